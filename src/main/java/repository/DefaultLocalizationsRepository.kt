package repository

/** The app's localized texts (registered as the localization store, ModuleInitializer 15). */
class DefaultLocalizationsRepository(val dataSource: LocalizationsDataSource)
