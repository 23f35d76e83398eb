package ie.nordavex.extremepush.ui

import android.app.Activity

/**
 * The push code's InboxActivity screen. Only its class is referred to so far (the push prefs skip it
 * when recording the app's main activity); its screen comes with the push feature.
 */
class InboxActivity : Activity()
