package app.version

import android.app.Application
import android.content.Context
import androidx.core.content.pm.PackageInfoCompat
import app.lifecycle.observer.BaseLifecycleObserver
import com.norrivia.version.feature.model.VersionInputData
import com.norrivia.version.feature.model.VersionStatusType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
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

    /** The update the last check found, until the user puts off an optional one. */
    @Volatile
    var pendingUpdate: VersionInputData? = null

    /** Shows the update dialog on the screens in front. */
    private val dialogHost = VersionDialogHost(this, get()).also {
        (get<Context>().applicationContext as Application).registerActivityLifecycleCallbacks(it)
    }

    /** The app's build, which the version check is asked about. */
    fun appBuild(): Long {
        val context = get<Context>()
        return PackageInfoCompat.getLongVersionCode(context.packageManager.getPackageInfo(context.packageName, 0))
    }

    /** A version that calls for an update (optional or mandatory) is shown in the update dialog. */
    suspend fun onVersionChecked(version: VersionInputData) {
        val status = version.status
        pendingUpdate = if (status == null || status == VersionStatusType.NO_UPDATE_AVAILABLE) null else version
        withContext(Dispatchers.Main) { dialogHost.show() }
    }

    /** The user puts off an optional update: it is not shown again until the next check. */
    fun dismiss() {
        if (pendingUpdate?.isMandatory == false) pendingUpdate = null
    }
}
