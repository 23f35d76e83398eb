package store

/** The store lookup VersionPresenter takes; AppStoreHolder implements it. */
interface StoreLookup
