/*
 * Carries one analytics event as a serializable value: optional acquisition parameters, content
 * lander type and hash, then the common fields, of which only name is non-null.
 */
package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ContentLanderType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * AcquistionParams and ContentLanderType must themselves be serializable, or the plugin cannot
 * generate a serializer for this class.
 */
@Serializable
data class ContentLander(
    @SerialName("acquisition_params") val acquisitionParams: AcquistionParams?,
    @SerialName("content_lander_type") val contentLanderType: ContentLanderType?,
    @SerialName("content_lander_hash") val contentLanderHash: String?,
    @SerialName("name") val name: String,
    @SerialName("action") val action: String?,
    @SerialName("category") val category: String?,
    @SerialName("label") val label: String?,
    @SerialName("destinations") val destinations: String?,
    @SerialName("applicable_platforms") val applicablePlatforms: String?,
    @SerialName("conversion") val conversion: Boolean?,
    @SerialName("owner") val owner: String?
) : AnalyticsEvent() {
    /**
     * The serialization plugin attaches the generated serializer() to this empty companion.
     */
    companion object
}
