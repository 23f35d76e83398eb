/*
 * Holds one analytics event as data: a required name and seven nullable fields, with a serializer
 * produced for it by the @Serializable annotation.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class AdditionalDocumentError(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public companion object
}
