package app.sequence

import app.generator.GeneratorIterator

internal class GeneratorSequence<T> : Sequence<T> {
    private val mode: Int // 0 = generating from an initial value, 1 = taking while a predicate holds
    val seed: Any   // either a getInitialValue () -> T?, or a source Sequence<T>
    val nextFunction: Function1<*, *> // either getNextValue or the predicate

    constructor(getInitialValue: () -> T?, getNextValue: (T) -> T?) {
        mode = 0
        seed = getInitialValue
        nextFunction = getNextValue
    }

    constructor(sequence: Sequence<T>, predicate: (T) -> Boolean) {
        mode = 1
        seed = sequence
        nextFunction = predicate
    }

    override fun iterator(): Iterator<T> {
        return when (mode) {
            0 -> GeneratorIterator(this)
            else -> FilterIterator(this)
        }
    }
}
