package interactors

/** A piece of work a lifecycle observer starts when its owner is created or resumed and stops on pause. */
interface Interactor {
    fun start()
    fun stop()
}
