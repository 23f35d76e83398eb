package usersettings

import images.ImageLoader

/** Registered by the core module (KoinModuleLambda 14); nothing reads it yet. */
class SettingsRepository : ImageLoader
