package app.di4

import collectionutils.CollectionUtil
import collectionutils.ListUtil
import reflection.KClassRef

class DefinitionParameters(
    val values: List<Any> = ArrayList(),
) {
    var index = 0

    val resolveByIndex: Boolean? = null

    /** Returns the value at the current index if it is of the given type, then advances unless at the last one. */
    fun <T> nextValue(kClass: KClassRef<T>): T? {
        // On an empty list this throws IndexOutOfBoundsException even on the first call.
        val candidate = values[index]
        val value = if (kClass.isInstance(candidate)) candidate else null
        if (value != null) {
            // A type mismatch leaves index unchanged, and once index is on the last value,
            // repeated calls keep returning it.
            if (index < CollectionUtil.lastIndex(values)) index++
        }
        @Suppress("UNCHECKED_CAST")
        return value as T?
    }

    override fun toString(): String = "DefinitionParameters${ListUtil.toList(values)}"
}
