package linkconfig

/** The OneLink configuration: the AppsFlyer app id the short links belong to. */
data class LinkConfig(val appId: String)
