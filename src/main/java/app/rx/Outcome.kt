package app.rx

/** The state of a piece of work: [Success], [Failure] or [NoResult]. */
class Outcome(val state: Any) {
    /** The value of a Success; null for any other state. */
    fun valueOrNull(): Any? = (state as? Success)?.value

    override fun toString(): String = "Outcome($state)"
}
