package app.browser

import app.core.BrowserPresenter
import app.di.injectionParameters

// index 0 supplies the injection parameters, any other index resolves the presenter
class BrowserProvider(private val fragment: BrowserFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> fragment.injectionParameters()
        else -> {
            val delegate = fragment
            val detachedInjector = delegate.scope
            // Index 0 is the parameter source, so the presenter is built from this fragment's
            // injection parameters.
            detachedInjector.get(BrowserPresenter::class, null, BrowserProvider(delegate, 0))
        }
    }
}
