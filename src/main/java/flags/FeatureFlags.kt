package flags

/** Process-wide switch for the app's optional features; the Application turns them off at start. */
object FeatureFlags {
    @Volatile
    @JvmStatic
    var enabled: Boolean = true
}
