package app.listeners

import app.location.ResponseHandler
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import push.PushLogger

/**
 * Logs how adding the geofences of a locations answer went (kind 11; target: its handler); when
 * they were not added, the handler drops the stored answer.
 */
class AddFencesListener(val kind: Int, val target: Any?) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        PushLogger.logDebug("LocationsResponseHandler", if (task.isSuccessful) "geofences added" else "geofences not added")
        if (!task.isSuccessful) (target as ResponseHandler).forgetLocations()
    }
}

/** Logs how removing the geofences went (DispatchWrapper tag 10; target: the removed ids). */
class RemoveFencesListener(val kind: Int, val target: Any?) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        val size = (target as ArrayList<*>).size
        PushLogger.logDebug("LocationsResponseHandler", size.toString() + if (task.isSuccessful) " geofences removed" else " geofences not removed")
    }
}
