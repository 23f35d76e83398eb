/*
 * Funnels submitted tasks through a queue guarded by lock, passing one to the delegate only while
 * active is null. Each execute wraps the task and queues it, then calls scheduleNext only if
 * nothing is active; otherwise the task waits until scheduleNext is called again. The constructor
 * used fixes mode, which picks the wrapper type and how the delegate is called.
 */
package app.serial

import java.util.ArrayDeque
import java.util.concurrent.Executor
import java.util.concurrent.ExecutorService

import tasks.TaskWrapper

/**
 * Runs submitted tasks one after another on the delegate executor.
 */
class SerialExecutor : Executor {

    val queue = ArrayDeque<Runnable>()
    val mode: Int
    val delegate: Executor
    val lock: Any
    var active: Runnable? = null

    constructor(executor: ExecutorService) {
        mode = 0
        delegate = executor
        lock = Any()
    }

    constructor(executor: ExecutorWrapper) {
        mode = 1
        delegate = executor
        lock = Any()
    }

    constructor(executor: Executor) {
        mode = 2
        delegate = executor
        lock = Any()
    }

    override fun execute(runnable: Runnable) {
        when (mode) {
            0 -> {
                synchronized(lock) {
                    queue.add(com.google.common.util.concurrent.d_2(this, 16, runnable))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }

            1 -> {
                synchronized(lock) {
                    queue.add(TaskWrapper(this, 14, runnable))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    queue.offer(TaskWrapper(runnable, 15, this))
                    if (active == null) {
                        scheduleNext()
                    }
                }
            }
        }
    }

    fun scheduleNext() {
        when (mode) {
            0 -> {
                val runnable = queue.poll()
                active = runnable
                // Mode 0 polls and sets active without taking lock itself; the call from execute
                // already holds it.
                if (runnable != null) {
                    (delegate as ExecutorService).execute(runnable)
                }
            }

            1 -> {
                synchronized(lock) {
                    // An empty queue makes poll return null, which clears active, so the next
                    // execute call schedules its task at once.
                    active = queue.poll()
                    if (active != null) {
                        (delegate as ExecutorWrapper).execute(active!!)
                    }
                }
            }

            else -> {
                synchronized(lock) {
                    active = queue.poll()
                    if (active != null) {
                        delegate.execute(active!!)
                    }
                }
            }
        }
    }
}
