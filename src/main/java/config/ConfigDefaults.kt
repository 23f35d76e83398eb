package config

/** Registered by ModuleInitializer 4 (DefinitionDispatcher 26); nothing reads it yet. */
class ConfigDefaults
