package tracking

/** Registered by the core module (KoinModuleLambda 14); nothing reads it yet. */
class ActivityTracker
