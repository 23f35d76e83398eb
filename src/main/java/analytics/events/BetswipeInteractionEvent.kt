/*
 * Defines the betswipe interaction analytics event, which extends AnalyticsEvent with an odd id,
 * an interaction action and a type on top of the common event fields. Instances compare, hash and
 * print by all eleven constructor properties. The companion keeps one serializer per element in
 * constructor order, including named enum serializers for the two enum-typed properties.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionAction
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionType
import kotlinx.serialization.Serializable

@Serializable
public class BetswipeInteractionEvent(
    public val oddId: String?,
    public val betswipeInteractionAction: BetswipeInteractionAction?,
    public val type: BetswipeInteractionType?,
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
     * Compares every property in constructor order with ==, so null matches only null and the enum
     * properties match by their constants.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetswipeInteractionEvent) return false

        if (oddId != other.oddId) return false
        if (betswipeInteractionAction != other.betswipeInteractionAction) return false
        if (type != other.type) return false
        if (name != other.name) return false
        if (action != other.action) return false
        if (category != other.category) return false
        if (label != other.label) return false
        if (destinations != other.destinations) return false
        if (applicablePlatforms != other.applicablePlatforms) return false
        if (conversion != other.conversion) return false
        if (owner != other.owner) return false

        return true
    }

    /**
     * Starts from oddId, which may be null and then seeds 0, and folds in each later property as
     * 31 * result + hash; name is the only non-null property and is added without a null check.
     * With every nullable property null, the result equals name.hashCode() times 31 to the
     * seventh, wrapping in Int.
     */
    override fun hashCode(): Int {
        var result = oddId?.hashCode() ?: 0
        result = 31 * result + (betswipeInteractionAction?.hashCode() ?: 0)
        result = 31 * result + (type?.hashCode() ?: 0)
        result = 31 * result + name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (conversion?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        return "BetswipeInteraction(" +
                "oddId=$oddId, " +
                "betswipeInteractionAction=$betswipeInteractionAction, " +
                "type=$type, " +
                "name=$name, " +
                "action=$action, " +
                "category=$category, " +
                "label=$label, " +
                "destinations=$destinations, " +
                "applicablePlatforms=$applicablePlatforms, " +
                "conversion=$conversion, " +
                "owner=$owner" +
                ")"
    }

    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val serializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionAction", BetswipeInteractionAction.values()), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BetswipeInteractionType", BetswipeInteractionType.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
