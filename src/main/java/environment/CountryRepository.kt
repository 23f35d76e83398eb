package environment

import com.norrivia.core.language.LanguageType

/** The country the app serves: the languages it is offered in, by code. */
class CountryRepository {
    val languages: Map<String, LanguageType> = LanguageType.values().associateBy { it.code }
}
