package app.splash

import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkRepository
import config.ConfigSubscribeAction
import flows.firstValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.suspendCancellableCoroutine
import linkflows.LinkFlow
import app.rx.Failure
import outcome.NoResult
import outcome.Outcome
import app.rx.Success
import reactive.AwaitSingleObserver
import splashstore.SplashFlagFlow
import splashstore.SplashLocalStore
import storage.PreferencesStore
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Every path passes exactly one Outcome to `emitter.c` and then calls `emitter.b`.
 */
class ResolveDynamicLinkCoroutine(
    val viewModel: SplashViewModel,
    val emitter: io.reactivex.rxjava3.internal.operators.observable.e_2
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val remoteConfigSource = viewModel.remoteConfigSource
        // A link found in the stored data wins, and the config request runs only when none is
        // found.
        val dynamicLink = if (remoteConfigSource == null) {
            null
        } else {
            val repository = remoteConfigSource as DynamicLinkRepository
            val links = (repository.store.value as PreferencesStore).data()
            firstValue(LinkFlow(links, 7, repository)) as DynamicLink?
        }

        if (dynamicLink != null) {
            val resultSuccess = Outcome(Success(dynamicLink))
            emitter.c(resultSuccess)
            emitter.b()
            return
        }

        // With no config provider, or when the splash flag is false, the result is NoResult rather
        // than a failure.
        if (viewModel.appConfigProvider == null) {
            val resultFailure = Outcome(NoResult())
            emitter.c(resultFailure)
            emitter.b()
            return
        }

        val splashFlags = ((viewModel.splashLocalSource as SplashLocalStore).store.value as PreferencesStore).data()
        val hasDynamicLinkProcessed = firstValue(SplashFlagFlow(splashFlags, 0)) as Boolean
        if (!hasDynamicLinkProcessed) {
            val resultFailure = Outcome(NoResult())
            emitter.c(resultFailure)
            emitter.b()
            return
        }

        // The non-null assertion holds because the provider was checked above.
        val appConfigProvider = viewModel.appConfigProvider!!
        val configRequest = io.reactivex.rxjava3.internal.operators.single.e_2(
            appConfigProvider.configRequest, ConfigSubscribeAction(4, appConfigProvider), 0
        )
        val unit = TimeUnit.SECONDS
        val scheduler = viewModel.schedulers().background
        // These checks fail fast with a named message before the request wrapper is built.
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        val timedRequest = io.reactivex.rxjava3.internal.operators.single.j(configRequest, 5L, unit, scheduler)
        // Failure(UnknownError()) is the fallback Outcome handed to the wrapper with the timed
        // request.
        val fallbackOutcome = Outcome(Failure(UnknownError()))
        val fetchConfigWithDeepLinks = io.reactivex.rxjava3.internal.operators.single.h_2(timedRequest, null, fallbackOutcome)

        // Suspends until AwaitSingleObserver resumes the coroutine with the request's result.
        val configOutcome = suspendCancellableCoroutine<Any?> { continuation ->
            fetchConfigWithDeepLinks.subscribe(AwaitSingleObserver(continuation))
        } as Outcome

        // Only a non-null link overwrites `viewModel.deepLink`. The config outcome is emitted
        // either way, including failures.
        val resolvedLink = configOutcome.valueOrNull() as DynamicLink?
        if (resolvedLink != null) {
            viewModel.deepLink = resolvedLink
        }

        emitter.c(configOutcome)
        emitter.b()
    }
}
