package repository

import android.content.Context
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import java.io.File
import java.util.concurrent.ConcurrentHashMap

/**
 * The localized texts of one locale: the ones stored from the last remote fetch, else the texts the
 * app ships (res/raw/localizations.json).
 */
class LocalizationsDataSource(private val context: Context) {
    private val gson = Gson()
    private val mapType = object : TypeToken<Map<String, String>>() {}.type

    /** The locale the texts are for (language and script, e.g. "es"). */
    @Volatile
    var localeName: String = ""

    /** The texts by key. */
    val localizations: MutableMap<String, String> = ConcurrentHashMap()

    private fun storedFile(): File = File(context.filesDir, "localizations_$localeName.json")

    /** The texts stored for [localeName], or null when none are stored. */
    fun readStoredLocalizations(): Map<String, String>? {
        val file = storedFile()
        if (!file.exists()) return null
        return gson.fromJson<Map<String, String>>(file.readText(), mapType)
    }

    /** The texts the app ships. */
    fun readDefaultLocalizations(): Map<String, String> {
        val id = context.resources.getIdentifier("localizations", "raw", context.packageName)
        if (id == 0) return emptyMap()
        val text = context.resources.openRawResource(id).bufferedReader().use { it.readText() }
        return gson.fromJson<Map<String, String>>(text, mapType).orEmpty()
    }

    /** Stores fetched texts for [localeName] and makes them the current ones. */
    fun store(texts: Map<String, String>) {
        storedFile().writeText(gson.toJson(texts))
        localizations.putAll(texts)
    }
}
