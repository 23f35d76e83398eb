/*
 * Holds one analytics event of sixteen values, nine required and seven nullable, and gives it
 * value semantics. Construction runs a presence check on the transient seen mask, which defaults
 * to all sixteen bits set, so a direct constructor call passes unless it supplies another mask.
 * After that, equals, hashCode and toString work over the sixteen values only and leave seen out.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
internal class BetBuilderBetslipEventAdd(
    @Transient private val seen: Int = 65535,
    val numberOfLegs: Int,
    val conversion: Boolean?,
    val matchId: String,
    val sportId: String,
    val tournamentId: String,
    val status: String,
    val condition: String,
    val pick: String,
    val odd: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val owner: String?,
) : AnalyticsEvent() {
    init {
        // all sixteen fields are required
        if (65535 != (seen and 0xffff)) {
            // Reached for any seen whose low sixteen bits are not all set: seen = 0xfffe leaves
            // bit 0 clear and throws here. Bits above the sixteenth are masked off and never
            // matter.
            throwMissingFieldException(seen, 65535, BetBuilderBetslipEventAddSerializer.descriptor)
        }
    }

    /**
     * Compares exactly the sixteen values that hashCode mixes, so equal events always hash alike;
     * seen takes no part in either.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BetBuilderBetslipEventAdd) return false

        if (matchId != other.matchId) return false
        if (sportId != other.sportId) return false
        if (tournamentId != other.tournamentId) return false
        if (status != other.status) return false
        if (condition != other.condition) return false
        if (pick != other.pick) return false
        if (odd != other.odd) return false
        if (numberOfLegs != other.numberOfLegs) return false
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
     * Folds each value in with the multiply-by-31 step, and a null counts as 0. For two values a
     * and b the result is 31 * a.hashCode() + b.hashCode(), and Int overflow wraps without error.
     */
    override fun hashCode(): Int {
        var result = matchId.hashCode()
        result = 31 * result + sportId.hashCode()
        result = 31 * result + tournamentId.hashCode()
        result = 31 * result + status.hashCode()
        result = 31 * result + condition.hashCode()
        result = 31 * result + pick.hashCode()
        result = 31 * result + odd.hashCode()
        result = 31 * result + numberOfLegs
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

    /**
     * Lists the values in the order used by equals, not constructor order, and prints null for an
     * absent optional value.
     */
    override fun toString(): String =
        "BetBuilderBetslipEventAdd(matchId=$matchId, sportId=$sportId, tournamentId=$tournamentId, status=$status, condition=$condition, pick=$pick, odd=$odd, numberOfLegs=$numberOfLegs, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
