/*
 * Converts VerifyIdentityImageUploadEvent values to and from any kotlinx.serialization format
 * through the element protocol. A twelve-element descriptor maps each serial key to an index.
 * serialize emits properties at those indices, while deserialize collects them in any order,
 * marking each arrival in a bitmask. Only when every bit is set does it build the event. The
 * file-level suppression permits references to internal library members such as StringSerializer
 * and throwMissingFieldException. The descriptor, both methods and childSerializers must agree on
 * index order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.throwMissingFieldException

object VerifyIdentityImageUploadSerializer : GeneratedSerializer<VerifyIdentityImageUploadEvent> {

    /**
     * Assigned once in init; the order of the addElement calls gives each property the index used
     * throughout this object.
     */
    override val descriptor: SerialDescriptor

    init {
        // The element count of 12 must match the addElement calls. The keys are taken verbatim,
        // mixing camelCase darklyExpId and kycStatus with snake_case applicable_platforms. None is
        // marked optional, so input must contain all twelve, nullable ones included.
        descriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityImageUpload", this, 12).apply {
            addElement("type", false)
    addElement("method", false)
    addElement("darklyExpId", false)
    addElement("kycStatus", false)
    addElement("name", false)
    addElement("action", false)
    addElement("category", false)
    addElement("label", false)
    addElement("destinations", false)
    addElement("applicable_platforms", false)
    addElement("conversion", false)
    addElement("owner", false)
}
}

/**
 * The first five values, darklyExpId among them, go through encodeStringElement and are therefore
 * non-null. The remaining seven use nullable-aware encoding so nulls are passed on explicitly
 * rather than omitted.
 */
override fun serialize(encoder: Encoder, value: VerifyIdentityImageUploadEvent) {
        val composite: CompositeEncoder = encoder.beginStructure(descriptor)
        composite.encodeStringElement(descriptor, 0, value.type)
        composite.encodeStringElement(descriptor, 1, value.method)
        composite.encodeStringElement(descriptor, 2, value.darklyExpId)
        composite.encodeStringElement(descriptor, 3, value.kycStatus)
        composite.encodeStringElement(descriptor, 4, value.name)
        composite.encodeNullableSerializableElement(descriptor, 5, StringSerializer, value.action)
        composite.encodeNullableSerializableElement(descriptor, 6, StringSerializer, value.category)
        composite.encodeNullableSerializableElement(descriptor, 7, StringSerializer, value.label)
        composite.encodeNullableSerializableElement(descriptor, 8, StringSerializer, value.destinations)
        composite.encodeNullableSerializableElement(descriptor, 9, StringSerializer, value.applicablePlatforms)
        composite.encodeNullableSerializableElement(descriptor, 10, BooleanSerializer, value.conversion)
        composite.encodeNullableSerializableElement(descriptor, 11, StringSerializer, value.owner)
        // Must follow the last element write so the format can close the object it began.
        composite.endStructure(descriptor)
    }

    /**
     * Locals start as null and are filled as indices arrive, because the format may deliver
     * elements in any order; construction waits until the presence mask is complete.
     */
    override fun deserialize(decoder: Decoder): VerifyIdentityImageUploadEvent {
        val composite: CompositeDecoder = decoder.beginStructure(descriptor)
        var type: String? = null
        var method: String? = null
        var darklyExpId: String? = null
        var kycStatus: String? = null
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        // one bit per element index that has been read
        var seen = 0
        var more = true
        while (more)
            // Each pass asks the format for the next index, and -1 stops the loop. Seeing an index
            // twice replaces the earlier value and sets an already set bit, which is not an error.
            when (val i = composite.decodeElementIndex(descriptor)) {
                -1 -> more = false
                0 -> {
                    type = composite.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    method = composite.decodeStringElement(descriptor, 1)
                    seen = seen or 0x2
                }
                2 -> {
                    darklyExpId = composite.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    kycStatus = composite.decodeStringElement(descriptor, 3)
                    seen = seen or 0x8
                }
                4 -> {
                    name = composite.decodeStringElement(descriptor, i)
                    seen = seen or 0x10
                }
                5 -> {
                    // The existing local is supplied as the previous value. A literal null in the
                    // input yields null yet still sets the bit, so the key is treated as present.
                    action = composite.decodeNullableSerializableElement(descriptor, 5, StringSerializer, action)
                    seen = seen or 0x20
                }
                6 -> {
                    category = composite.decodeNullableSerializableElement(descriptor, 6, StringSerializer, category)
                    seen = seen or 0x40
                }
                7 -> {
                    label = composite.decodeNullableSerializableElement(descriptor, 7, StringSerializer, label)
                    seen = seen or 0x80
                }
                8 -> {
                    destinations = composite.decodeNullableSerializableElement(descriptor, 8, StringSerializer, destinations)
                    seen = seen or 0x100
                }
                9 -> {
                    applicablePlatforms = composite.decodeNullableSerializableElement(descriptor, 9, StringSerializer, applicablePlatforms)
                    seen = seen or 0x200
                }
                10 -> {
                    conversion = composite.decodeNullableSerializableElement(descriptor, 10, BooleanSerializer, conversion)
                    seen = seen or 0x400
                }
                // Any index beyond 11, including the negative marker for an unknown key, falls
                // through to UnknownFieldException.
                11 -> {
                    owner = composite.decodeNullableSerializableElement(descriptor, 11, StringSerializer, owner)
                    seen = seen or 0x800
                }
                else -> throw UnknownFieldException(i)
            }
        // Ends the structure first, so the presence check below runs only after the whole object
        // has been read.
        composite.endStructure(descriptor)
        // every one of the 12 elements is required
        if ((seen and 0xfff) != 0xfff) {
            // Example: if only method (bit 0x2) was absent, seen is 0xffd, which is not 0xfff. The
            // helper maps the zero bits back to element names through the descriptor.
            throwMissingFieldException(seen, 0xfff, descriptor)
        }
        // These assertions cannot throw: each required local is written only by
        // decodeStringElement, which returns a non-null String, and the mask test confirmed all
        // five were written.
        return VerifyIdentityImageUploadEvent(type!!, method!!, darklyExpId!!, kycStatus!!, name!!, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }

    /**
     * Entry k must be the serializer for element k with matching nullability, because the
     * descriptor registered with this serializer reads its element descriptors from this array.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    StringSerializer.nullable,
    BooleanSerializer.nullable,
    StringSerializer.nullable
)
}
