package model

/** The web app's address as the main screen loads it. */
data class UrlResult(val url: String)
