/*
 * Runs one small callback picked by kind and always returns Unit. Kind 0 plays a shrinking
 * circular reveal; 1 stores a bitmap and a theme and then recreates the activity; 2 denies a
 * geolocation request; 3 removes a runnable from a handler; any other kind passes a lazy value to
 * a consumer. Kinds 1 and 0 make up the theme change: the recreated ThemeChangeActivity finds
 * sharedBitmap in onCreate and schedules kind 0.
 */
package app.themechange

import android.graphics.Bitmap
import android.view.ViewAnimationUtils
import android.webkit.GeolocationPermissions
import android.widget.ImageView
import android.os.Handler
import android.view.animation.AccelerateDecelerateInterpolator
import io.reactivex.rxjava3.functions.Consumer
import com.norrivia.core.theme.ThemeData

class ThemeChangeAction private constructor(
    val kind: Int,
    val target: Any?,
    val payload: Any?,
) : (Any?) -> Any? {
    constructor(target: ThemeChangeActivity<*>, payload: ThemeData) : this(1, target, payload)
    /**
     * Same as the primary constructor with payload moved first; ThemeChangeActivity.onCreate
     * passes the ImageView as payload and itself as target.
     */
    constructor(payload: Any?, kind: Int, target: Any?) : this(kind, target, payload)
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val themeChangeActivity = target as ThemeChangeActivity<*>
                val x = themeChangeActivity.themeData?.themeChangePoint?.x ?: 0
                val y = themeChangeActivity.themeData?.themeChangePoint?.y ?: 0
                val interpolator = AccelerateDecelerateInterpolator()
                val imageView = payload as ImageView
                // The radius shrinks from the larger side to 0 around the theme change point, or
                // around 0,0 when none is set. A 1080×1920 image starts at radius 1920 and closes
                // over 650 ms.
                val animator = ViewAnimationUtils.createCircularReveal(
                    imageView,
                    x,
                    y,
                    maxOf(imageView.width, imageView.height).toFloat(),
                    0f,
                )
                animator.duration = 650L
                animator.interpolator = interpolator
                animator.start()
                animator.addListener(HideOnAnimationEnd(imageView))
            }
            1 -> {
                ThemeChangeActivity.sharedBitmap = p1 as Bitmap?
                val activity = target as ThemeChangeActivity<*>
                activity.themeData = payload as ThemeData?
                activity.recreate()
            }
            2 -> {
                val callback = payload as GeolocationPermissions.Callback
                // The origin comes from target; the request is not allowed and not retained.
                callback(target as String, false, false)
            }
            3 -> {
                val handler = payload as Handler
                handler.removeCallbacks(target as Runnable)
            }
            else -> {
                val value = (target as Lazy<*>).value
                @Suppress("UNCHECKED_CAST")
                val sink = payload as Consumer<Any?>
                sink.accept(value)
            }
        }
        return Unit
    }
}
