package app.themechange

import app.dependency.ActivityDependency
import app.params.ActivityParameters

/**
 * Kind 0 builds the activity's parameters. Any other kind resolves ActivityDependency with them,
 * giving null on failure.
 */
class ResolveSupplier(val activity: ThemeChangeActivity, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> ActivityParameters.of(activity)
        else -> runCatching {
            activity.scope().get(
                ActivityDependency::class,
                null,
                ResolveSupplier(activity, 0),
            )
        }.getOrNull()
    }
}
