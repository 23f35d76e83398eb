/*
 * User record with guest and social flags and an optional id, defaulting to false and null.
 */
package app.user

data class SplashUser(
    val isGuest: Boolean = false,
    val id: String? = null,
    val hasSocial: Boolean = false
)
