package app.web

import com.norrivia.luckydays.main.MainActivity

// Kind 0 builds the presenter parameters, any other kind resolves the presenter itself
class MainDependencyProvider(private val activity: MainActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> N1.t_2.E(activity)
        else -> activity.scope.a(Presenter::class, null, MainDependencyProvider(activity, 0))
    }
}
