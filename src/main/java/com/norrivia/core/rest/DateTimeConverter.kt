package com.norrivia.core.rest

import com.google.gson.e_2
import com.google.gson.JsonElement
import com.google.gson.JsonPrimitive
import com.google.gson.k_2
import conversion.ConverterContext
import java.lang.reflect.Type
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat

class DateTimeConverter(private val alternativePatterns: Array<String>) : e_2, k_2 {

    /**
     * Both parsing and printing use this pattern with UTC. Text without an offset is read as UTC
     * time.
     */
    private val formatter = DateTimeFormat.forPattern("yyyy-MM-dd HH:mm:ss").withZoneUTC()

    /**
     * A null DateTime gives a null element; otherwise the text follows the pattern above.
     */
    override fun a(src: DateTime?, ctx: ConverterContext): JsonElement? {
        return src?.let {
            JsonPrimitive(formatter.print(it.h(DateTimeZone.UTC)))
        }
    }

    /**
     * The main pattern is tried first, then each alternative in array order, and the first that
     * parses wins. If none parses, the result is null.
     */
    override fun b(json: JsonElement, typeOfT: Type, context: ConverterContext): DateTime? {
        return kotlin.runCatching {
            formatter.parseDateTime(json.asString).h(DateTimeZone.getDefault())
        }.getOrElse {
            val s = json.asString
            alternativePatterns.firstNotNullOfOrNull { pattern ->
                val alternativeFormatter = DateTimeFormat.forPattern(pattern).withZoneUTC()
                kotlin.runCatching {
                    alternativeFormatter.parseDateTime(s)
                }.getOrNull()
            }?.h(DateTimeZone.getDefault())
        }
    }
}
