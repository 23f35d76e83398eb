package app.splash

import com.norrivia.activity.splash.SplashActivity
import injection.InjectionParameters

/**
 * Index 0 gives the activity as injection parameters. Any other index resolves SplashDependencies
 * from the activity scope, with an index-0 provider for its parameters.
 */
class SplashProvider(
    val activity: SplashActivity,
    val index: Int
) : () -> Any? {

    override fun invoke(): Any? {
        return when (index) {
            0 -> {
                InjectionParameters.of(activity)
            }
            else -> {
                val scope = activity.getScope()
                val parametersProvider = SplashProvider(activity, 0)
                scope.get(SplashDependencies::class, null, parametersProvider)
            }
        }
    }
}
