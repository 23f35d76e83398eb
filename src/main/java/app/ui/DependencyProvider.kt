package app.ui

import app.navigation.screen.ScreenNavigator
import app.tracking.ScreenTracker
import org.koin.core.parameter.ParametersHolder
import org.koin.core.parameter.parametersOf

/**
 * Even kinds return injection parameters for the owner. Odd kinds look up a type in the owner's
 * scope using kind minus one. Kind 7, and any unlisted kind, resolves the screen reporter. A lookup
 * that throws yields null.
 */
class DependencyProvider(val owner: BaseBindingFragment<*, *>, val kind: Int) : () -> Any?
{
    private fun parameters(): () -> ParametersHolder = { DependencyProvider(owner, kind - 1)() as ParametersHolder }

    override fun invoke(): Any? = when (kind)
    {
        0 -> parametersOf(owner)

        1 -> try { owner.scope.get(ScreenNavigator::class, null, parameters()) } catch (e: Throwable) { null }
        2 -> parametersOf(owner)

        3 -> try { owner.scope.get(ScreenTracker::class, null, parameters()) } catch (e: Throwable) { null }
        4 -> parametersOf(owner)

        5 -> try { owner.scope.get(ScreenTracker::class, null, parameters()) } catch (e: Throwable) { null }
        6 -> parametersOf(owner)

        else -> try { owner.scope.get(ScreenTracker::class, null, { parametersOf(owner) }) } catch (e: Throwable) { null }
    }
}
