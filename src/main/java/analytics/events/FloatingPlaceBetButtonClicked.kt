/*
 * Defines an analytics event that carries an ExperimentsGroup enum plus the shared event fields,
 * with name as the only required String. @Serializable has the compiler plugin generate its
 * serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.Serializable

@Serializable
public data class FloatingPlaceBetButtonClicked(
    public val group: ExperimentsGroup,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    /**
     * Entry 0 is an enum serializer built from ExperimentsGroup.values() under that enum's serial
     * name, so renaming or reordering constants can change encoded data. Entries 1 to 8 follow the
     * remaining properties in order.
     */
    public companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup", ExperimentsGroup.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
