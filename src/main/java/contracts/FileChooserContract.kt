/*
 * Turns a ready-made chooser intent into an activity-result contract. createIntent passes the
 * caller's intent through unchanged, and parseResult turns the returned result into the picked
 * Uris.
 */
package contracts

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.result.contract.ActivityResultContract

/** Starts a file chooser and gives back the files picked (null when none was). */
class FileChooserContract : ActivityResultContract<Intent, Array<Uri>?>() {
    override fun createIntent(context: Context, input: Intent): Intent = input

    override fun parseResult(resultCode: Int, intent: Intent?): Array<Uri>? {
        // A cancelled result, or one with no intent, gives null.
        if (resultCode != Activity.RESULT_OK || intent == null) return null
        val clip = intent.clipData
        // clipData is checked first because a multi-select result arrives there. Three picked
        // files give a three-element array, and a single pick arrives only in data. An OK result
        // with neither also gives null.
        return when {
            clip != null -> Array(clip.itemCount) { clip.getItemAt(it).uri }
            intent.data != null -> arrayOf(intent.data!!)
            else -> null
        }
    }
}
