package app.themechange

/**
 * Throws unless the input is a List whose first element is a Pair.
 */
public object ListToPairMapper : io.reactivex.rxjava3.functions.Function<Any, Any> {
    override fun apply(t: Any): Any {
        return (t as List<*>).first() as Pair<*, *>
    }
}
