/*
 * Converts Joda DateTime values to and from JSON for Gson, registered as one adapter for both
 * directions. Serialization always writes a UTC string ending in a literal Z. Deserialization
 * accepts either a non-empty string, tried against the offset pattern and then the platform Date
 * parser, or an object holding day, month and year as strings. Any input that fits neither shape,
 * or fails to parse, yields null rather than an exception.
 */
package com.norrivia.core.rest.gson

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import java.util.Date
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.joda.time.format.DateTimeFormatter

class DateTimeConverter : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    /**
     * Parses strings such as 10:00:00+0200, where Z reads a numeric offset.
     */
    val offsetFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ssZ")
    /**
     * Prints a fixed trailing Z, so only values already moved to UTC print correctly.
     */
    val utcFormatter: DateTimeFormatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'").withZoneUTC()

    override fun serialize(
        src: DateTime?,
        typeOfSrc: Type?,
        context: JsonSerializationContext?
    ): JsonElement? {
        // Shifting to UTC first keeps the literal Z truthful: 10:00:00+02:00 prints as 08:00:00Z;
        // null input gives null.
        return src?.withZone(DateTimeZone.UTC)?.let {
            JsonPrimitive(utcFormatter.print(it))
        }
    }

    override fun deserialize(
        json: JsonElement?,
        typeOfT: Type?,
        context: JsonDeserializationContext?
    ): DateTime? {
        when {
            // Empty strings skip every parser and fall through to return null.
            json is JsonPrimitive && json.asJsonPrimitive.isString && (json.asString?.length ?: 0) > 0 -> {
                // Each attempt is wrapped so a parse exception moves on to the next fallback
                // instead of escaping.
                return runCatching { offsetFormatter.parseDateTime(json.asString) }
                    .getOrNull()
                    ?: runCatching { offsetFormatter.parseDateTime(json.asString) }.getOrNull()
                    ?: runCatching { DateTime(Date.parse(json.asString)) }.getOrNull()
            }
            json is JsonObject -> {
                return runCatching {
                    val day = json.asJsonObject.get("day")
                    val month = json.asJsonObject.get("month")
                    val year = json.asJsonObject.get("year")

                    // Fields sent as JSON numbers fail this check and give null; non-numeric
                    // strings throw on toInt and are caught.
                    if (
                        day is JsonPrimitive && day.asJsonPrimitive.isString &&
                        month is JsonPrimitive && month.asJsonPrimitive.isString &&
                        year is JsonPrimitive && year.asJsonPrimitive.isString
                    ) {
                        // Builds midnight in the default time zone.
                        DateTime(year.asString.toInt(), month.asString.toInt(), day.asString.toInt(), 0, 0)
                    } else {
                        null
                    }
                }.getOrNull()
            }
        }
        return null
    }
}
