/*
 * Downloads up to three images for a notification off the main thread, then re-issues that
 * notification with them. doInBackground fills iconBitmap, pictureBitmap and backgroundBitmap.
 * onPostExecute checks that the notification is still active, applies the bitmaps to
 * notificationBuilder and passes it to NotificationHelper.show. message must be set before
 * execute, and contextRef and notificationBuilder must be set before onPostExecute applies the
 * images.
 */
package push;

import android.app.NotificationManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.service.notification.StatusBarNotification;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.google.firebase.perf.network.FirebasePerfUrlConnection;

import ie.nordavex.extremepush.api.model.Message;

import java.io.IOException;
import java.io.InputStream;
import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public final class NotificationImageTask extends AsyncTask<Void, Void, Bitmap> {

    public WeakReference<Context> contextRef;
    public Bitmap iconBitmap;
    public NotificationCompat.Builder notificationBuilder;
    public boolean withWearable;
    public Message message;
    public Bitmap pictureBitmap;
    public Bitmap backgroundBitmap;

    /**
     * @param url Image url
     * @return Bitmap downloaded from url or null if unable to retrieve bitmap.
     */
    public static Bitmap downloadBitmap(final String url) {
        Bitmap bitmap = null;

        // A null or empty url returns null without opening a connection.
        if (!TextUtils.isEmpty(url)) {
            HttpURLConnection conn = null;
            try {
                // The connection is wrapped by Firebase Performance's URL instrumentation.
                conn = (HttpURLConnection) FirebasePerfUrlConnection.instrument(new URL(url).openConnection());
                conn.setDoInput(true);
                conn.connect();
                try (final InputStream is = conn.getInputStream()) {
                    // BitmapFactory returns null for data it cannot decode, so a non-image body
                    // yields null just as a failure does.
                    bitmap = BitmapFactory.decodeStream(is);
                }
            } catch (IOException e) {
                // Network errors are logged and yield null; the finally block disconnects in every
                // case.
                PushLogger.logException("f", e);
            } finally {
                if (conn != null) {
                    conn.disconnect();
                }
            }
        }
        return bitmap;
    }

    @Override
    public final Bitmap doInBackground(final Void... params) {
        final Message message = this.message;
        this.iconBitmap = downloadBitmap(message.icon);
        this.pictureBitmap = downloadBitmap(message.picture);
        this.backgroundBitmap = downloadBitmap((message.data.get("wearBackground")));
        return null;
    }

    @Override
    public final void onPostExecute(final Bitmap dummy) {

        // be sure this notification still exists
        final Message message = this.message;

        super.onPostExecute(dummy);

        final Reference contextRef = this.contextRef;
        // Without a context reference nothing is shown.
        if (contextRef != null) {
            final Context context = (Context) contextRef.get();

            try {
                // A collected context makes getSystemService throw NullPointerException, which the
                // catch below turns into a silent return.
                StatusBarNotification[] notifs = ((NotificationManager) context.getSystemService(NotificationManager.class)).getActiveNotifications();
                boolean exists = false;

                for (StatusBarNotification sbn : notifs) {
                    // Notification ids use the last nine characters of message.id, so
                    // "12345678901" gives 345678901; nine digits always fit in an int.
                    final int id = (message.id.length() >= 9 ? Integer.parseInt(message.id.substring(message.id.length() - 9)) : Integer.parseInt(message.id));
                    if (sbn.getId() == id) {
                        exists = true;
                        break;
                    }
                }

                // If no active notification has that id, it is not shown again.
                if (!exists) {
                    return;
                }
            } catch (NullPointerException ex) {
                return;
            }

            if (this.iconBitmap != null) {
                this.notificationBuilder.setLargeIcon(this.iconBitmap);
            }

            // A picture switches to the big-picture style with the text as summary; otherwise the
            // text is shown as expanded big text.
            if (this.pictureBitmap != null) {
                final NotificationCompat.BigPictureStyle pictureStyle = new NotificationCompat.BigPictureStyle();
                pictureStyle.bigPicture(this.pictureBitmap);
                // Trimmed to the notification text limit, as the builder trims its texts.
                pictureStyle.setSummaryText(message.text);
                this.notificationBuilder.setStyle(pictureStyle);
            } else {
                final NotificationCompat.BigTextStyle textStyle = new NotificationCompat.BigTextStyle();
                textStyle.bigText(message.text);
                this.notificationBuilder.setStyle(textStyle);
            }
            if (this.backgroundBitmap != null) {
                NotificationCompat.WearableExtender wearExtender = new NotificationCompat.WearableExtender();
                wearExtender.setBackground(this.backgroundBitmap);
                this.notificationBuilder.extend(wearExtender);
            }

            // Re-issues the notification with the updated builder.
            NotificationHelper.show(this.notificationBuilder, message, (Context) contextRef.get(), this.withWearable);
        }
    }
}
