package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class VerifyIdentityExitClickExit(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    // Decoding constructor; seen0 holds one bit per element read, and all eight are required.
    @OptIn(InternalSerializationApi::class)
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
        kotlin.run {
            // Masking with 0xff keeps one bit per element. Anything short of 255, such as 127 when
            // owner was never read, goes to throwMissingFieldException with the expected mask.
            if (255 != (seen0 and 0xff)) {
                throwMissingFieldException(seen0, 255, VerifyIdentityExitClickExitSerializer.descriptor)
            }
            // The cast throws on a null name, so the primary constructor never gets null.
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

    public companion object
}
