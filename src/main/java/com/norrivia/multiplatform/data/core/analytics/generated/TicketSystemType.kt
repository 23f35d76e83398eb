/*
 * Ticket system types with a hand-built kotlinx serializer that encodes each entry by its name.
 * The file-level suppression is what lets this file call the library's internal
 * createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.norrivia.multiplatform.data.core.analytics.generated

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

public enum class TicketSystemType(
    public val `value`: String,
) {
    TICKET_SYSTEM_TYPE_UNSPECIFIED("TICKET_SYSTEM_TYPE_UNSPECIFIED"),
    SYSTEM("SYSTEM"),
    NORMAL("NORMAL"),
    /**
     * The semicolon ends the entry list so the companion object can follow it.
     */
    ;

    companion object {
        /**
         * The serializer is built on first use. PUBLICATION mode lets racing threads each compute
         * it, but all of them then see one published instance.
         */
        private val cachedSerializer: KSerializer<TicketSystemType> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType", entries.toTypedArray())
        }

        /** Encodes an entry by its name. */
        fun serializer(): KSerializer<TicketSystemType> = cachedSerializer
    }
}
