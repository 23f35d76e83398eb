package app.splash

import app.model.RemoteConfig
import app.rx.Outcome
import app.user.SplashUser
import com.norrivia.activity.splash.model.SplashCheckState
import com.norrivia.link.DynamicLink
import io.reactivex.rxjava3.functions.Function
import splash.SplashInput
import splash.SplashPayload

/**
 * Combines the latest value of each splash source (config, user, check state, consent answered,
 * dynamic-link outcome, analytics enabled, timer) into the mapper's input. The onboarding is
 * asked for while the analytics consent has not been answered.
 */
class SplashCombiner : Function<Array<Any>, SplashInput> {
    override fun apply(values: Array<Any>): SplashInput {
        val config = values[0] as RemoteConfig
        val user = values[1] as SplashUser
        val checkState = values[2] as SplashCheckState
        val consentAnswered = values[3] as Boolean
        val link = (values[4] as Outcome).valueOrNull() as DynamicLink?
        val payload = if (consentAnswered) null else SplashPayload(user, link)
        return SplashInput(config.maintenance, checkState, payload)
    }
}
