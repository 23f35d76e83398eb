/*
 * Saves the latest dynamic link as JSON in a preference store, and copies it to a second store
 * when it carries referral data or is an internal referral URL. Both stores open lazily with one
 * migration list, and save errors are logged, not thrown.
 */
package com.norrivia.link

import android.content.Context
import androidx.datastore.preferences.SharedPreferencesMigration
import app.preferences.PreferenceLoader
import datastore.PreferenceValue
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.google.gson.TypeAdapter
import com.google.gson.TypeAdapterFactory
import com.google.gson.reflect.TypeToken
import com.google.gson.stream.JsonReader
import com.google.gson.stream.JsonWriter
import com.norrivia.core.link.DeepLinkData
import logging.Logger
import storage.LinkStore

class DynamicLinkStorage(context: Context, gson: Gson) : LinkStore {
    /**
     * The app's Gson, writing a link's DeepLinkData with its class under "kind", so that what it
     * reads back is the subclass that was saved.
     */
    val gson: Gson = gson.newBuilder().registerTypeAdapterFactory(DeepLinkDataAdapterFactory).create()

    /**
     * Shared by both loaders, it moves the keys lastDynamicLink and lastInviteLink out of the
     * older shared-preferences file.
     */
    private val migrations = listOf(
        SharedPreferencesMigration(
            context,
            "dynamic_link_shared_prefs",
            setOf("lastDynamicLink", "lastInviteLink")
        )
    )

    /**
     * Lazy, so no store is opened until first used; the cast expects the loader to return a
     * string-valued preference.
     */
    val store = lazy { PreferenceLoader(2, context, migrations)() as PreferenceValue<String> }
    private val inviteLinkStore = lazy { PreferenceLoader(3, context, migrations)() as PreferenceValue<String> }

    override suspend fun saveDynamicLink(dynamicLink: DynamicLink) {
        try {
            val linkData = gson.toJson(dynamicLink)
            store.value.set { linkData }

            // The invite copy is rewritten only for referral links, so it keeps the last one even
            // after later ordinary links replace the main store.
            if (dynamicLink.rafData != null || RafLinkChecker.isRafInternalUrl(dynamicLink)) {
                inviteLinkStore.value.set { linkData }
            }
        } catch (ex: Exception) {
            Logger.error("Unable to save dynamic link", emptyArray(), ex)
        }
    }
}

/** DeepLinkData is abstract: its JSON carries the subclass's name, and is read back as that class. */
private object DeepLinkDataAdapterFactory : TypeAdapterFactory {
    @Suppress("UNCHECKED_CAST")
    override fun <T> create(gson: Gson, type: TypeToken<T>): TypeAdapter<T>? =
        if (type.rawType != DeepLinkData::class.java) null else object : TypeAdapter<DeepLinkData>() {
            override fun write(out: JsonWriter, value: DeepLinkData?) {
                // toJsonTree uses the runtime subclass, for which this factory returns null, so
                // the reflective adapter runs without coming back here.
                val tree = gson.toJsonTree(value)
                if (value != null) tree.asJsonObject.addProperty("kind", value.javaClass.name)
                gson.toJson(tree, out)
            }

            override fun read(reader: JsonReader): DeepLinkData? {
                val tree = JsonParser.parseReader(reader)
                if (tree.isJsonNull) return null
                // A tree without kind makes get return null and asString throw; reading as the
                // subclass likewise skips this factory.
                val kind = Class.forName(tree.asJsonObject.get("kind").asString).asSubclass(DeepLinkData::class.java)
                return gson.fromJson(tree, kind)
            }
        } as TypeAdapter<T>
}
