package app.rx

import Z7.n_2
import a8.b_2
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

class SingleDisposable(

    val downstream: n_2<in Any>,
    parent: SingleSubject

) : AtomicReference<SingleSubject?>(), b_2 {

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

}
