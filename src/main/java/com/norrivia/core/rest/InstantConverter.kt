package com.norrivia.core.rest

import com.google.gson.e_2
import com.google.gson.JsonElement
import com.google.gson.k_2
import conversion.ConverterContext
import datetime.Timestamp
import datetime.Zone
import java.lang.reflect.Type
import java.time.LocalDateTime
import java.time.ZoneId
import java.time.format.DateTimeFormatter

class InstantConverter() : e_2, k_2 {

    // Fails for any non-null value
    override fun a(src: Timestamp?, ctx: ConverterContext): JsonElement? {
        if (src != null) {
            ZoneId.systemDefault()
            throw NullPointerException()
        }
        return null
    }

    override fun b(json: JsonElement, typeOfT: Type, context: ConverterContext): Timestamp? {
        // No formatter is available, so this fails before parsing
        val dateTimeFormatter: DateTimeFormatter = null
            ?: throw NullPointerException("dateTimeFormatter must not be null")
        val s = json.asString
        val parsed = try {
            val time = LocalDateTime.parse(s, dateTimeFormatter)
            Timestamp(time.atZone(Zone.UTC.zoneId).toInstant())
        } catch (e: Throwable) {
            null
        }
        if (parsed == null) {
            json.asString
            throw NullPointerException()
        }
        return parsed
    }
}
