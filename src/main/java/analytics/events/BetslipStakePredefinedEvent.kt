/*
 * Holds ten values of an analytics event: three required Strings and seven nullable ones,
 * serialized by BetslipStakePredefinedSerializer as named in the annotation. The extra constructor
 * taking seenFields builds the event through the primary constructor. It then throws
 * MissingFieldException unless the low ten bits are all set.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetslipStakePredefinedSerializer::class)
data class BetslipStakePredefinedEvent(
    val stake: String,
    val eventLabel: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
{
    // Deserialization constructor: each bit of seenFields marks a decoded field, all ten are required
    constructor(
        seenFields: Int,
        stake: String,
        eventLabel: String,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        conversion: Boolean?,
        owner: String?
    ) : this(stake, eventLabel, name, action, category, label, destinations, applicablePlatforms, conversion, owner) {
        // Example: with owner (bit 512) never decoded, seenFields is 511, and 511 and 0x3ff is
        // 511, so the check throws after the primary constructor has already run.
        if (1023 != (seenFields and 0x3ff)) {
            // This passes the actual bits, the expected 1023 and
            // BetslipStakePredefinedSerializer.descriptor.
            throwMissingFieldException(seenFields, 1023, BetslipStakePredefinedSerializer.descriptor)
        }
    }

    /**
     * Replaces the data-class text and leaves the Event suffix out of the prefix.
     */
    override fun toString(): String = "BetslipStakePredefined(stake=$stake, eventLabel=$eventLabel, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=${applicablePlatforms}, conversion=$conversion, owner=$owner)"


    companion object
}
