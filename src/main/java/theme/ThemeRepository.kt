package theme

/** What UrlProvider is also bound as (KoinModuleLambda 14). */
interface ThemeRepository
