package app.tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import push.PushLogger

/** Logs the outcome of a geofencing call (kind 3: replacing a pending geofence). */
class TaskListener(val kind: Int) : OnCompleteListener<Void> {
    override fun onComplete(task: Task<Void>) {
        PushLogger.logDebug("LocationsCheckGeofence", "geofence replaced: " + task.isSuccessful)
    }
}
