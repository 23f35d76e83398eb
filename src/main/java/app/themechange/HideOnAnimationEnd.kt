/*
 * Clears and hides an ImageView once an animator ends. ThemeChangeAction attaches it to the
 * circular reveal; start, cancel and repeat do nothing.
 */
package app.themechange

import android.animation.Animator
import android.view.View
import android.widget.ImageView

class HideOnAnimationEnd(val imageView: ImageView) : Animator.AnimatorListener {
    override fun onAnimationStart(animation: Animator) {}
    override fun onAnimationEnd(animation: Animator) {
        imageView.setImageDrawable(null)
        imageView.visibility = View.GONE
    }

    override fun onAnimationCancel(animation: Animator) {}
    override fun onAnimationRepeat(animation: Animator) {}
}
