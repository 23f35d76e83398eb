/*
 * Stores one registration continue event whose only required value is name; the other seven
 * properties may be null. Deserialization builds it through the secondary constructor, which
 * checks that seen0 marks all eight elements before casting name to String, and equals, hashCode
 * and toString cover the same eight properties.
 */
@file:OptIn(InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Serialization of this class is handled by RegistrationSecondStepEntriesContinueSerializer, named
 * in the annotation.
 */
@Serializable(with = RegistrationSecondStepEntriesContinueSerializer::class)
public class RegistrationSecondStepEntriesContinue(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    // Used by the serializer; every element has to be marked in seen0 before any value is taken
    public constructor(
        seen0: Int,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        conversion: Boolean?,
        owner: String?,
    ) : this(
        name.also {
            // 255 sets the low eight bits, one for each property. Example: seen0 = 127 leaves bit
            // 7 (128) clear, 127 and 255 is 127, so a missing-field error is thrown. Only name is
            // cast, so this check is what stops an absent nullable element from quietly becoming
            // null.
            if (255 != (seen0 and 255)) {
                throwMissingFieldException(seen0, 255, RegistrationSecondStepEntriesContinueSerializer.descriptor)
            }
        } as String,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        conversion,
        owner,
    )

    /**
     * Value equality over all eight properties; nullable ones match when both are null.
     */
    public override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegistrationSecondStepEntriesContinue) return false
        if (this.name != other.name) return false
        if (this.action != other.action) return false
        if (this.category != other.category) return false
        if (this.label != other.label) return false
        if (this.destinations != other.destinations) return false
        if (this.applicablePlatforms != other.applicablePlatforms) return false
        if (this.conversion != other.conversion) return false
        if (this.owner != other.owner) return false

        return true
    }

    /**
     * Starts from name's hash and folds in each nullable property as 31 times the total plus its
     * hash, or plus 0 when it is null, over the same properties equals uses.
     */
    public override fun hashCode(): Int {
        var result = this.name.hashCode()
        result = 31 * result + (if (this.action == null) 0 else this.action.hashCode())
        result = 31 * result + (if (this.category == null) 0 else this.category.hashCode())
        result = 31 * result + (if (this.label == null) 0 else this.label.hashCode())
        result = 31 * result + (if (this.destinations == null) 0 else this.destinations.hashCode())
        result = 31 * result + (if (this.applicablePlatforms == null) 0 else this.applicablePlatforms.hashCode())
        result = 31 * result + (if (this.conversion == null) 0 else this.conversion.hashCode())
        result = 31 * result + (if (this.owner == null) 0 else this.owner.hashCode())

        return result
    }

    /**
     * Lists all eight properties in declaration order, with nulls shown as the text null.
     */
    public override fun toString(): String {
        return "RegistrationSecondStepEntriesContinue(name=" + this.name + ", " +
            "action=" + this.action + ", " +
            "category=" + this.category + ", " +
            "label=" + this.label + ", " +
            "destinations=" + this.destinations + ", " +
            "applicablePlatforms=" + this.applicablePlatforms + ", " +
            "conversion=" + this.conversion + ", " +
            "owner=" + this.owner +
            ")"
    }

    public companion object {
    }
}
