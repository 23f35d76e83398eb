// The serialization plugin's descriptor and exception types are internal to kotlinx.serialization.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * The descriptor, serialize, childSerializers and deserialize all rely on the same element index
 * order 0–8, so a field that is added or moved must change in all four places together.
 */
@OptIn(InternalSerializationApi::class)
object SessionScreenVisitSerializer : GeneratedSerializer<SessionScreenVisit> {

    /**
     * Element names are the wire keys, and their position is the index used below. screen_name and
     * applicable_platforms differ from the Kotlin property names, so renaming a property does not
     * change its key. Every element is non-optional, which is why deserialize demands all nine.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        serialName = "com.norrivia.multiplatform.data.core.analytics.generated.Events.SessionScreenVisit",
        generatedSerializer = this,
        elementsCount = 9,
    ).apply {
        addElement("screen_name", isOptional = false)
        addElement("name", isOptional = false)
        addElement("action", isOptional = false)
        addElement("category", isOptional = false)
        addElement("label", isOptional = false)
        addElement("destinations", isOptional = false)
        addElement("applicable_platforms", isOptional = false)
        addElement("conversion", isOptional = false)
        addElement("owner", isOptional = false)
    }

    /**
     * Writes the elements in index order. Non-null properties go through encodeStringElement, and
     * nullable ones go through StringSerializer or BooleanSerializer, so a null reaches the
     * encoder as that element's value instead of being dropped here.
     */
    override fun serialize(encoder: Encoder, value: SessionScreenVisit) {
        val output = encoder.beginStructure(descriptor)
        output.encodeStringElement(descriptor, 0, value.screenName)
        output.encodeStringElement(descriptor, 1, value.name)
        output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.action)
        output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.category)
        output.encodeNullableSerializableElement(descriptor, 4, StringSerializer, value.label)
        output.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.destinations)
        output.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.applicablePlatforms)
        output.encodeNullableSerializableElement(descriptor, 7, BooleanSerializer, value.conversion)
        output.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.owner)
        output.endStructure(descriptor)
    }

    /**
     * Must list one serializer per descriptor index in the same order. The two bare
     * StringSerializer entries match screenName and name, and the nullable wrappers match the
     * nullable properties.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer.nullable,
            BooleanSerializer.nullable,
            StringSerializer.nullable,
        )

    /**
     * Reads elements in whatever order the decoder reports them and records each one in the seen
     * mask. It then rejects the object if any of the nine elements is absent.
     */
    override fun deserialize(decoder: Decoder): SessionScreenVisit {
        val input = decoder.beginStructure(descriptor)
        var screenName: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // Bit n is set once element n has been read.
        var seen = 0
        var reading = true
        while (reading) {
            // Any index other than DECODE_DONE or 0–8 throws UnknownFieldException. A repeated
            // index overwrites the earlier value and sets a bit that is already set.
            when (val index = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    screenName = input.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The current local is passed as the old value the decoder may build on; it is
                    // still null unless this element was already read once.
                    action = input.decodeNullableSerializableElement(descriptor, 2, StringSerializer, action)
                    seen = seen or 4
                }
                3 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 3, StringSerializer, category)
                    seen = seen or 8
                }
                4 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 4, StringSerializer, label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 5, StringSerializer, destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms =
                        input.decodeNullableSerializableElement(descriptor, 6, StringSerializer, applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 7, BooleanSerializer, conversion)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 8, StringSerializer, owner)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // 0x1ff is bits 0–8, one per element. Example: a payload without owner (index 8, bit
        // 0x100) ends with seen = 0xff; 0xff and 0x1ff gives 0xff, not 0x1ff, so
        // throwMissingFieldException reports the element names whose bits are clear.
        if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // The !! on screenName and name cannot throw once the mask check has passed, because bits
        // 0 and 1 are set only right after decodeStringElement returns a String. seen is passed as
        // the first constructor argument, ahead of the values.
        return SessionScreenVisit(
            seen,
            screenName!!,
            name!!,
            action,
            category,
            label,
            destinations,
            applicablePlatforms,
            conversion,
            owner,
        )
    }
}
