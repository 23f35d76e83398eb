package app.auth

/**
 * What the AuthHeaderInterceptor is given before short-link requests carry the authorization
 * header: the deep-link manager hands it the OneLink config (linkconfig.LinkConfig) on resume.
 */
interface TokenStore
