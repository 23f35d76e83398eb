/*
 * Groups a notification builder with its Message and a wearable flag, all as public mutable
 * fields.
 */
package push;

import androidx.core.app.NotificationCompat;

import ie.nordavex.extremepush.api.model.Message;

public final class NotificationHolder
{
    public static final int FLAG_NONE = 0;
    public NotificationCompat.Builder builder;
    public Message message;
    public boolean wearable;
}
