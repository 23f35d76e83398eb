/*
 * Converts Joda DateTime to and from JSON strings. Output uses yyyy-MM-dd HH:mm:ss in UTC. Input
 * tries that pattern first and then each alternative in array order, reads all of them as UTC, and
 * returns the result in the device's default zone.
 */
package com.norrivia.core.rest

import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.JsonSerializationContext
import com.google.gson.JsonSerializer
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class DateTimeConverter(private val alternativePatterns: Array<String>) : JsonSerializer<DateTime>, JsonDeserializer<DateTime> {

    private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()

    override fun serialize(src: DateTime?, typeOfSrc: Type, ctx: JsonSerializationContext): JsonElement? {
        // A null date gives a null element instead of a primitive.
        return src?.let {
            JsonPrimitive(formatter.print(it.withZone(DateTimeZone.UTC)))
        }
    }

    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext): DateTime? {
        return kotlin.runCatching {
            formatter.parseDateTime(json.asString).withZone(DateTimeZone.getDefault())
        }.getOrElse {
            val s = json.asString
            alternativePatterns.firstNotNullOfOrNull { pattern ->
                val alternativeFormatter = DateTimeFormat.forPattern(pattern).withZoneUTC()
                kotlin.runCatching {
                    alternativeFormatter.parseDateTime(s)
                }.getOrNull()
            }?.withZone(DateTimeZone.getDefault())
        }
    }
}
