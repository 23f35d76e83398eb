package app.auth

/** Holds the signed-in session's token; while one is set, short-link requests carry the authorization header. */
interface TokenStore
