package app.geolocs

/** Finds the location popups to show. */
interface GeoLocsPopupInteractor
