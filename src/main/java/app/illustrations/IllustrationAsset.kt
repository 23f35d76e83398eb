package app.illustrations

/**
 * One remote illustration, named by its path (for example `app-assets/brand-illustrations/...`).
 */
data class IllustrationAsset(val path: String)
