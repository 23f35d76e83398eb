/*
 * Acts as an Executor that hands its action to the next draw of the decor view. execute stores the
 * action and asks for a redraw, onDraw runs it once, and run detaches the listener. Only the
 * latest action is held, because each execute call overwrites pendingAction.
 */
package app.activity

import android.os.Looper
import android.os.SystemClock
import android.view.ViewTreeObserver
import fragmenthost.HostActivity
import java.util.concurrent.Executor
import tasks.DispatchRunnable

/**
 * Runs the executed action on the next draw of the activity's decor view and removes itself
 * as draw listener once the reporter is done or the deadline has passed.
 */
class DecorViewDrawListener(val activity: HostActivity) : ViewTreeObserver.OnDrawListener, Runnable, Executor {
    var drawPending: Boolean = false
    var pendingAction: Runnable? = null
    /**
     * Set once at construction to 10000 ms of uptime later; after that, a draw with no pending
     * action detaches the listener.
     */
    val deadline: Long = SystemClock.uptimeMillis() + 10000

    override fun execute(runnable: Runnable) {
        pendingAction = runnable

        val decorView = activity.getWindow().getDecorView()

        if (drawPending) {
            // invalidate must be called on the UI thread, so other threads use postInvalidate
            // instead.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                decorView.invalidate()
            } else {
                decorView.postInvalidate()
            }
        } else {
            decorView.postOnAnimation(DispatchRunnable(14, this))
        }
    }

    override fun onDraw() {
        if (pendingAction != null) {
            pendingAction!!.run()
            pendingAction = null

            val reporter = activity.fullyDrawnReporter.value
            val monitor = reporter.lock
            // Reads the flag while holding the reporter's lock.
            val reported = synchronized(monitor) { reporter.reportedFullyDrawn }
            if (reported) {
                drawPending = false
                // Removal is posted instead of done here, because a ViewTreeObserver rejects
                // removing a draw listener from inside onDraw.
                activity.getWindow().getDecorView().post(this)
            }
        } else if (SystemClock.uptimeMillis() > deadline) {
            drawPending = false
            activity.getWindow().getDecorView().post(this)
        }
    }

    override fun run() {
        activity.getWindow().getDecorView().getViewTreeObserver().removeOnDrawListener(this)
    }
}
