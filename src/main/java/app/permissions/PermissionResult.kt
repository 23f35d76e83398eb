package app.permissions

/** The answer to one runtime permission of a request. */
data class PermissionResult(val name: String, val granted: Boolean)
