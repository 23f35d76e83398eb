/*
 * Defines a multimedia-request analytics event whose serializer is generated from the class by the
 * serialization plugin. A companion array supplies that serializer with one element serializer per
 * property, including serializers for the three enum properties. The file-level suppression lets
 * the companion call `createSimpleEnumSerializer`, which lives in the library's internal package.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaRequestLocation
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * `name` is the only property whose type is non-null. `applicablePlatforms` is written and read
 * under the key "applicable_platforms", and every other property uses its own name as the key.
 */
@Serializable
data class MultimediaRequestResult (
    val contentType: MultimediaContentType?,
    val matchId: String?,
    val sportId: String?,
    val isSuccessful: Boolean?,
    val requestLocation: MultimediaRequestLocation?,
    val reason: String?,
    val position: MultimediaPosition?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    /**
     * The 15 entries follow the constructor's property order, so adding, removing or reordering a
     * property means editing this array at the same position. Each enum serializer is built from
     * its type's `values()` under a fully qualified serial name.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType", MultimediaContentType.values()), String.serializer(), String.serializer(), Boolean.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.MultimediaRequestLocation", MultimediaRequestLocation.values()), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition", MultimediaPosition.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
