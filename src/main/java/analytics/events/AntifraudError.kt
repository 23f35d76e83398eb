/*
 * Holds one analytics event of eleven fields, of which only name is non-null, and hands its
 * encoding to AntifraudErrorSerializer. Besides the primary constructor there is an internal one
 * that takes a bitmask of the fields read and validates it before delegating.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The internal constructor takes isScriptLoaded and conversion first and then the rest, then
 * passes them to the primary constructor in its own order, so any caller must follow that order.
 */
@OptIn(InternalSerializationApi::class)
@Serializable(with = AntifraudErrorSerializer::class)
data class AntifraudError(
    val error: String?,
    val location: String?,
    val isScriptLoaded: Boolean?,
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
        isScriptLoaded: Boolean?,
        conversion: Boolean?,
        error: String?,
        location: String?,
        name: String?,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        owner: String?,
    ) : this(
        kotlin.run {
            // 0x7ff sets the low eleven bits, one per field; for example seen0 = 0x7fe leaves bit
            // 0 clear, masks to 0x7fe, differs from 0x7ff and throws.
            if (0x7ff != (seen0 and 0x7ff)) {
                throwMissingFieldException(seen0, 0x7ff, AntifraudErrorSerializer.descriptor)
            }
            // The check runs inside run as the first argument, so it executes before `name as
            // String` is evaluated.
            error
        },
        location,
        isScriptLoaded,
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
