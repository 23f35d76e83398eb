/*
 * Runs as a WorkManager job that fetches the Firebase Cloud Messaging token on the worker thread.
 * When a non-empty token arrives, the job stores it and asks NotificationManager2 to sync. doWork
 * blocks on the token task and asks for a retry if the wait fails; otherwise it hands the finished
 * task to onToken before reporting success.
 */
package ie.nordavex.extremepush.util;

import app.prefs.PrefsUtil;
import app.registration.NotificationManager2;

import android.content.Context;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.CancellationException;
import java.util.concurrent.ExecutionException;

import push.AppContextHolder;
import push.PushLogger;

/**
 * Retrieves the FCM token using Work Manager
 */

public class TokenWorkManager extends Worker {

    /**
     * WorkManager builds the worker itself through this two-argument constructor, so the signature
     * has to stay as it is.
     */
    public TokenWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final Result doWork() {
        // getToken() only starts an asynchronous request, so the worker thread waits for it
        // before doWork reports a result.
        Task<String> task = FirebaseMessaging.getInstance().getToken();
        try {
            Tasks.await(task);
        } catch (ExecutionException | InterruptedException | CancellationException e) {
            // A failed, interrupted or cancelled fetch makes WorkManager run the job again later.
            return Result.retry();
        }
        onToken(task);
        // Success is reported even when onToken stored nothing.
        return Result.success();
    }

    /** The token's listener (DispatchWrapper tag 14, out of the build). */
    private void onToken(Task<String> task) {
        if (task.isSuccessful()) {
            String string = task.getResult();
            // A null or empty token is dropped, and the saved id and sync are left untouched.
            if (!TextUtils.isEmpty(string)) {
                AppContextHolder.initialize(getApplicationContext());
                PushLogger.logDebug("TokenWorkManager", "refreshing token");
                // The token is saved before sync is called.
                PrefsUtil.saveRegistrationIid(getApplicationContext(), string);
                NotificationManager2.getInstance().sync(getApplicationContext());
            }
        }
    }
}
