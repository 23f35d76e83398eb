package store

/** The lock under which the UTM DataStore is created, so one process opens it once. */
object LazyHolderLock {
    val lock = Any()
}
