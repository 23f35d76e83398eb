package app.themechange

import t8.C_2

/**
 * Throws unless the input is a List and C_2.D returns a Pair.
 */
public object ListToPairMapper : io.reactivex.rxjava3.functions.Function<Any?, Any?> {
    override fun apply(t: Any?): Any? {
        return C_2.D(t as List<*>) as Pair<*, *>
    }
}
