package actions

import app.actions.CacheService

/** What ActionHandler implements. */
interface ActionCallback : CacheService
