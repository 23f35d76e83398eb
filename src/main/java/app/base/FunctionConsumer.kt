/*
 * Adapts a function into an RxJava consumer; every kind calls it with the item.
 */
package app.base

class FunctionConsumer(
    val kind: Int,
    val action: (Any) -> Unit
) : io.reactivex.rxjava3.functions.Consumer<Any> {
    override fun accept(p0: Any) {
        when (kind) {
            0 -> action(p0)
            else -> action(p0)
        }
    }
}
