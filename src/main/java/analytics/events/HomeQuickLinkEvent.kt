/*
 * Holds an analytics event of eleven values, three required Strings and eight nullable ones,
 * marked @Serializable. Its extra constructor takes a bitmask of decoded fields and constructs the
 * event through the primary constructor. It then demands all eleven low bits, reporting against
 * HomeQuickLinkSerializer.descriptor.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class HomeQuickLinkEvent(
    val quickLinkName: String,
    val platform: String,
    val eventLabel: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    // Deserialization constructor: each bit of seenFields marks a decoded field, all eleven are required
    constructor(
        seenFields: Int,
        quickLinkName: String,
        platform: String,
        eventLabel: String?,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        conversion: Boolean?,
        owner: String?
    ) : this(quickLinkName, platform, eventLabel, name, action, category, label, destinations, applicablePlatforms, conversion, owner) {
        // Example: eventLabel is nullable, yet without bit 4 seenFields is at most 2043, and 2043
        // and 0x7ff is 2043, so it still throws.
        if (2047 != (seenFields and 0x7ff)) {
            // This passes the actual bits, the expected 2047 and HomeQuickLinkSerializer.descriptor.
            // Higher bits beyond eleven never trigger it.
            throwMissingFieldException(seenFields, 2047, HomeQuickLinkSerializer.descriptor)
        }
    }

    /**
     * The printed prefix is HomeQuickLink, without the Event suffix.
     */
    override fun toString(): String =
        "HomeQuickLink(quickLinkName=$quickLinkName, platform=$platform, eventLabel=$eventLabel, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=${applicablePlatforms}, conversion=$conversion, owner=$owner)"


    companion object
}
