/*
 * Produces the Outcome for the splash's deferred deep link on an Rx emitter. A link already held
 * in storage wins. Without a config provider, or when the first-start flag is false, the result is
 * NoResult. Otherwise the config request runs with a timeout, and a link it returns is also saved
 * on the presenter.
 */
package app.splash

import app.prefs2.PreferencesHolder
import app.rx.Failure
import app.rx.NoResult
import app.rx.Outcome
import app.rx.Success
import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkStorage
import datastore.PreferenceValue
import io.reactivex.rxjava3.core.ObservableEmitter
import kotlinx.coroutines.CoroutineScope
import logging.Logger
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.rx3.await
import java.util.Objects
import java.util.concurrent.TimeUnit

/**
 * Every path passes exactly one Outcome to `emitter.onNext` and then calls `emitter.onComplete`.
 */
class ResolveDynamicLinkCoroutine(
    val viewModel: SplashPresenter,
    val emitter: ObservableEmitter<Any>
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val remoteConfigSource = viewModel.remoteConfigSource
        // With no remote config source, storage is not read at all.
        val dynamicLink = if (remoteConfigSource == null) {
            null
        } else {
            val repository = remoteConfigSource as DynamicLinkStorage
            @Suppress("UNCHECKED_CAST")
            val links = (repository.store.value as PreferenceValue<String>).data
            // Read with the storage's own Gson; a value it can't read counts as no link.
            links.first()?.let { json ->
                try {
                    // first() reads the stored value once; a null value means no stored link.
                    repository.gson.fromJson(json, DynamicLink::class.java)
                } catch (e: Exception) {
                    Logger.error("Unable to parse dynamic link", emptyArray(), e)
                    null
                }
            }
        }

        if (dynamicLink != null) {
            val resultSuccess = Outcome(Success(dynamicLink))
            emitter.onNext(resultSuccess)
            emitter.onComplete()
            return
        }

        // This check comes before the flag is read, so nothing more is read when there is no
        // provider.
        if (viewModel.appConfigProvider == null) {
            val resultFailure = Outcome(NoResult())
            emitter.onNext(resultFailure)
            emitter.onComplete()
            return
        }

        @Suppress("UNCHECKED_CAST")
        val splashFlags = ((viewModel.splashLocalSource as PreferencesHolder).preferences.value as PreferenceValue<Boolean>).data
        // The first-start flag: unset (a first start) counts as true.
        val hasDynamicLinkProcessed = splashFlags.first() ?: true
        // Once the flag is false, the network request is skipped.
        if (!hasDynamicLinkProcessed) {
            val resultFailure = Outcome(NoResult())
            emitter.onNext(resultFailure)
            emitter.onComplete()
            return
        }

        val appConfigProvider = viewModel.appConfigProvider!!
        val configRequest = appConfigProvider.configRequest
        val unit = TimeUnit.SECONDS
        val scheduler = viewModel.schedulers().background
        Objects.requireNonNull(unit, "unit is null")
        Objects.requireNonNull(scheduler, "scheduler is null")
        // If the request gives no result within 5 seconds on the background scheduler, it errors,
        // and the next step replaces that error, or any other, with Failure(UnknownError()).
        val timedRequest = configRequest.timeout(5L, unit, scheduler)
        val fallbackOutcome = Outcome(Failure(UnknownError()))
        val fetchConfigWithDeepLinks = timedRequest.onErrorReturnItem(fallbackOutcome)

        // Suspends until the request's result arrives.
        val configOutcome = fetchConfigWithDeepLinks.await()

        // A non-null value is saved on the presenter before emitting, so later readers of deepLink
        // see it.
        val resolvedLink = configOutcome.valueOrNull() as DynamicLink?
        if (resolvedLink != null) {
            viewModel.deepLink = resolvedLink
        }

        // The fetched outcome is emitted whether it holds a link or a failure.
        emitter.onNext(configOutcome)
        emitter.onComplete()
    }
}
