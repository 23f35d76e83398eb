package com.norrivia.core.rest

import com.google.gson.e_2
import com.google.gson.JsonElement
import com.google.gson.k_2
import conversion.ConverterContext
import java.lang.reflect.Type
import java.util.Date

class DateConverter() : e_2, k_2 {

    // Fails for any non-null date
    override fun a(src: Date?, ctx: ConverterContext): JsonElement? {
        if (src != null) {
            throw NullPointerException()
        }
        return null
    }

    // Fails for any input
    override fun b(json: JsonElement, typeOfT: Type, context: ConverterContext): Date? {
        try {
            json.asString
            throw NullPointerException()
        } catch (e: Throwable) {
            json.asString
            throw NullPointerException()
        }
    }
}
