package app.web

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * Fetches the content URL. On success it stores the normalized URL and switches to the main thread
 * to load it. Failures are dropped.
 */
internal suspend fun resolveUrl(presenter: MainPresenter) {
    val result = runCatching { presenter.getMainContentUrlUseCase.fetchUrl() }
    if (result.isSuccess) {
        presenter.mainContentUrl = normalizeUrl(result.getOrThrow().url)
        withContext(Dispatchers.Main) {
            loadUrl(presenter)
        }
    }
}

private fun normalizeUrl(raw: String): String {
    val base = if (raw.startsWith("http://") || raw.startsWith("https://")) {
        "${raw.removeSuffix("/")}/"
    } else {
        "https://${raw.removeSuffix("/")}/"
    }
    return base.trim()
}
