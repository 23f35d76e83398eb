package ie.nordavex.extremepush.util;

import app.dispatch.DispatchWrapper;

import M1.g_2;
import M1.n_2;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import com.google.firebase.messaging.FirebaseMessaging;

/**
 * Retrieves the FCM token using Work Manager
 */

public class TokenWorkManager extends Worker {

    public TokenWorkManager(@NonNull Context context, @NonNull WorkerParameters workerParams) {
        super(context, workerParams);
    }

    @NonNull
    @Override
    public final n_2 doWork() {
        // getToken() only starts an asynchronous request and the listener runs later, so doWork
        // returns before any token arrives.
        FirebaseMessaging.getInstance().getToken().c(new DispatchWrapper(14, this));
        return new n_2(g_2.c);
    }
}
