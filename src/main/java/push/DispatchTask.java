/*
 * Moves SessionTracker's shared static state (started, uploading, startTime, contextRef) one step
 * at a time, chosen by code, after each write of the session file. Steps 0 and 2 queue a new
 * DispatchTask with code 1 only while uploading is false. Step 1 sets uploading and hands the
 * session map to SessionTracker.upload on the main thread, and step -1 clears uploading.
 */
package push;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import app.prefs.PrefsUtil;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.TreeMap;

import preferences.PrefsWriter;

import session.SessionTracker;

/**
 * run() branches on taskType: 0 writes the session file and advances session state (the other
 * types, Google Analytics' own, are in DispatchTaskLibraryParts, out of the build). payload, extra,
 * code and data have different roles for each type.
 */
public final class DispatchTask implements Runnable {
    /**
     * Only 0 is handled; run() does nothing for any other value.
     */
    public final int taskType;
    public Object payload;
    public Object extra;
    public int code;
    public Cloneable data;

    /**
     * Leaves the other fields null or 0.
     */
    public DispatchTask(int taskType) {
        this.taskType = taskType;
    }

    /**
     * payload holds the context, extra the object written to the file, code the step to run, and
     * data the map that step 1 uploads.
     */
    public DispatchTask(WeakReference<Context> contextRef, TreeMap<String, Object> sessionData, int type, TreeMap<String, Object> attributes) {
        this.taskType = 0;

        this.payload = contextRef;
        this.extra = sessionData;
        this.code = type;
        this.data = attributes;
    }

    /**
     * @noinspection unchecked
     */
    @Override
    public final void run() {
        switch (this.taskType) {
            case 0:
                WeakReference contextRef = (WeakReference) this.payload;
                // A missing or collected context skips the file write and every flag change.
                if (contextRef != null && contextRef.get() != null) {
                    TreeMap<String, Object> sessionData = (TreeMap) this.extra;
                    PushLogger.logDebug("a", "Session-Write : " + sessionData.toString());
                    try {
                        Context context = (Context) contextRef.get();
                        // Opened without append, so each run replaces the file: the map is written
                        // first, then the current id.
                        File sessionLogFile = new File(context.getFilesDir(), "sessions_log.txt");
                        try (FileOutputStream fileOutputStream = new FileOutputStream(sessionLogFile);
                             ObjectOutputStream oos = new ObjectOutputStream(fileOutputStream)) {
                            oos.writeObject(sessionData);
                            oos.writeObject(PrefsUtil.getCurrentId((Context) contextRef.get()));
                        }
                    } catch (IOException e) {
                        // A failed write is only logged; the step below still runs.
                        PushLogger.logException("a", e);
                    }
                    switch (this.code) {
                        case -1:
                            SessionTracker.uploading = false;
                            break;
                        case 0:
                            // Whole seconds: startTime 1,000,000 ms and a current time of
                            // 1,065,400 ms log 65sec, start at 1000.
                            PushLogger.logDebug("a", "session duration: " + ((System.currentTimeMillis() - SessionTracker.startTime) / 1000L) + "sec, start at: " + (SessionTracker.startTime / 1000L));
                            if (contextRef.get() != null) {
                                // Rechecked because the weak referent can be collected between
                                // reads.
                                if (!SessionTracker.uploading && contextRef.get() != null) {
                                    TreeMap<String, Object> sessionMap = SessionTracker.buildSessionMap(contextRef);
                                    TreeMap<String, Object> attributesMap = new TreeMap<String, Object>();
                                    // The empty map lands in extra and is what that task writes to
                                    // the file; the session map lands in data for step 1 to
                                    // upload.
                                    AsyncTask.execute(new DispatchTask(contextRef, attributesMap, 1, sessionMap));
                                }
                                SessionTracker.started = false;
                            }
                            break;
                        case 1:
                            TreeMap<String, Object> sessionEventMap = (TreeMap) this.data;
                            // An empty map posts nothing and leaves uploading unchanged.
                            if (sessionEventMap.size() != 0) {
                                // Set before posting, so steps 0 and 2 do not queue another upload
                                // while this one waits for the main thread.
                                SessionTracker.uploading = true;
                                (new Handler(Looper.getMainLooper())).post(() -> SessionTracker.upload(contextRef, sessionEventMap));
                            }
                            break;
                        case 2:
                            // With started just cleared, the restart block below runs unless
                            // another thread sets it first.
                            SessionTracker.started = false;
                            Context context = (Context) contextRef.get();
                            Context appContext = null;
                            Reference appContextRef = AppContextHolder.getContextRef();
                            if (appContextRef != null) {
                                appContext = (Context) appContextRef.get();
                            }
                            SharedPreferences currentIdPrefs = null;
                            // Prefers AppContextHolder's application context, then this task's
                            // own; with neither available, the stored id stays.
                            if (PrefsUtil.isPrefsAvailable(appContext)) {
                                currentIdPrefs = PrefsUtil.getEncryptedPrefs(appContext);
                            } else if (PrefsUtil.isPrefsAvailable(context)) {
                                currentIdPrefs = PrefsUtil.getEncryptedPrefs(context);
                            }
                            if (currentIdPrefs != null) {
                                PrefsWriter.putString(currentIdPrefs, "SHARED_CURRENT_ID", null);
                            }
                            Context resumeContext = (Context) contextRef.get();
                            if (!SessionTracker.started) {
                                WeakReference resumeRef = new WeakReference(resumeContext);
                                SessionTracker.contextRef = resumeRef;
                                SessionTracker.started = true;
                                if (!SessionTracker.uploading && resumeRef.get() != null) {
                                    TreeMap<String, Object> sessionMap = SessionTracker.buildSessionMap(resumeRef);
                                    TreeMap<String, Object> attributesMap = new TreeMap<String, Object>();
                                    AsyncTask.execute(new DispatchTask(resumeRef, attributesMap, 1, sessionMap));
                                }
                                // Set after the upload is queued, so step 0 measures the duration
                                // from here.
                                SessionTracker.startTime = System.currentTimeMillis();
                                break;
                            }
                    }
                }
                break;
        }

    }
}
