package config

/** Gives the app's configuration to the parts that read it (AppConfigProvider). */
interface ConfigProvider
