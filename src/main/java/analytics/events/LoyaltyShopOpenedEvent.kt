/*
 * Defines an analytics event for opening the loyalty shop, with a required source and name and
 * seven optional values, and ties it to a custom serializer. The second constructor accepts
 * nullable decoded values plus a bitmask, and it refuses to build the event unless all nine
 * elements were seen.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = LoyaltyShopOpenedSerializer::class)
public data class LoyaltyShopOpened(
    public val source: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public constructor(
        seenMask: Int,
        source: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        conversion: Boolean?,
        owner: String?,
    ) : this(
        // All nine elements are required; a missing one is reported before anything is set.
        source.also {
            // Example: a mask of 0x1fd (name missing) fails the 0x1ff test, so the error is raised
            // ahead of the !! on source and name.
            if ((seenMask and 0x1ff) != 0x1ff) {
                throwMissingFieldException(seenMask, 0x1ff, LoyaltyShopOpenedSerializer.descriptor)
            }
        }!!,
        name!!,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        conversion,
        owner,
    )

    public companion object
}
