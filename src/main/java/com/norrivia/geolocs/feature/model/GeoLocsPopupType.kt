package com.norrivia.geolocs.feature.model

/** The location popups the home screen can show. */
enum class GeoLocsPopupType {
    LOCATION_PERMISSION,
    LOCATION_SERVICES,
}
