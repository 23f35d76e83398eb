package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaManipulationType
import com.norrivia.multiplatform.data.core.analytics.generated.MultimediaPosition

@m9.g_2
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
    /**
     * The array holds one slot per constructor property, in declaration order, for 11 slots in
     * all. A new property needs a slot in the matching position.
     */
    companion object {
        // enum serializers for the first three fields; the rest need none
        @JvmField
        val childSerializers: Array<m9.a_2<*>?> =
            arrayOf(
                q9.T_2.e(
                    "com.norrivia.multiplatform.data.core.analytics.generated.MultimediaContentType",
                    MultimediaContentType.entries.toTypedArray(),
                ),
                q9.T_2.e(
                    "com.norrivia.multiplatform.data.core.analytics.generated.MultimediaManipulationType",
                    MultimediaManipulationType.entries.toTypedArray(),
                ),
                q9.T_2.e(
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
