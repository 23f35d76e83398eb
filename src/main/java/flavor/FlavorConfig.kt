package flavor

import viewconfig.ViewConfig

/** Registered by KoinModuleLambda 28; nothing reads it yet. */
class FlavorConfig : ViewConfig
