package com.norrivia.version.navigation

/** The version feature's navigator, handed to CommonNavigationProvider (KoinModuleLambda 1). */
class VersionNavigator
