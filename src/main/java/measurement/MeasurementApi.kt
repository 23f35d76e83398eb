/*
 * Wraps the Android MeasurementManager in suspend functions. The status call and the source and
 * trigger registrations pass a DirectExecutor and a ContinuationReceiver that holds the
 * coroutine's continuation. Nothing else holds it, so each coroutine waits until that receiver
 * resumes it or the coroutine is cancelled.
 */
package measurement

import android.adservices.measurement.MeasurementManager
import android.content.Context
import android.net.Uri
import android.view.InputEvent
import executor.DirectExecutor
import kotlinx.coroutines.suspendCancellableCoroutine
import outcome.ContinuationReceiver

class MeasurementApi (context: Context){
    /**
     * getSystemService returns null where the platform lacks MeasurementManager, and the non-null
     * property type then makes construction throw.
     */
    private val measurementManager: MeasurementManager = context.getSystemService(MeasurementManager::class.java)

    // Always fails; no request reaches the measurement service.
    @Suppress("UNUSED_PARAMETER")
    suspend fun deleteRegistrations(deletionRequest: DeletionRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.buildDeletion()
            throw NullPointerException()
        }
    }

    /**
     * Suspends until the receiver hands back the status value as an Int.
     */
    suspend fun getMeasurementApiStatus(): Int =
        suspendCancellableCoroutine { continuation ->
            measurementManager.getMeasurementApiStatus(DirectExecutor(1), ContinuationReceiver(continuation))
        }

    suspend fun registerSource(uri: Uri, event: InputEvent?) {
        // The value passed to the receiver is discarded; the call only waits for it.
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerSource(uri, event, DirectExecutor(1), ContinuationReceiver(continuation))
        }
    }

    suspend fun registerTrigger(uri: Uri) {
        suspendCancellableCoroutine<Any> { continuation ->
            measurementManager.registerTrigger(uri, DirectExecutor(1), ContinuationReceiver(continuation))
        }
    }

    // Always fails; no request reaches the measurement service.
    @Suppress("UNUSED_PARAMETER")
    suspend fun registerWebSource(request: WebSourceRegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.buildWebSource()
            throw NullPointerException()
        }
    }

    // Always fails; no request reaches the measurement service.
    @Suppress("unused", "UNUSED_PARAMETER")
    suspend fun registerWebTrigger(request: WebTriggerRegistrationRequest) {
        suspendCancellableCoroutine<Any> {
            MeasurementRequests.buildWebTrigger()
            throw NullPointerException()
        }
    }
}
