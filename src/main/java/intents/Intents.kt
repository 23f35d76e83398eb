package intents

import android.app.Activity
import android.content.Intent
import android.net.Uri

/** True when some app on the device can open [url]. */
fun Activity.canHandle(url: String): Boolean =
    Intent(Intent.ACTION_VIEW, Uri.parse(url)).resolveActivity(packageManager) != null

/** Opens this mailto: link in the user's mail app. */
fun String.openMailto(activity: Activity) {
    activity.startActivity(Intent(Intent.ACTION_SENDTO, Uri.parse(this)))
}
