/*
 * Subscription handle for SingleSubject: it keeps the parent until disposed, then clears it and
 * removes itself from the parent's list by retrying compare-and-set until no concurrent change
 * interferes.
 */
package app.rx

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class SingleDisposable(

    val downstream: SingleObserver<in Any>,
    parent: SingleSubject

) : AtomicReference<SingleSubject?>(), Disposable {

    init {
        lazySet(parent)
    }

    override fun dispose() {
        // Repeat calls find null and do nothing.
        val parent = getAndSet(null)

        parent?.let {
            val observers = it.observers

            do {
                val oldValue = observers.get()
                val newValue = oldValue.minus(this)
            } while (!observers.compareAndSet(oldValue, newValue))
        }
    }

    override fun isDisposed(): Boolean = get() == null

}
