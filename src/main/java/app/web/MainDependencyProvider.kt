package app.web

import com.norrivia.luckydays.main.MainActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

// Kind 0 builds the presenter parameters, any other kind resolves the presenter itself
class MainDependencyProvider(private val activity: MainActivity, private val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> parametersOf(activity)
        else -> activity.scope.get(MainPresenter::class, null) { MainDependencyProvider(activity, 0)() as ParametersHolder }
    }
}
