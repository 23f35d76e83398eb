package app.browser

import org.koin.core.parameter.parametersOf

// index 0 supplies the injection parameters, any other index resolves the presenter
class BrowserProvider(private val fragment: BrowserFragment, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> parametersOf(fragment)
        else -> {
            val delegate = fragment
            val detachedInjector = delegate.scope
            // Index 0 is the parameter source, so the presenter is built from this fragment's
            // injection parameters.
            detachedInjector.get<BrowserPresenter>(BrowserPresenter::class, null, { parametersOf(delegate) })
        }
    }
}
