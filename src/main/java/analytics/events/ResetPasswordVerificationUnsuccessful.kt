/*
 * Holds an analytics event with a required name and seven optional fields, encoded by
 * ResetPasswordVerificationUnsuccessfulSerializer. The internal constructor takes a bitmask of the
 * fields read and validates it before building the event.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = ResetPasswordVerificationUnsuccessfulSerializer::class)
data class ResetPasswordVerificationUnsuccessful(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    // Used by the serializer; every field must have been read, else a missing-field error is thrown.
    internal constructor(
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
        kotlin.run {
            // 0xff covers eight bits, one per field; seen0 = 0x7f, with the top bit clear, masks
            // to 0x7f, differs and throws.
            if (0xff != (seen0 and 0xff)) {
                throwMissingFieldException(seen0, 0xff, ResetPasswordVerificationUnsuccessfulSerializer.descriptor)
            }
            // Because the cast comes after the check, a missing name is reported as a missing
            // field rather than as a failed cast.
            name as String
        },
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        conversion,
        owner,
    )
}
