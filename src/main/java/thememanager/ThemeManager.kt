package thememanager

/** A factory definition of the core module (KoinModuleLambda 14); nothing reads it yet. */
class ThemeManager
