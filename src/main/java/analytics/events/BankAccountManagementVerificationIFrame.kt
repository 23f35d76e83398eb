package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
public data class BankAccountManagementVerificationIFrame(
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
            // Only the low eight bits count, and 255 means every element was read. With name
            // absent, seen0 is 254 and throwMissingFieldException receives it along with the mask 255.
            if (255 != (seen0 and 0xff)) {
                throwMissingFieldException(seen0, 255, BankAccountManagementVerificationIFrameSerializer.descriptor)
            }
            // Even if throwMissingFieldException returns, a null name makes this cast throw rather than storing
            // null.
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
