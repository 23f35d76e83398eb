/*
 * Supplies Koin values for a ThemeChangeActivity. Kind 0 gives parameters holding the activity;
 * any other kind resolves ActivityDependency from the activity's scope and gives null when
 * resolution throws.
 */
package app.themechange

import app.dependency.ActivityDependency
import org.koin.core.parameter.parametersOf

class ResolveSupplier(val activity: ThemeChangeActivity<*>, val kind: Int) : () -> Any? {
    override fun invoke(): Any? = when (kind) {
        0 -> parametersOf(activity)
        else -> runCatching {
            activity.scope.get<ActivityDependency>(
                ActivityDependency::class,
                null,
                { parametersOf(activity) },
            )
        }.getOrNull()
    }
}
