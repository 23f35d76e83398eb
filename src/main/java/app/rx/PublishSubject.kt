package app.rx

import Z7.g_2
import Z7.i
import a8.b_2
import java.util.Collections
import java.util.concurrent.atomic.AtomicReference

// Keeps the last value or error while nobody listens and hands it to the next subscriber.
class PublishSubject : g_2<Any>(), i<Any> {

    var value: Any? = null
    var error: Throwable? = null

    val observers = AtomicReference<List<PublishDisposable>>(emptyList())

    override fun c(observer: i<in Any>) {
        val sink = PublishDisposable(observer, this)
        observer.onSubscribe(sink)

        val value = this.value
        if (value == null && this.error == null) {
            observers.set(Collections.synchronizedList(observers.get()).plus(sink))
            return
        }

        val error = this.error
        if (error != null) {
            observer.onError(error)
            this.value = null
            this.error = null
        } else {
            observer.onNext(value!!)
            this.value = null
            this.error = null
        }
    }

    fun activeObservers(): ArrayList<PublishDisposable> =
        Collections.synchronizedList(observers.get()).filterTo(ArrayList()) { it.get() != null }

    override fun onNext(value: Any) {
        error = null
        val observers = activeObservers()
        if (observers.isNotEmpty()) {
            this.value = null
            observers.forEach { it.downstream.onNext(value) }
        } else {
            this.value = value
        }
    }

    override fun onError(e: Throwable) {
        value = null
        val observers = activeObservers()
        if (observers.isNotEmpty()) {
            error = null
            observers.forEach { it.downstream.onError(e) }
        } else {
            error = e
        }
    }

    override fun onComplete() = Unit
    override fun onSubscribe(disposable: b_2) = Unit
}
