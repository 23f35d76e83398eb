package app.permissions

import android.app.Activity
import androidx.core.app.ActivityCompat
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * Asks for runtime permissions from this activity under [requestCode]. The Completable completes
 * when every permission is granted and fails with PermissionDenied otherwise (BaseActivity hands
 * the answer on through PermissionRegistry).
 */
fun Any.requestPermissions(requestCode: Int, vararg permissions: String): Completable {
    val activity = this as Activity
    val answer = SingleSubject.create<List<PermissionResult>>()
    PermissionRegistry.requests[requestCode] = answer
    ActivityCompat.requestPermissions(activity, arrayOf(*permissions), requestCode)
    return answer.ignoreElement()
}

/** Asks for one runtime permission (see [requestPermissions]). */
fun Any.requestPermission(requestCode: Int, permission: String): Completable =
    requestPermissions(requestCode, permission)
