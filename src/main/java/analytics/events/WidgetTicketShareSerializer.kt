/*
 * Turns a WidgetTicketShare into a twelve-element structure and back for kotlinx.serialization
 * formats. The descriptor assigns indices 0 to 11, and serialize, childSerializers and deserialize
 * must all agree on them. The nullable darklyExpId sits at index 3, between the required Status
 * and name, so required and nullable elements are interleaved. deserialize sets one bit per index
 * it reads, in whatever order the decoder returns them. After closing the structure, it rejects
 * input whose mask is not the full 0xfff, so all twelve keys must appear.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
public object WidgetTicketShareSerializer : GeneratedSerializer<WidgetTicketShare> {
    /**
     * Serial names are the encoded keys: Status keeps its capital S, ticketId and darklyExpId stay
     * camelCase, and only applicable_platforms is snake_case. Editing a string here changes the
     * key, but renaming a property does not.
     */
    override val descriptor: SerialDescriptor = buildClassSerialDescriptor(
        "com.norrivia.multiplatform.data.core.analytics.generated.Events.WidgetTicketShare") {
        element<String>("ticketId")
        element<String>("type")
        element<String>("Status")
        // Nullable but still required by the mask check in deserialize; only its value may be
        // null.
        element<String?>("darklyExpId")
        element<String>("name")
        element<String?>("action")
        element<String?>("category")
        element<String?>("label")
        element<String?>("destinations")
        element<String?>("applicable_platforms")
        element<Boolean?>("conversion")
        element<String?>("owner")
    }

    /**
     * Emits all twelve elements in index order: the four required strings through
     * encodeStringElement, and the eight nullable values through
     * encodeNullableSerializableElement, which hands a null to the format as null.
     */
    override fun serialize(encoder: Encoder, `value`: WidgetTicketShare): Unit {
        val tmpdescriptor: SerialDescriptor = this.descriptor
        val tmpcomposite: CompositeEncoder = encoder.beginStructure(tmpdescriptor)
        tmpcomposite.encodeStringElement(tmpdescriptor, 0, `value`.ticketId)
        tmpcomposite.encodeStringElement(tmpdescriptor, 1, `value`.type)
        tmpcomposite.encodeStringElement(tmpdescriptor, 2, `value`.Status)
        // Index 3 is nullable even though the indices around it are required; keep it in step with
        // the descriptor and childSerializers.
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 3,
            String.serializer(), `value`.darklyExpId)
        tmpcomposite.encodeStringElement(tmpdescriptor, 4, `value`.name)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 5,
            String.serializer(), `value`.action)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 6,
            String.serializer(), `value`.category)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 7,
            String.serializer(), `value`.label)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 8,
            String.serializer(), `value`.destinations)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 9,
            String.serializer(), `value`.applicablePlatforms)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 10,
            Boolean.serializer(), `value`.conversion)
        tmpcomposite.encodeNullableSerializableElement(tmpdescriptor, 11,
            String.serializer(), `value`.owner)
        tmpcomposite.endStructure(tmpdescriptor)
    }

    /**
     * Entry i serves descriptor index i, so .nullable appears at index 3 and at 5 to 11, and
     * nowhere else.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
        String.serializer().nullable
    )

    /**
     * All twelve locals start null so elements can come in any order; the four required ones are
     * unwrapped with !! after the mask check.
     */
    override fun deserialize(decoder: Decoder): WidgetTicketShare {
        var ticketId: String?
        var type: String?
        var Status: String?
        var darklyExpId: String?
        var name: String?
        var action: String?
        var category: String?
        var label: String?
        var destinations: String?
        var applicablePlatforms: String?
        var conversion: Boolean?
        var owner: String?
        val tmpdescriptor: SerialDescriptor = this.descriptor
        val tmpres: CompositeDecoder = decoder.beginStructure(tmpdescriptor)
        var tmpcurrentIndex: Int = 0
        // One bit per index. For example, reading ticketId, type, Status and name sets bits 0, 1,
        // 2 and 4, giving 1 + 2 + 4 + 16 = 23 (0x17), which still fails the final check.
        var vdefault: Int = 0
        ticketId = null
        type = null
        Status = null
        darklyExpId = null
        name = null
        action = null
        category = null
        label = null
        destinations = null
        applicablePlatforms = null
        conversion = null
        owner = null
        var tmpisDone: Boolean = false
        while (!tmpisDone) {
            // Indices come in input order; DECODE_DONE stops the loop, and any other index outside
            // 0 to 11 throws UnknownFieldException.
            tmpcurrentIndex = tmpres.decodeElementIndex(tmpdescriptor)
            when (tmpcurrentIndex) {
                CompositeDecoder.DECODE_DONE -> tmpisDone = true
                0 -> {
                    ticketId = tmpres.decodeStringElement(tmpdescriptor, 0)
                    vdefault = vdefault or 1
                }

                1 -> {
                    type = tmpres.decodeStringElement(tmpdescriptor, 1)
                    vdefault = vdefault or (1 shl 1)
                }

                2 -> {
                    Status = tmpres.decodeStringElement(tmpdescriptor, 2)
                    vdefault = vdefault or (1 shl 2)
                }

                3 -> {
                    // darklyExpId's current value goes in as the previous value, so a repeated key
                    // passes the earlier reading to the decoder before the new one replaces it.
                    darklyExpId = tmpres.decodeNullableSerializableElement(tmpdescriptor, 3,
                        String.serializer(), darklyExpId)
                    vdefault = vdefault or (1 shl 3)
                }

                4 -> {
                    // name is index 4 and bit 16 because darklyExpId takes index 3 ahead of it.
                    name = tmpres.decodeStringElement(tmpdescriptor, 4)
                    vdefault = vdefault or (1 shl 4)
                }

                5 -> {
                    action = tmpres.decodeNullableSerializableElement(tmpdescriptor, 5,
                        String.serializer(), action)
                    vdefault = vdefault or (1 shl 5)
                }

                6 -> {
                    category = tmpres.decodeNullableSerializableElement(tmpdescriptor, 6,
                        String.serializer(), category)
                    vdefault = vdefault or (1 shl 6)
                }

                7 -> {
                    label = tmpres.decodeNullableSerializableElement(tmpdescriptor, 7,
                        String.serializer(), label)
                    vdefault = vdefault or (1 shl 7)
                }

                8 -> {
                    destinations = tmpres.decodeNullableSerializableElement(tmpdescriptor, 8,
                        String.serializer(), destinations)
                    vdefault = vdefault or (1 shl 8)
                }

                9 -> {
                    applicablePlatforms = tmpres.decodeNullableSerializableElement(tmpdescriptor, 9,
                        String.serializer(), applicablePlatforms)
                    vdefault = vdefault or (1 shl 9)
                }

                10 -> {
                    conversion = tmpres.decodeNullableSerializableElement(tmpdescriptor, 10,
                        Boolean.serializer(), conversion)
                    vdefault = vdefault or (1 shl 10)
                }

                11 -> {
                    owner = tmpres.decodeNullableSerializableElement(tmpdescriptor, 11,
                        String.serializer(), owner)
                    vdefault = vdefault or (1 shl 11)
                }

                else -> throw UnknownFieldException(tmpcurrentIndex)
            }
        }
        tmpres.endStructure(tmpdescriptor)
        // Every element is required.
        if (0xfff != (vdefault and 0xfff)) {
            // Reached when any of the twelve bits of 0xfff (4095) is clear; input lacking
            // darklyExpId leaves 0xff7. The helper uses both masks to name the missing elements,
            // then throws.
            throwMissingFieldException(vdefault, 0xfff, tmpdescriptor)
        }
        // The four required strings were set by decodeStringElement, so !! cannot meet null; the
        // eight nullable ones are passed as decoded.
        return WidgetTicketShare(
            ticketId = ticketId!!,
            type = type!!,
            Status = Status!!,
            darklyExpId = darklyExpId,
            name = name!!,
            action = action,
            category = category,
            label = label,
            destinations = destinations,
            applicablePlatforms = applicablePlatforms,
            conversion = conversion,
            owner = owner
        )
    }
}
