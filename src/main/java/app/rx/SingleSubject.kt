/*
 * Single-result counterpart of PublishSubject: onSuccess or onError reaches every live subscriber,
 * each disposed right after delivery, and with none live the result is parked. A subscriber
 * arriving to a parked result receives it at once, clears it and is not registered, so a parked
 * result is handed out only once. Parked fields are guarded by synchronizing on the subject.
 */
package app.rx

import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.core.SingleObserver
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

// Keeps the last value or error while nobody listens and hands it to the next subscriber.
class SingleSubject : Single<Any>(), SingleObserver<Any> {

    var value: Any? = null
    var error: Throwable? = null

    val observers = AtomicReference<List<SingleDisposable>>(emptyList())

    @Synchronized
    override fun subscribeActual(observer: SingleObserver<in Any>) {
        val sink = SingleDisposable(observer, this)
        observer.onSubscribe(sink)

        val value = this.value
        if (value == null && this.error == null) {
            observers.updateAndGet { it.plus(sink) }
        } else {
            val error = this.error
            if (error != null) {
                observer.onError(error)
                this.value = null
                this.error = null
            } else {
                observer.onSuccess(value!!)
                this.value = null
                this.error = null
            }
        }
    }

    fun activeObservers(): ArrayList<SingleDisposable> =
        observers.get().filterTo(ArrayList()) { it.get() != null }

    @Synchronized
    override fun onSuccess(value: Any) {
        // A new success replaces a parked error.
        error = null
        val observers = activeObservers()
        if (observers.isNotEmpty()) {
            this.value = null
            // Disposing after delivery drops the handle from the list, so a later onSuccess never
            // reaches the same subscriber twice.
            observers.forEach { it.downstream.onSuccess(value); it.dispose() }
        } else {
            this.value = value
        }
    }

    @Synchronized
    override fun onError(e: Throwable) {
        value = null
        val observers = activeObservers()
        if (observers.isNotEmpty()) {
            error = null
            observers.forEach { it.downstream.onError(e); it.dispose() }
        } else {
            error = e
        }
    }

    override fun onSubscribe(disposable: Disposable) = Unit
}
