package app.web

import android.os.Bundle
import deeplink.DeepLinkManager
import app.functions.RunnableAction
import com.google.gson.JsonObject
import kotlin.jvm.internal.Ref

internal class JsEventTask(
    private val owner: Any,
    private val kind: Int,
    private val argument: Any?,
) : RunnableAction {

    override fun run() {
        when (kind) {
            0 -> {
                val presenter = owner as MainPresenter
                val json = argument as String?
                try {
                    if (json != null) {
                        val event = presenter.eventLogger.gson.fromJson(json, JsonObject::class.java)
                        val message = event.get("event_message")?.asString ?: return
                        val params = event.get("event_params")
                        val bundle: Bundle? = params?.let { p ->
                            com.google.common.reflect.e_2.P(
                                p.asJsonObject.entrySet().associate { (key, value) ->
                                    key to value.asString
                                }
                            )
                        }
                        presenter.eventLogger.log(bundle, message)
                    }
                } catch (e: Throwable) {
                    System.err.println("Error parsing JS event data.")
                }
            }
            else -> {
                val flag = owner as Ref.BooleanRef
                if (!flag.element) {
                    (argument as DeepLinkManager).pendingInit.set(true)
                }
            }
        }
    }
}
