package app.appstore

/** The store access AppStoreHolder is built with (ModuleInitializer 20). */
class AppStoreManager : AppStoreAccess
