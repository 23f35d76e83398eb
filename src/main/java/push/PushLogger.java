/*
 * Logs push messages to up to three places: an appended text file on external storage, logcat, and
 * a broadcast within the app's own package. Every log method first calls writeLogToFile, which
 * writes only when contextRef is alive and the SHARED_FILE_LOGS_ENABLED pref is true. Logcat
 * output needs debugEnabled, and the broadcast needs broadcastEnabled plus a live context. The
 * static flags and contextRef are shared by all callers, and none of these methods sets them.
 */
package push;

import android.content.Context;
import android.content.Intent;
import android.os.Environment;
import android.text.format.DateFormat;
import android.util.Log;

import app.prefs.PrefsUtil;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.ref.WeakReference;
import java.util.Calendar;
import java.util.Locale;

public abstract class PushLogger {
    public static boolean debugEnabled;
    public static boolean broadcastEnabled;
    public static final String tagPrefix = "[XPush]-";
    /**
     * Computed once at class initialization from the external storage directory.
     */
    public static final String logDirectory = Environment.getExternalStorageDirectory() + "/Documents/";
    /**
     * Held weakly; once the context is collected, file and broadcast output stop but logcat output
     * continues.
     */
    public static WeakReference<Context> contextRef;

    public static void logDebug(String tag, String message) {
        PushLogger.writeLogToFile(tag + " - " + message);

        if (PushLogger.debugEnabled) {
            Log.d(tagPrefix + tag, message);
        }

        if (PushLogger.contextRef != null && PushLogger.contextRef.get() != null) {
            final Context context = PushLogger.contextRef.get();
            // get() is read a second time and the referent can be collected between reads, so this
            // value is checked again.
            if (context == null) {
                return;
            }
            if (PushLogger.broadcastEnabled) {
                // setPackage limits delivery to receivers in this app's own package.
                context.sendBroadcast(new Intent("ie.nordavex.extremepush.action_event_message").putExtra("extras_message",
                        PushLogger.tagPrefix + message).setPackage(context.getPackageName()));
            }
        }
    }

    public static void logException(String tag, Exception e) {
        // The file and broadcast get the full stack trace; logcat gets "Exception: " with the
        // throwable attached.
        String exceptionStr = tag + " - " + Log.getStackTraceString(e);
        PushLogger.writeLogToFile(exceptionStr);

        if (PushLogger.debugEnabled) {
            Log.e(tagPrefix + tag, "Exception: ", e);
        }
        if (PushLogger.contextRef != null && PushLogger.contextRef.get() != null) {
            final Context context = PushLogger.contextRef.get();
            if (context == null) {
                return;
            }
            if (PushLogger.broadcastEnabled) {
                context.sendBroadcast(new Intent("ie.nordavex.extremepush.action_event_message").putExtra("extras_message",
                        PushLogger.tagPrefix + Log.getStackTraceString(e)).setPackage(context.getPackageName()));
            }
        }
    }

    public static void writeLogToFile(String log) {
        try {
            if (PushLogger.contextRef != null && PushLogger.contextRef.get() != null
                    && PrefsUtil.getBooleanPref(PushLogger.contextRef.get(), "SHARED_FILE_LOGS_ENABLED", false)) {
                Calendar now = Calendar.getInstance(Locale.ENGLISH);
                now.setTimeInMillis(System.currentTimeMillis());
                // kk gives the hour as 1 to 24, and each line is this timestamp, a tab, the
                // tag-prefixed text and a line separator.
                String dateTimeString = DateFormat.format("dd-MM-yyyy kk:mm:ss", now).toString();
                String writeString = dateTimeString + "\t" + log;
                File dir = new File(PushLogger.logDirectory);
                // mkdir's result is ignored; if the folder cannot be made, a later step throws and
                // the exception is logged to logcat.
                dir.mkdir();
                File outputFile = new File(PushLogger.logDirectory + "XPushLogsTxt.txt");
                if (!outputFile.exists()) {
                    outputFile.createNewFile();
                }
                // Opened in append mode, so lines accumulate across runs; getBytes uses the
                // platform default charset.
                FileOutputStream fileOutputStream = new FileOutputStream(outputFile, true);
                try {
                    String lineSeparator = System.getProperty("line.separator");
                    writeString += lineSeparator;
                    fileOutputStream.write(writeString.getBytes());
                } finally {
                    fileOutputStream.close();
                }
            }
        } catch (FileNotFoundException fileNotFoundException) {
            // Failures go to Log.d directly, not through logDebug, which would call writeLogToFile
            // again.
            Log.d("Logging", fileNotFoundException.getMessage());
        } catch (IOException ioException) {
            Log.d("Logging", ioException.getMessage());
        }
    }

    public static void logErrorWithException(String tag, String message, Exception e) {
        // The file gets only the message, logcat the message with the throwable, and the broadcast
        // only the stack trace.
        PushLogger.writeLogToFile(tag + " - " + message);

        if (PushLogger.debugEnabled) {
            Log.e(PushLogger.tagPrefix + tag, message, e);
        }
        if (PushLogger.contextRef != null && PushLogger.contextRef.get() != null) {
            final Context context = PushLogger.contextRef.get();
            if (context == null) {
                return;
            }
            if (PushLogger.broadcastEnabled) {
                context.sendBroadcast(new Intent("ie.nordavex.extremepush.action_event_message").putExtra("extras_message",
                        PushLogger.tagPrefix + Log.getStackTraceString(e)).setPackage(context.getPackageName()));
            }
        }
    }

    public static void logError(String tag, String message) {
        PushLogger.writeLogToFile(tag + " - " + message);

        if (PushLogger.debugEnabled) {
            Log.e(tagPrefix + tag, message);
        }
        if (PushLogger.contextRef != null && PushLogger.contextRef.get() != null) {
            final Context context = PushLogger.contextRef.get();
            if (context == null) {
                return;
            }

            if (PushLogger.broadcastEnabled) {
                context.sendBroadcast(new Intent("ie.nordavex.extremepush.action_event_message").putExtra("extras_message",
                        PushLogger.tagPrefix + message).setPackage(context.getPackageName()));
            }
        }
    }
}
