/*
 * Defines an analytics event carrying a required error message and name plus seven optional
 * values, and binds it to a custom serializer. The second constructor takes every value as
 * nullable, together with a bitmask of decoded elements, so a decoder can pass its locals straight
 * in and let the constructor reject incomplete input.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = AccountActivationErrorSerializer::class)
public data class AccountActivationError(
    public val errorMessage: String,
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
        errorMessage: String?,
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
        errorMessage.also {
            // Example: if only errorMessage is absent the mask is 0x1fe, which is not 0x1ff, so
            // the missing-field error is thrown. Because the check sits inside also on the first
            // argument, it runs before any of the !! checks.
            if ((seenMask and 0x1ff) != 0x1ff) {
                throwMissingFieldException(seenMask, 0x1ff, AccountActivationErrorSerializer.descriptor)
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
