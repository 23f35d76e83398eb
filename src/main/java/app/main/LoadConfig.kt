package app.main

import app.themechange.HomeViewModel

/**
 * Throws NullPointerException if config holds no value when this is called, and the load's
 * error when it fails.
 */
internal suspend fun HomeViewModel.loadConfig() =
    config.value!!.loadConfig().getOrThrow()
