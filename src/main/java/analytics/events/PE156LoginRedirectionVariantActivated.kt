/*
 * Declares a @Serializable event whose first property is a BooleanExperimentsSegment group,
 * followed by the shared name and optional tracking fields. Its companion exposes an index-ordered
 * array of element serializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

@Serializable
data class PE156LoginRedirectionVariantActivated(
    val group: BooleanExperimentsSegment,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    /**
     * The array holds nine entries, one per constructor property in declaration order. Entry 0 is
     * an enum serializer built from BooleanExperimentsSegment.values(), so enum entries are
     * matched in that order. The whole array is unchecked-cast to KSerializer<Any>.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment", BooleanExperimentsSegment.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
