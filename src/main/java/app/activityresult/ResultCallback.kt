package app.activityresult

import android.app.Activity
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback

/**
 * A screen opened for a result reports RESULT_OK when it changed the theme or the language; the
 * opening activity then recreates itself to show the change.
 */
class ResultCallback(private val activity: Activity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            activity.recreate()
        }
    }
}
