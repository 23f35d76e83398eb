/*
 * A Runnable that does one of two jobs, chosen by kind. Kind 0 parses a JSON event from the web
 * page and logs its message with its params as a Bundle. Any other kind sets the DeepLinkManager's
 * pendingInit flag, but only while the owner flag is false.
 */
package app.web

import android.os.Bundle
import deeplink.DeepLinkManager
import androidx.core.os.bundleOf
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref

internal class JsEventTask(
    private val owner: Any,
    private val kind: Int,
    private val argument: Any?,
) : Runnable {

    override fun run() {
        when (kind) {
            0 -> {
                val presenter = owner as MainPresenter
                val json = argument as String?
                try {
                    if (json != null) {
                        val event = presenter.eventLogger.gson.fromJson(json, JsonObject::class.java)
                        // An event with no event_message is dropped without logging.
                        val message = event.get("event_message")?.asString ?: return
                        val params = event.get("event_params")
                        // Each param value is read with asString; when event_params is absent the
                        // bundle is null.
                        val bundle: Bundle? = params?.let { p ->
                            bundleOf(
                                *p.asJsonObject.entrySet().map { (key, value) ->
                                    key to value.asString
                                }.toTypedArray()
                            )
                        }
                        presenter.eventLogger.log(bundle, message)
                    }
                } catch (e: Throwable) {
                    System.err.println("Error parsing JS event data.")
                }
            }
            else -> {
                // In this mode the owner is the flag and the argument is the DeepLinkManager.
                val flag = owner as Ref.BooleanRef
                if (!flag.element) {
                    (argument as DeepLinkManager).pendingInit.set(true)
                }
            }
        }
    }
}
