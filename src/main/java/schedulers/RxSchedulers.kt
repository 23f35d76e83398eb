package schedulers

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Scheduler
import io.reactivex.rxjava3.schedulers.Schedulers

/** The RxJava schedulers the app's streams run on. */
class RxSchedulers {
    /** For I/O and other work off the main thread. */
    val background: Scheduler = Schedulers.io()

    /** The same I/O scheduler, as presenters name it. */
    val ioScheduler: Scheduler
        get() = background

    /** The main (UI) thread. */
    val uiScheduler: Scheduler
        get() = AndroidSchedulers.mainThread()
}
