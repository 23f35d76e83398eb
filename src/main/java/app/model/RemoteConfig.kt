package app.model

import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonEncoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive
import kotlinx.serialization.json.booleanOrNull
import kotlinx.serialization.json.buildJsonObject
import kotlinx.serialization.json.contentOrNull
import kotlinx.serialization.json.jsonObject
import kotlinx.serialization.json.jsonPrimitive
import kotlinx.serialization.json.put

/**
 * The configuration the app fetches at start: the web app's address, whether the service is under
 * maintenance (with its message), whether the user's region is blocked, and the deep link the
 * install came with. Keys that are absent take their defaults.
 */
@Serializable(with = RemoteConfig.Serializer::class)
data class RemoteConfig(
    val url: String? = null,
    val maintenance: Maintenance = Maintenance(),
    val geoblocked: Boolean = false,
    val deepLink: String? = null,
) {
    data class Maintenance(val enabled: Boolean = false, val message: String? = null)

    companion object {
        /** The config's serializer, where kotlinx.serialization looks for it (the compiler plugin is off). */
        fun serializer(): KSerializer<RemoteConfig> = Serializer
    }

    /** Reads and writes the config as the JSON object its server sends. */
    object Serializer : KSerializer<RemoteConfig> {
        override val descriptor: SerialDescriptor = JsonObject.serializer().descriptor

        override fun deserialize(decoder: Decoder): RemoteConfig {
            val json = (decoder as JsonDecoder).decodeJsonElement().jsonObject
            val maintenance = (json["maintenance"] as? JsonObject)?.let {
                Maintenance(
                    enabled = it["enabled"]?.jsonPrimitive?.booleanOrNull ?: false,
                    message = it["message"]?.jsonPrimitive?.contentOrNull,
                )
            } ?: Maintenance()
            return RemoteConfig(
                url = json["url"]?.jsonPrimitive?.contentOrNull,
                maintenance = maintenance,
                geoblocked = json["geoblocked"]?.jsonPrimitive?.booleanOrNull ?: false,
                deepLink = json["deepLink"]?.jsonPrimitive?.contentOrNull,
            )
        }

        override fun serialize(encoder: Encoder, value: RemoteConfig) {
            (encoder as JsonEncoder).encodeJsonElement(buildJsonObject {
                put("url", JsonPrimitive(value.url))
                put("maintenance", buildJsonObject {
                    put("enabled", value.maintenance.enabled)
                    put("message", JsonPrimitive(value.maintenance.message))
                })
                put("geoblocked", value.geoblocked)
                put("deepLink", JsonPrimitive(value.deepLink))
            })
        }
    }
}
