package app.main

import app.themechange.HomeViewModel

/**
 * Throws NullPointerException if config holds no value when this is called.
 */
internal suspend fun HomeViewModel.loadConfig() =
    config.value!!.repository.load()
