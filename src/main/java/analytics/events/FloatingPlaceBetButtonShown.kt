/*
 * Declares a serializable analytics event that carries an experiment group alongside the shared
 * name, action, category, label, destinations, platform, conversion and owner fields, of which
 * only group and name are non-null.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

@kotlinx.serialization.Serializable
data class FloatingPlaceBetButtonShown(
    val group: com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup,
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
     * Nine entries in constructor order: slot 0 builds an enum serializer from
     * ExperimentsGroup.values(), slot 7 is Boolean and the rest are String. All are non-nullable
     * even where the property is nullable.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup", ExperimentsGroup.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
