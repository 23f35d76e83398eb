package app.permissions

import io.reactivex.rxjava3.subjects.SingleSubject

/**
 * The permission requests waiting for their answer, by request code. BaseActivity hands each
 * answer to the request's subject.
 */
object PermissionRegistry {
    val requests: MutableMap<Int, SingleSubject<List<PermissionResult>>> = HashMap()
}
