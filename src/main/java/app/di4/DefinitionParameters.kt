package app.di4

import kotlin.reflect.KClass

class DefinitionParameters(
    val values: List<Any> = ArrayList(),
) {
    var index = 0

    val resolveByIndex: Boolean? = null

    /** Returns the value at the current index if it is of the given type, then advances unless at the last one. */
    fun <T> nextValue(kClass: KClass<*>): T? {
        // On an empty list there is no candidate, so null is returned.
        val candidate = values.getOrNull(index)
        val value = if (kClass.isInstance(candidate)) candidate else null
        if (value != null) {
            // A type mismatch leaves index unchanged, and once index is on the last value,
            // repeated calls keep returning it.
            if (index < values.lastIndex) index++
        }
        @Suppress("UNCHECKED_CAST")
        return value as T?
    }

    override fun toString(): String = "DefinitionParameters${values.toList()}"
}
