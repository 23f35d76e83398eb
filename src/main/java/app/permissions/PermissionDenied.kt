package app.permissions

/** A permission request that was refused (one refused permission fails the whole request). */
class PermissionDenied : Exception("Permission denied")
