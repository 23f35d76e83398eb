package app.rx

import Z7.i
import a8.b_2
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

class PublishDisposable(

    val downstream: i<in Any>,
    parent: PublishSubject

) : AtomicReference<PublishSubject?>(), b_2 {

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
