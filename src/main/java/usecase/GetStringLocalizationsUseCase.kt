package usecase

import repository.DefaultLocalizationsRepository

/** Reads localized texts from the repository (LocalizedStringFormatter). */
class GetStringLocalizationsUseCase(val repository: DefaultLocalizationsRepository)
