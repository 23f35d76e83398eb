package environment

import theme.ThemeRepository

/** Registered by the core module (KoinModuleLambda 14); nothing reads it yet. */
class UrlProvider : ThemeRepository
