/*
 * Encodes and decodes SessionStart as a flat structure of eighteen elements: nine device and app
 * strings, an optional build number, then the shared event fields name, action, category, label,
 * destinations, applicable_platforms, conversion and owner. The descriptor, serialize,
 * childSerializers and the decoding when all give each property the same index, so a property
 * added or moved has to change in all four places at the same position. deserialize collects
 * elements in any order into local variables, records each index in a bit mask, and builds the
 * object only after all eighteen bits are set.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object SessionStartSerializer : GeneratedSerializer<SessionStart> {
    /**
     * Keys use snake_case although the Kotlin properties are camelCase, and decoding matches input
     * keys against these names, not the property names.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionStart") {
        element("app_platform", String.serializer().descriptor)
        element("device_manufacturer", String.serializer().descriptor)
        element("device_model", String.serializer().descriptor)
        element("device_os_type", String.serializer().descriptor)
        element("device_os_version", String.serializer().descriptor)
        element("device_timezone", String.serializer().descriptor)
        element("device_language", String.serializer().descriptor)
        element("device_advertising_id", String.serializer().descriptor)
        element("app_country", String.serializer().descriptor)
        // app_build_number is the first nullable element, and its nullable descriptor lets a
        // format accept a null value at index 9.
        element("app_build_number", String.serializer().nullable.descriptor)
        // Index 10 is written from name under the key name, and action, category, label and
        // destinations follow it the same way.
        element("name", String.serializer().descriptor)
        element("action", String.serializer().nullable.descriptor)
        element("category", String.serializer().nullable.descriptor)
        element("label", String.serializer().nullable.descriptor)
        element("destinations", String.serializer().nullable.descriptor)
        element("applicable_platforms", String.serializer().nullable.descriptor)
        element("conversion", Boolean.serializer().nullable.descriptor)
        element("owner", String.serializer().nullable.descriptor)
    }

    /**
     * Writes every element in index order. Non-null strings go through encodeStringElement, and
     * nullable values go through encodeNullableSerializableElement, which hands the format a null
     * when the property is null.
     */
    override fun serialize(encoder: Encoder, value: SessionStart) {
        encoder.encodeStructure(descriptor) {
            encodeStringElement(descriptor, 0, value.appPlatform)
            encodeStringElement(descriptor, 1, value.deviceManufacturer)
            encodeStringElement(descriptor, 2, value.deviceModel)
            encodeStringElement(descriptor, 3, value.deviceOsType)
            encodeStringElement(descriptor, 4, value.deviceOsVersion)
            encodeStringElement(descriptor, 5, value.deviceTimezone)
            encodeStringElement(descriptor, 6, value.deviceLanguage)
            encodeStringElement(descriptor, 7, value.deviceAdvertisingId)
            encodeStringElement(descriptor, 8, value.appCountry)
            encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.appBuildNumber)
            encodeStringElement(descriptor, 10, value.name)
            encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.action)
            encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.category)
            encodeNullableSerializableElement(descriptor, 13, String.serializer(), value.label)
            encodeNullableSerializableElement(descriptor, 14, String.serializer(), value.destinations)
            encodeNullableSerializableElement(descriptor, 15, String.serializer(), value.applicablePlatforms)
            encodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), value.conversion)
            encodeNullableSerializableElement(descriptor, 17, String.serializer(), value.owner)
        }
    }

    /**
     * There is one serializer per index, in descriptor order, with .nullable matching the nullable
     * elements at indices 9 and 11 to 17.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): SessionStart {
        return decoder.decodeStructure(descriptor) {
            // Presence is tracked by the seen mask rather than by these slots, because a nullable
            // element can legitimately decode to null.
            var _appPlatform: String?                = null
            var _deviceManufacturer: String?         = null
            var _deviceModel: String?                = null
            var _deviceOsType: String?               = null
            var _deviceOsVersion: String?            = null
            var _deviceTimezone: String?             = null
            var _deviceLanguage: String?             = null
            var _deviceAdvertisingId: String?        = null
            var _appCountry: String?                 = null
            var _appBuildNumber: String?             = null
            // _eventName and the other _event locals feed name, action, category, label and
            // destinations; only their local names differ from the properties.
            var _eventName: String?                  = null
            var _eventAction: String?                = null
            var _eventCategory: String?              = null
            var _eventLabel: String?                 = null
            var _eventDestinations: String?          = null
            var _applicablePlatforms: String?        = null
            var _conversion: Boolean?                = null
            var _owner: String?                      = null
            // Bit i is set once element i has been read
            var seen = 0

            // Loops until the decoder reports DECODE_DONE, so keys may arrive in any order and a
            // repeated key overwrites its slot.
            loop@ while (true) {
                val i = decodeElementIndex(descriptor)
                when (i) {
                    0 -> _appPlatform        = decodeStringElement(descriptor, 0)
                    1 -> _deviceManufacturer = decodeStringElement(descriptor, 1)
                    2 -> _deviceModel        = decodeStringElement(descriptor, 2)
                    3 -> _deviceOsType       = decodeStringElement(descriptor, 3)
                    4 -> _deviceOsVersion    = decodeStringElement(descriptor, 4)
                    5 -> _deviceTimezone     = decodeStringElement(descriptor, 5)
                    6 -> _deviceLanguage     = decodeStringElement(descriptor, 6)
                    7 -> _deviceAdvertisingId= decodeStringElement(descriptor, 7)
                    8 -> _appCountry         = decodeStringElement(descriptor, 8)
                    // The current slot value is passed as the previous value, which the decoder
                    // may use when the same key appears more than once.
                    9 -> _appBuildNumber     = decodeNullableSerializableElement(descriptor, 9, String.serializer(), _appBuildNumber)
                    10 -> _eventName         = decodeStringElement(descriptor, 10)
                    11 -> _eventAction       = decodeNullableSerializableElement(descriptor, 11, String.serializer(), _eventAction)
                    12 -> _eventCategory     = decodeNullableSerializableElement(descriptor, 12, String.serializer(), _eventCategory)
                    13 -> _eventLabel        = decodeNullableSerializableElement(descriptor, 13, String.serializer(), _eventLabel)
                    14 -> _eventDestinations = decodeNullableSerializableElement(descriptor, 14, String.serializer(), _eventDestinations)
                    15 -> _applicablePlatforms = decodeNullableSerializableElement(descriptor, 15, String.serializer(), _applicablePlatforms)
                    16 -> _conversion        = decodeNullableSerializableElement(descriptor, 16, Boolean.serializer(), _conversion)
                    17 -> _owner             = decodeNullableSerializableElement(descriptor, 17, String.serializer(), _owner)
                    // The loop exits here before seen is updated. DECODE_DONE is negative, and 1
                    // shl -1 would set bit 31 because Kotlin masks the shift count to its low five
                    // bits.
                    CompositeDecoder.DECODE_DONE -> break@loop
                    else -> throw UnknownFieldException(i)
                }
                // Indices that reach this line are 0 to 17, so the mask stays within bits 0 to 17.
                seen = seen or (1 shl i)
            }
            // Every element is required, the nullable ones included
            if ((seen and 0x3ffff) != 0x3ffff) {
                // 0x3ffff has bits 0 to 17 set, one per element. If only "owner" (index 17) is
                // absent, seen is 0x1ffff, the comparison fails, and the exception is built from
                // the mask and descriptor to report the missing key.
                throwMissingFieldException(seen, 0x3ffff, descriptor)
            }

            // The !! assertions touch only non-null properties. After the mask check each of those
            // was read by decodeStringElement, which yields a String, so the assertions hold.
            // Nullable properties pass through as read, where null means the input carried an
            // explicit null.
            SessionStart(
                appPlatform        = _appPlatform!!,
                deviceManufacturer = _deviceManufacturer!!,
                deviceModel        = _deviceModel!!,
                deviceOsType       = _deviceOsType!!,
                deviceOsVersion    = _deviceOsVersion!!,
                deviceTimezone     = _deviceTimezone!!,
                deviceLanguage     = _deviceLanguage!!,
                deviceAdvertisingId= _deviceAdvertisingId!!,
                appCountry         = _appCountry!!,
                appBuildNumber     = _appBuildNumber,
                name               = _eventName!!,
                action             = _eventAction,
                category           = _eventCategory,
                label              = _eventLabel,
                destinations       = _eventDestinations,
                applicablePlatforms= _applicablePlatforms,
                conversion         = _conversion,
                owner              = _owner,
            )
        }
    }
}
