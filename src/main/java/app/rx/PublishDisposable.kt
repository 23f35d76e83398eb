/*
 * Subscription handle for a PublishSubject observer: it holds the parent subject until disposed,
 * then clears that reference and removes itself from the subject's observer list, retrying
 * compare-and-set until no concurrent change interferes.
 */
package app.rx

import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

class PublishDisposable(

    val downstream: Observer<in Any>,
    parent: PublishSubject

) : AtomicReference<PublishSubject?>(), Disposable {

    init {
        lazySet(parent)
    }

    override fun dispose() {
        // getAndSet makes any repeat dispose find null and do nothing.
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
