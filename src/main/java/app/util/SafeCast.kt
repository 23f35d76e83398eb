package app.util

/** The value itself, or null after running [onNull] when there is none. */
fun safeCast(value: Any?, onNull: () -> Unit): Any? = value ?: run {
    onNull()
    null
}
