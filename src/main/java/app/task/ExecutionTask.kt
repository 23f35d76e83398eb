/*
 * Provides a Runnable that, depending on kind, force-releases a wake lock on timeout, drains a
 * task runner, or fires a cancellation callback. Each branch casts target to the type its job
 * needs, so a kind paired with the wrong target throws ClassCastException. The wake-lock and
 * cancellation branches work while holding the target's lock object. The runner branch holds the
 * runner's monitor only while waiting for the next task and runs that task outside it.
 */
package app.task

import android.util.Log
import com.google.common.reflect.e_2
import completion.OnCanceledCompletionListener
import completion.OnCanceledListener
import java.util.concurrent.ThreadPoolExecutor
import java.util.logging.Level
import taskrunner.TaskRunner

/**
 * Runs one of several jobs on [target], chosen by [kind]:
 * 0 force-releases a wake lock, 1 drains a task runner, anything else reports a cancellation.
 */
internal class ExecutionTask(
    @JvmField val kind: Int,
    @JvmField val target: Any,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val wakeLock = target as WakeLock
                synchronized(wakeLock.lock) {
                    // Only a lock still held at timeout is touched; if it was already released,
                    // nothing is logged.
                    if (wakeLock.isHeld()) {
                        Log.e("WakeLock", "${wakeLock.wakeLockName} ** IS FORCE-RELEASED ON TIMEOUT **")
                        wakeLock.releaseAcquisitions()
                        if (wakeLock.isHeld()) {
                            // If acquisitions remain after the bulk release, the count is set to 1
                            // so that the single releaseOnce call below starts from one
                            // acquisition.
                            wakeLock.acquireCount = 1
                            wakeLock.releaseOnce()
                        }
                    }
                }
            }
            1 -> {
                val runner = target as TaskRunner
                while (true) {
                    // awaitTaskToRun is called under the runner's monitor, and a null result ends
                    // this worker by returning from run.
                    val task = synchronized(runner) {
                        runner.awaitTaskToRun()
                    } ?: return

                    val queue = task.queue!!
                    var start = -1L
                    // The level is read once per task, so the start time and both log lines follow
                    // the same decision. start stays -1 when logging is off.
                    val logging = TaskRunner.logger.isLoggable(Level.FINE)

                    if (logging) {
                        start = System.nanoTime()
                        e_2.e(task, queue, "starting")
                    }

                    try {
                        try {
                            runner.runTask(task)
                        } catch (e: Throwable) {
                            // A crashing task hands the queues over to another thread before rethrowing.
                            (runner.backend.executor as ThreadPoolExecutor).execute(this)
                            throw e
                        }
                    } catch (e: Throwable) {
                        if (logging) {
                            e_2.e(task, queue, "failed a run in " + e_2.s(System.nanoTime() - start))
                        }
                        // After the failure is logged, the throwable is rethrown and ends this
                        // loop, while the worker queued above keeps draining.
                        throw e
                    }

                    if (logging) {
                        e_2.e(task, queue, "finished run in " + e_2.s(System.nanoTime() - start))
                    }
                }
            }
            else -> {
                // Any kind other than 0 or 1 lands here. A null listener means no callback, and
                // any call happens while holding the listener's lock.
                val completionListener = target as OnCanceledCompletionListener
                synchronized(completionListener.lock) {
                    val listener = completionListener.listener as OnCanceledListener?
                    listener?.onCanceled()
                }
            }
        }
    }
}
