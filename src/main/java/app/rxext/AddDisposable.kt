package app.rxext

import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.disposables.Disposable

/** Tracks [disposable] in this set. */
fun CompositeDisposable.addDisposable(disposable: Disposable) {
    add(disposable)
}
