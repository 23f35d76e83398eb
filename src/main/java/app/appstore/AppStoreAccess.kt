package app.appstore

/** What AppStoreManager is also bound as (ModuleInitializer 20). */
interface AppStoreAccess
