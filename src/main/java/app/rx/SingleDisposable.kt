package app.rx

import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

class SingleDisposable(

    val downstream: SingleObserver<in Any>,
    parent: SingleSubject

) : AtomicReference<SingleSubject?>(), Disposable {

    init {
        lazySet(parent)
    }

    override fun dispose() {
        val parent = getAndSet(null)

        parent?.let {
            val observers = it.observers

            val oldValue = Collections.synchronizedList(observers.get())
            val newValue = oldValue.minus(this)

            observers.set(newValue)
        }
    }

    override fun isDisposed(): Boolean = get() == null

}
