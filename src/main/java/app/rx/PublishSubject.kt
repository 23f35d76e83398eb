/*
 * Serves as both source and sink: each upstream onNext or onError goes to every subscriber whose
 * handle is still live, and with none live it is parked for the next subscriber. The parked fields
 * are guarded by synchronizing on the subject, while the subscriber list sits in an
 * AtomicReference of read-only lists replaced whole on each change, which PublishDisposable also
 * rewrites on dispose. A late subscriber taking a parked error is not registered; one taking a
 * parked value stays registered for later values. onComplete and onSubscribe are ignored.
 */
package app.rx

import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Observer
import io.reactivex.rxjava3.disposables.Disposable
import java.util.concurrent.atomic.AtomicReference

// Keeps the last value or error while nobody listens and hands it to the next subscriber.
class PublishSubject : Observable<Any>(), Observer<Any> {

    var value: Any? = null
    var error: Throwable? = null

    val observers = AtomicReference<List<PublishDisposable>>(emptyList())

    @Synchronized
    override fun subscribeActual(observer: Observer<in Any>) {
        val sink = PublishDisposable(observer, this)
        observer.onSubscribe(sink)

        val value = this.value
        if (value == null && this.error == null) {
            observers.updateAndGet { it.plus(sink) }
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
            // The subscriber that took the kept value goes on to get the later ones.
            observers.updateAndGet { it.plus(sink) }
        }
    }

    fun activeObservers(): ArrayList<PublishDisposable> =
        observers.get().filterTo(ArrayList()) { it.get() != null }

    @Synchronized
    override fun onNext(value: Any) {
        // A new value replaces a parked error, so only the latest event waits.
        error = null
        val observers = activeObservers()
        if (observers.isNotEmpty()) {
            this.value = null
            observers.forEach { it.downstream.onNext(value) }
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
            observers.forEach { it.downstream.onError(e) }
        } else {
            error = e
        }
    }

    override fun onComplete() = Unit
    override fun onSubscribe(disposable: Disposable) = Unit
}
