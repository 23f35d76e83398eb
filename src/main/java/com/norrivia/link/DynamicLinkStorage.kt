package com.norrivia.link

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import app.preferences.PreferenceLoader
import datastore.PreferenceValue
import com.google.gson.Gson
import logging.Logger
import storage.LinkStore

/**
 * Both stores are built with this same list, so the old "dynamic_link_shared_prefs" keys are
 * handed to each store's migration.
 */
class DynamicLinkStorage(context: Context, private val gson: Gson) : LinkStore {
    private val migrations = listOf(
        SharedPreferencesMigration(
            context,
            "dynamic_link_shared_prefs",
            setOf("lastDynamicLink", "lastInviteLink")
        )
    )

    /**
     * Lazy, so neither store is opened until the first save.
     */
    val store = lazy { PreferenceLoader(2, context, migrations)() as PreferenceValue<String> }
    private val inviteLinkStore = lazy { PreferenceLoader(3, context, migrations)() as PreferenceValue<String> }

    override suspend fun saveDynamicLink(dynamicLink: DynamicLink) {
        try {
            val linkData = gson.toJson(dynamicLink)
            store.value.set { linkData }

            // The same JSON also goes to the invite store when the link has RAF data or a RAF
            // internal URL.
            if (dynamicLink.rafData != null || RafLinkChecker.isRafInternalUrl(dynamicLink)) {
                inviteLinkStore.value.set { linkData }
            }
        } catch (ex: Exception) {
            // Errors are logged and swallowed. If the second write fails, the dynamic store has
            // already been updated.
            Logger.error("Unable to save dynamic link", emptyArray(), ex)
        }
    }
}
