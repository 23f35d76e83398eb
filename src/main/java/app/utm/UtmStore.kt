package app.utm

/** Where the UTM parameters of the link that opened the app are kept (UtmStoreHolder). */
interface UtmStore
