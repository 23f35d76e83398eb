package app.base

class ErrorFunctionConsumer(
    val kind: Int,
    val action: (Any) -> Any?
) : c8.c_2<Throwable>, V0.c_2<Any?> {
    /**
     * Fixes kind at 2; every kind passes its input straight to action.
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

    override fun f(data: V0.b_2): Any? = action(data)
}
