package app.splash

import com.norrivia.activity.splash.model.SplashCheckState
import kotlinx.coroutines.CoroutineScope

/** Reports a passed start check to the splash's stream (it names no screen to open). */
class CheckPassedJob(val presenter: SplashPresenter) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        presenter.pushCheckState(SplashCheckState(true, null))
    }
}
