package app.sync

import app.handlers.ConfigUpdater

/** Registered by ModuleInitializer 12; nothing reads it yet. */
class ConfigSyncer : ConfigUpdater
