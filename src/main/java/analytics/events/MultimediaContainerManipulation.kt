/*
 * Declares an analytics event for a multimedia container with three nullable enum properties ahead
 * of the shared name, action, category, label, destinations, applicablePlatforms, conversion and
 * owner fields. The companion holds an eleven-entry serializer array in constructor order. Only
 * positions 0 to 2 are filled, with enum serializers built from each enum's serial name and its
 * entries.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaManipulationType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

@Serializable
data class MultimediaContainerManipulation(
    val contentType: MultimediaContentType?,
    val manipulationType: MultimediaManipulationType?,
    val position: MultimediaPosition?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    companion object {
        // enum serializers for the first three fields; the rest need none
        @JvmField
        val childSerializers: Array<KSerializer<*>?> =
            arrayOf(
                createSimpleEnumSerializer(
                    "com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType",
                    MultimediaContentType.entries.toTypedArray(),
                ),
                createSimpleEnumSerializer(
                    "com.norrivia.multiplatform.data.core.analytics.generated.MultimediaManipulationType",
                    MultimediaManipulationType.entries.toTypedArray(),
                ),
                createSimpleEnumSerializer(
                    "com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition",
                    MultimediaPosition.entries.toTypedArray(),
                ),
                null,
                null,
                null,
                null,
                null,
                null,
                null,
                null,
            )
    }
}
