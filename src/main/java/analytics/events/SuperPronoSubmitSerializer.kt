/*
 * Converts SuperPronoSubmit events to and from kotlinx.serialization formats as nine named
 * elements: an Int, a required String and seven nullable values. serialize writes them in
 * descriptor order. deserialize accepts them in any order, records each one in a presence mask,
 * and constructs the event only when all nine have been read.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

internal object SuperPronoSubmitSerializer : GeneratedSerializer<SuperPronoSubmit> {
    /**
     * Indices follow this order, and these strings are the keys a format sees: roundID keeps its
     * exact casing, while applicablePlatforms appears as "applicable_platforms". serialize,
     * childSerializers and the deserialize branches all assume these positions, and every element
     * is declared non-optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.SuperPronoSubmit", this, 9).apply {
        addElement("roundID", false)
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Writes every element once, in index order, between beginStructure and endStructure. Nullable
     * values are handed to the format as null rather than left out here.
     */
    override fun serialize(encoder: Encoder, value: SuperPronoSubmit) {
        val output = encoder.beginStructure(descriptor)
        val writer = output as CompositeEncoder
        writer.encodeIntElement(descriptor, 0, value.roundID)
        writer.encodeStringElement(descriptor, 1, value.name)
        writer.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.action)
        writer.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.category)
        writer.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.label)
        writer.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.destinations)
        writer.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.applicablePlatforms)
        writer.encodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), value.conversion)
        writer.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.owner)
        output.endStructure(descriptor)
    }

    /**
     * There is one entry per element, in descriptor order. The entries that go through nullable
     * are exactly the nullable properties, action through owner.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        Int.serializer(),
        String.serializer(),
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): SuperPronoSubmit {
        // roundID starts at 0 and name at null only as placeholders; the mask check below throws
        // before an unread value could reach the constructor.
        var roundID = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per decoded field, passed on to the event's constructor
        var seen = 0
        val input = decoder.beginStructure(descriptor)
        var loop = true
        while (loop) {
            // Bit i of seen marks index i, so index 8 sets 0x100 and a complete record gives
            // 0x1ff. A repeated index sets the same bit again, and its later value replaces the
            // earlier one. Any index outside 0..8 ends decoding by throwing UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> loop = false
                0 -> {
                    roundID = input.decodeIntElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    name = input.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    action = input.decodeNullableSerializableElement(descriptor, 2, String.serializer(), action)
                    seen = seen or 0x4
                }
                3 -> {
                    category = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), category)
                    seen = seen or 0x8
                }
                4 -> {
                    label = input.decodeNullableSerializableElement(descriptor, 4, String.serializer(), label)
                    seen = seen or 0x10
                }
                5 -> {
                    destinations = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), destinations)
                    seen = seen or 0x20
                }
                6 -> {
                    applicablePlatforms = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), applicablePlatforms)
                    seen = seen or 0x40
                }
                7 -> {
                    conversion = input.decodeNullableSerializableElement(descriptor, 7, Boolean.serializer(), conversion)
                    seen = seen or 0x80
                }
                8 -> {
                    owner = input.decodeNullableSerializableElement(descriptor, 8, String.serializer(), owner)
                    seen = seen or 0x100
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Closes the structure once the loop has seen -1, before any missing element is reported.
        input.endStructure(descriptor)
        // 0x1ff is 511, nine set bits. Input lacking only "owner" leaves seen at 0xff and throws
        // here, even though owner is nullable, because presence is required for every element.
        if ((seen and 0x1ff) != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
        // Once the check passes, name was read by decodeStringElement and is non-null, so name!!
        // holds. roundID holds the decoded Int, and the seven nullable values may still be null
        // when the input carried explicit nulls.
        return SuperPronoSubmit(
            roundID = roundID,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner,
        )
    }
}
