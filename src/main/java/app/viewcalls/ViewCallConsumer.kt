package app.viewcalls

import app.main.StartupView
import io.reactivex.rxjava3.functions.Consumer

/** Hands each value to the view: kind 3 shows a popup; other kinds have no view call. */
class ViewCallConsumer(val kind: Int, private val view: Any) : Consumer<Any> {
    override fun accept(value: Any) {
        if (kind == 3) (view as StartupView).showPopup(value)
    }
}
