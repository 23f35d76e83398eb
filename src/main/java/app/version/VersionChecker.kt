package app.version

import app.lifecycle.observer.BaseLifecycleObserver
import di.DependencyComponent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.koin.core.component.get
import provider.VersionConfigProvider
import version.VersionRepository

class VersionChecker(val versionConfigProvider: VersionConfigProvider) : BaseLifecycleObserver(), DependencyComponent, VersionRepository {

    /**
     * Built on first access under a lock, so all readers share one instance.
     */
    val dataSource: VersionCheckDataSource by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        VersionCheckDataSource(get(), get(), get())
    }

    override fun onResume() {
        // Every resume starts a new check.
        (scope as CoroutineScope).launch(block = VersionCheckCoroutine(owner = this))
    }
}
