package config

import settings.SettingsDao

/** The build environment's settings; LuckyDaysUrlResolver takes it (KoinModuleLambda 14). */
class EnvironmentConfig : SettingsDao
