package com.norrivia.multiplatform.data.core.analytics.generated

/**
 * Two real kinds, SYSTEM and NORMAL, plus UNSPECIFIED; value equals the name.
 */
public enum class TicketSystemType(
    public val `value`: String,
) {
    TICKET_SYSTEM_TYPE_UNSPECIFIED("TICKET_SYSTEM_TYPE_UNSPECIFIED"),
    SYSTEM("SYSTEM"),
    NORMAL("NORMAL"),
}
