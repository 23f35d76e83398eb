/*
 * Adapts a function into an RxJava consumer of errors.
 */
package app.base

class ErrorFunctionConsumer(
    val kind: Int,
    val action: (Any) -> Any?
) : io.reactivex.rxjava3.functions.Consumer<Throwable> {
    /**
     * Fixes kind at 2, which takes the else branch.
     */
    constructor(
        produceNewData: (Any) -> Any?
    ) : this(2, produceNewData)

    override fun accept(p0: Throwable) {
        when (kind) {
            0 -> action(p0)
            else -> action(p0)
        }
    }

}
