package app.main

import app.appstate.AppEventSource
import app.themechange.HomeViewModel
import org.koin.core.component.KoinComponent

/** Resolves the app event source when one is provided (kind 9), else null. */
class ViewLazyInitializer(private val presenter: HomeViewModel, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = presenter.getKoin().getOrNull<AppEventSource>()
}
