package app.rx

/** The state of work that ended without a value and without an error. */
class NoResult {
    override fun toString(): String = "NoResult"
}
