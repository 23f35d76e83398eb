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

import appstate.AppContextHolder;

import com.google.android.gms.internal.measurement.W3_2;
import com.google.android.gms.measurement.internal.B1_2;
import com.google.android.gms.measurement.internal.H_2;
import com.google.android.gms.measurement.internal.Q_2;
import com.google.android.gms.measurement.internal.X_2;
import com.google.android.gms.measurement.internal.f1_2;
import com.google.android.gms.measurement.internal.i0_2;
import com.google.android.gms.measurement.internal.w;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

import request.RequestCallback;

import session.SessionTracker;

import storage.PrefsWriter;

/**
 * run() branches on taskType: 0 writes the session file and advances session state, 1 handles a
 * deferred deep link response, and any other value completes an upload request. payload, extra,
 * code and data have different roles for each type.
 */
public final class DispatchTask implements Runnable {
    public final int taskType;
    public Object payload;
    public Object extra;
    public int code;
    public Cloneable data;

    /**
     * payload, extra, code and data must be set before run(), in the roles that run() expects for
     * this taskType.
     */
    public DispatchTask(int taskType) {
        this.taskType = taskType;
    }

    /**
     * A session task. The type argument becomes code and selects the session step in run(): -1, 0,
     * 1 or 2.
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
                // Once the context is gone nothing happens, not even the file write.
                WeakReference contextRef = (WeakReference) this.payload;
                if (contextRef != null && contextRef.get() != null) {
                    TreeMap<String, Object> sessionData = (TreeMap) this.extra;
                    PushLogger.logDebug("a", "Session-Write : " + sessionData.toString());
                    try {
                        Context context = (Context) contextRef.get();
                        // The file is overwritten each time and holds two serialized objects, the
                        // session map and then the current id. A reader must read them in that
                        // order.
                        File sessionLogFile = new File(context.getFilesDir(), "sessions_log.txt");
                        FileOutputStream fileOutputStream = new FileOutputStream(sessionLogFile);
                        ObjectOutputStream oos = new ObjectOutputStream(fileOutputStream);
                        oos.writeObject(sessionData);
                        oos.writeObject(PrefsUtil.getCurrentId((Context) contextRef.get()));
                        oos.close();
                    } catch (IOException e) {
                        PushLogger.logException("a", e);
                    }
                    // -1 clears the upload flag, 0 ends a session, 1 uploads data, and 2 clears
                    // the stored id and starts a new session. Any other code only writes the file.
                    switch (this.code) {
                        case -1:
                            SessionTracker.uploading = false;
                            break;
                        case 0:
                            // Duration is in whole seconds. For example, startTime 10,000 ms and
                            // now 75,500 ms log 65 sec.
                            PushLogger.logDebug("a", "session duration: " + ((System.currentTimeMillis() - SessionTracker.startTime) / 1000L) + "sec, start at: " + (SessionTracker.startTime / 1000L));
                            if (contextRef.get() != null) {
                                if (!SessionTracker.uploading && contextRef.get() != null) {
                                    TreeMap<String, Object> sessionMap = SessionTracker.buildSessionMap(contextRef);
                                    TreeMap<String, Object> attributesMap = new TreeMap<String, Object>();
                                    // The queued step-1 task gets the session map as data and an
                                    // empty map as extra.
                                    AsyncTask.execute(new DispatchTask(contextRef, attributesMap, 1, sessionMap));
                                }
                                // started is cleared even when the upload was skipped because
                                // another was in flight.
                                SessionTracker.started = false;
                            }
                            break;
                        case 1:
                            TreeMap<String, Object> sessionEventMap = (TreeMap) this.data;
                            // An empty map uploads nothing and leaves the uploading flag
                            // unchanged.
                            if (sessionEventMap.size() != 0) {
                                // The flag is set before posting, so a session ending meanwhile
                                // does not queue a second upload.
                                SessionTracker.uploading = true;
                                (new Handler(Looper.getMainLooper())).post(new com.google.common.util.concurrent.d_2(contextRef, 13, sessionEventMap));
                            }
                            break;
                        case 2:
                            // Cleared first, so the !started check below holds on this path.
                            SessionTracker.started = false;
                            Context context = (Context) contextRef.get();
                            Context appContext = null;
                            Reference appContextRef = AppContextHolder.appContextRef;
                            if (appContextRef != null) {
                                appContext = (Context) appContextRef.get();
                            }
                            SharedPreferences currentIdPrefs = null;
                            // Prefers the application context's encrypted prefs and falls back to
                            // this task's context. If neither is available, the id is not cleared.
                            if (PrefsUtil.isPrefsAvailable(appContext)) {
                                currentIdPrefs = PrefsUtil.getEncryptedPrefs(appContext);
                            } else if (PrefsUtil.isPrefsAvailable(context)) {
                                currentIdPrefs = PrefsUtil.getEncryptedPrefs(context);
                            }
                            if (currentIdPrefs != null) {
                                // The session file written above still holds the old id.
                                PrefsWriter.putString((androidx.security.crypto.c_2) currentIdPrefs, "SHARED_CURRENT_ID", null);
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
                                // startTime marks the new session's start for the duration logged
                                // in step 0.
                                SessionTracker.startTime = System.currentTimeMillis();
                                break;
                            }
                    }
                }
                break;
            case 1:
                // Type 1: payload is the request callback, code the HTTP response code, extra an
                // optional IOException, and data the response body.
                RequestCallback uploadContext = (RequestCallback) this.payload;
                i0_2 googleService = ((X_2) uploadContext.target).b;
                com.google.android.gms.measurement.internal.e_2 eventLogger = googleService.g;
                int responseCode = this.code;
                IOException exception = (IOException) this.extra;
                H_2 logger = googleService.i;
                // Only 200, 204 and 304 without an exception count as success. Anything else only
                // logs the code and the exception.
                if ((responseCode == 200 || responseCode == 204 || responseCode == 304) && exception == null) {
                    Q_2 prefs = googleService.h;
                    i0_2.e(prefs);
                    prefs.v.a(true);
                    byte[] responseBody = (byte[]) this.data;
                    if (responseBody != null && responseBody.length != 0) {
                        try {
                            // new String decodes with the platform default charset, which is UTF-8
                            // on Android.
                            String json = new String(responseBody);
                            JSONObject deferredDeepLinkData = new JSONObject(json);
                            // Absent keys read as empty strings, and an absent timestamp reads as
                            // 0.0.
                            String deeplink = deferredDeepLinkData.optString("deeplink", "");
                            if (TextUtils.isEmpty(deeplink)) {
                                i0_2.g(logger);
                                logger.n.g("Deferred Deep Link is empty.");
                            } else {
                                String gclid = deferredDeepLinkData.optString("gclid", "");
                                String gbraid = deferredDeepLinkData.optString("gbraid", "");
                                String gadSource = deferredDeepLinkData.optString("gad_source", "");
                                double tapTimeMillis = deferredDeepLinkData.optDouble("timestamp", 0.0D);
                                Bundle paramsBundle = new Bundle();
                                W3_2.a();
                                // Both branches return early, logging the values, when x0 rejects
                                // the deep link. Only the first branch adds gbraid and gad_source,
                                // and only when they are non-empty.
                                if (eventLogger.C(null, w.R0)) {
                                    B1_2 firebaseUtils = googleService.l;
                                    i0_2.e(firebaseUtils);
                                    if (firebaseUtils.x0(deeplink)) {
                                        if (!TextUtils.isEmpty(gbraid)) {
                                            paramsBundle.putString("gbraid", gbraid);
                                        }
                                        if (!TextUtils.isEmpty(gadSource)) {
                                            paramsBundle.putString("gad_source", gadSource);
                                        }
                                    } else {
                                        i0_2.g(logger);
                                        logger.j.i("Deferred Deep Link validation failed. gclid, gbraid, deep link", gclid, gbraid, deeplink);
                                        return;
                                    }
                                } else {
                                    B1_2 firebaseUtils = googleService.l;
                                    i0_2.e(firebaseUtils);
                                    if (!firebaseUtils.x0(deeplink)) {
                                        i0_2.g(logger);
                                        logger.j.h("Deferred Deep Link validation failed. gclid, deep link", gclid, deeplink);
                                        return;
                                    }
                                }
                                W3_2.a();
                                eventLogger.C(null, w.R0);
                                paramsBundle.putString("gclid", gclid);
                                paramsBundle.putString("_cis", "ddp");
                                // The _cmp event always carries gclid, possibly empty, and _cis
                                // set to "ddp".
                                googleService.p.U("auto", "_cmp", paramsBundle);
                                B1_2 firebaseUtils = googleService.l;
                                i0_2.e(firebaseUtils);
                                if (!TextUtils.isEmpty(deeplink)) {
                                    B1_2 firebaseUtilsDeepLink = firebaseUtils;
                                    if (firebaseUtilsDeepLink.Z(deeplink, tapTimeMillis)) {
                                        Intent deepLinkIntent = new Intent("android.google.analytics.action.DEEPLINK_ACTION");
                                        ((i0_2) firebaseUtilsDeepLink.b).a.sendBroadcast(deepLinkIntent);
                                    }
                                }
                            }
                        } catch (JSONException exceptionParse) {
                            // A malformed body is only logged, and no event is sent.
                            i0_2.g(logger);
                            logger.g.f(exceptionParse, "Failed to parse the Deferred Deep Link response. exception");
                        }
                    } else {
                        i0_2.g(logger);
                        logger.n.g("Deferred Deep Link response empty.");
                    }
                } else {
                    i0_2.g(logger);
                    Exception e = exception;
                    Integer respCode = responseCode;
                    logger.j.h("Network Request for Deferred Deep Link failed. response, exception", respCode, e);
                }
                break;
            default:
                // Any other taskType: code is the start id, extra is used as an H_2 logger, and
                // data is the Intent that is passed on when d accepts the id.
                com.google.android.gms.measurement.internal.f_2 http_uploadContext = (com.google.android.gms.measurement.internal.f_2) this.payload;
                f1_2 service = (f1_2) (Service) http_uploadContext.b;
                if (service.d(this.code)) {
                    ((H_2) this.extra).o.f(this.code, "Local AppMeasurementService processed last upload request. StartId");
                    http_uploadContext.i().o.g("Completed wakeful intent.");
                    service.a((Intent) this.data);
                }

                break;
        }

    }
}
