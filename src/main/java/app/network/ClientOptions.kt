package app.network

import app.settings.AppConfig

/** Options of an API client built for one app config (the remote config API takes them as they are). */
class ClientOptions(val config: AppConfig)
