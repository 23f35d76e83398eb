package app.links

import android.content.Context
import android.content.Intent
import android.net.Uri

/** Opens links the app itself can't show. */
object SessionTracker {
    /** Offers the URL to every app that can open it. */
    fun openUrl(context: Context, url: String) {
        val intent = Intent.createChooser(Intent(Intent.ACTION_VIEW, Uri.parse(url)), null)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
