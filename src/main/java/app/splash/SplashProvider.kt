package app.splash

import com.norrivia.activity.splash.SplashActivity
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Index 0 gives the activity as injection parameters. Any other index resolves SplashPresenter
 * from the activity scope, with an index-0 provider for its parameters.
 */
class SplashProvider(
    val activity: SplashActivity,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                parametersOf(activity)
            }
            else -> {
                val scope = activity.scope
                val parametersProvider = SplashProvider(activity, 0)
                scope.get(SplashPresenter::class, null) { parametersProvider() as ParametersHolder }
            }
        }
    }
}
