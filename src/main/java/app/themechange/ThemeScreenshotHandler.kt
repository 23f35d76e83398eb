package app.themechange

import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.Rect
import android.os.Handler
import android.os.Looper
import android.view.PixelCopy
import android.view.View
import com.norrivia.core.theme.ThemeData
import com.norrivia.core.theme.ThemeType
import io.reactivex.rxjava3.functions.Consumer
import logging.Logger

/**
 * A theme change on a screen (MultiHandler.accept(ThemeData), its theme branch written here on the
 * real API: app/handlers/MultiHandler.kt is out of the build). When the new theme differs from the
 * one the screen shows, the screen is captured, and ThemeChangeAction kind 1 keeps the picture and
 * recreates the activity, which reveals the new theme from under it (ThemeChangeActivity.onCreate).
 * A failed capture recreates the activity without the picture.
 */
class ThemeScreenshotHandler(private val activity: ThemeChangeActivity<*>) : Consumer<ThemeData> {
    override fun accept(themeData: ThemeData) {
        if (activity.appliedThemeType != themeData.themeType) {
            val callback = ThemeChangeAction(activity, themeData)
            try {
                val rootView = activity.findViewById<View>(android.R.id.content)!!
                val windowBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
                val locationOfViewInWindow = IntArray(2)
                rootView.getLocationInWindow(locationOfViewInWindow)
                val x = locationOfViewInWindow[0]
                val y = locationOfViewInWindow[1]
                PixelCopy.request(
                    activity.window,
                    Rect(x, y, x + rootView.width, y + rootView.height),
                    windowBitmap,
                    { result -> callback(if (result == PixelCopy.SUCCESS) windowBitmap else null) },
                    Handler(Looper.getMainLooper()),
                )
            } catch (e: Throwable) {
                Logger.error("Failed to capture screenshot", e)
                callback(null)
            }
        }
    }
}

/** The theme the screen shows: the one its last theme change set, else the system's night mode. */
val ThemeChangeActivity<*>.appliedThemeType: ThemeType
    get() = themeData?.themeType ?: if (resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK == Configuration.UI_MODE_NIGHT_YES) {
        ThemeType.DARK
    } else {
        ThemeType.LIGHT
    }
