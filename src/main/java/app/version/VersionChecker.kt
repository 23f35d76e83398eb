package app.version

import app.lifecycle.observer.BaseLifecycleObserver
import app.main.SplashViewModel
import app.network.RemoteDataSource
import app.prefs2.PreferenceSource
import di.DependencyComponent
import kotlinx.coroutines.launch
import provider.VersionConfigProvider
import state.ObservedState

class VersionChecker(val versionConfigProvider: VersionConfigProvider) : BaseLifecycleObserver(), DependencyComponent {

    /**
     * Built on first access under a lock, so all readers share one instance.
     */
    val dataSource: RemoteDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED, SplashViewModel(this, 13))

    override fun produceData(): ObservedState = PreferenceSource.create()

    override fun onResume() {
        // Every resume starts a new check.
        datasourceScope.launch(block = VersionCheckCoroutine(owner = this))
    }
}
