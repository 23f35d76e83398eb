package app.ui

import app.inject.InjectionParameters
import app.navigation.ScreenNavigator
import app.screen.PauseTracker
import app.screen.ScreenReporter
import app.tracking.ResumeTracker

/**
 * Even kinds return injection parameters for the owner. Odd kinds look up a type in the owner's
 * scope using kind minus one. Kind 7, and any unlisted kind, resolves ScreenReporter. A lookup
 * that throws yields null.
 */
class DependencyProvider(val owner: BaseBindingFragment, val kind: Int) : () -> Any?
{
    override fun invoke(): Any? = when (kind)
    {
        0 -> InjectionParameters.of(owner)

        1 -> try { owner.getScope().get(ScreenNavigator::class, null, DependencyProvider(owner, 0)) } catch (e: Throwable) { null }
        2 -> InjectionParameters.of(owner)

        3 -> try { owner.getScope().get(ResumeTracker::class, null, DependencyProvider(owner, 2)) } catch (e: Throwable) { null }
        4 -> InjectionParameters.of(owner)

        5 -> try { owner.getScope().get(PauseTracker::class, null, DependencyProvider(owner, 4)) } catch (e: Throwable) { null }
        6 -> InjectionParameters.of(owner)

        else -> try { owner.getScope().get(ScreenReporter::class, null, DependencyProvider(owner, 6)) } catch (e: Throwable) { null }
    }
}
