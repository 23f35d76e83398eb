package parser

import android.content.Context
import ie.nordavex.extremepush.api.model.Message
import org.json.JSONObject
import push.PushLogger
import java.lang.ref.WeakReference

/**
 * Reads the push SDK's message JSON: {"id", "title", "text", "icon", "picture", "data": {..}}.
 * Only a message with an id and a title or a text is the SDK's; anything else gives null. Text
 * that is not JSON throws, as JSONObject does.
 */
object PushMessageParser {

    @JvmStatic
    fun parse(json: String?, contextRef: WeakReference<Context>, log: Boolean): Message? {
        if (json == null) return null
        val obj = JSONObject(json)
        val id = obj.optString("id")
        val title = obj.optString("title")
        val text = obj.optString("text")
        if (id.isEmpty() || (title.isEmpty() && text.isEmpty())) {
            if (log && contextRef.get() != null) PushLogger.logDebug("PushMessageParser", "Not a push message: $json")
            return null
        }
        val message = Message()
        message.id = id
        message.title = title
        message.text = text
        message.icon = obj.optString("icon").ifEmpty { null }
        message.picture = obj.optString("picture").ifEmpty { null }
        obj.optJSONObject("data")?.let { data ->
            data.keys().forEach { key -> message.data[key] = data.optString(key) }
        }
        return message
    }
}
