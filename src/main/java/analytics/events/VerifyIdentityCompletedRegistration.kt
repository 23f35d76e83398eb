/*
 * Holds an analytics event with three required strings, darklyExpId, kycStatus and name, plus
 * seven optional fields, encoded by VerifyIdentityCompletedRegistrationSerializer. The internal
 * constructor takes a bitmask of the fields read and validates it before delegating to the primary
 * constructor.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
@Serializable(with = VerifyIdentityCompletedRegistrationSerializer::class)
data class VerifyIdentityCompletedRegistration(
    val darklyExpId: String,
    val kycStatus: String,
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
        darklyExpId: String?,
        kycStatus: String?,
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
            // 0x3ff is ten bits, one per field; seen0 = 0x3fb leaves bit 2 clear, masks to 0x3fb,
            // differs and throws.
            if (0x3ff != (seen0 and 0x3ff)) {
                throwMissingFieldException(seen0, 0x3ff, VerifyIdentityCompletedRegistrationSerializer.descriptor)
            }
            // The check is the first argument, so it runs before the casts of kycStatus and name.
            // A missing field is therefore reported as missing rather than as a failed cast.
            darklyExpId as String
        },
        kycStatus as String,
        name as String,
        action,
        category,
        label,
        destinations,
        applicablePlatforms,
        conversion,
        owner,
    )
}
