package usecase

import app.localization.LocaleTagSource
import repository.DefaultLocalizationsRepository

/** Loads the stored or shipped texts of the current locale (LocalizationsController.onCreate). */
class LoadFallbackLocalizationsUseCase(
    val localeProvider: LocaleTagSource,
    val repository: DefaultLocalizationsRepository,
)
