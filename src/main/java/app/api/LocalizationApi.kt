package app.api

import http.GetRequest
import http.PathPart

interface LocalizationApi {

    /**
     * Placeholders take the matching parameters; the JSON decodes to a flat string map.
     */
    @GetRequest("localization/{brand}/native-apps/{appType}/android/{languageCode}.json")
    suspend fun fetchLocalization(
        @PathPart("brand") brand: String,
        @PathPart("appType") appType: String,
        @PathPart("languageCode") languageCode: String,
    ): Map<String, String>
}
