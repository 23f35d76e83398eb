package app.interactor

/** A piece of a presenter's work that follows its resume, pause and destroy. */
interface Interactor {
    fun resume()
    fun pause()
    fun destroy()
}
