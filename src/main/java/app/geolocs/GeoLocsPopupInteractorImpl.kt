package app.geolocs

/** The location popups interactor: it has no popups to show. */
class GeoLocsPopupInteractorImpl : GeoLocsPopupInteractor
