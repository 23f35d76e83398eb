/*
 * Encodes and decodes LoginNewHeader with kotlinx.serialization as a structure of eight required
 * elements. init fixes the descriptor with names in index order, and serialize writes the
 * properties at indices 0 to 7. childSerializers supplies a serializer per index, and deserialize
 * accepts elements in any order while tracking them in a bit mask. Only index 0, name, is
 * non-null; the other seven are nullable, and index 6 is the single Boolean. Any change to the
 * property list must be mirrored in all four places and in the mask.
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
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * The opt-in and the file-level suppression together give access to library APIs marked internal
 * or experimental, such as GeneratedSerializer and throwMissingFieldException.
 */
@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object LoginNewHeaderSerializer : GeneratedSerializer<LoginNewHeader> {
    /**
     * Set once in init and shared by encoding and decoding. Its element order is the contract that
     * every index literal below relies on.
     */
    override val descriptor: SerialDescriptor

    init {
        // The declared size 8 must match the number of addElement calls that follow.
        val pluginDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.LoginNewHeader", this, 8)
        // Passing false makes each element non-optional. That is why deserialize requires all
        // eight elements even though most of the properties accept null.
        pluginDescriptor.addElement("name", false);
        pluginDescriptor.addElement("action", false);
        pluginDescriptor.addElement("category", false);
        pluginDescriptor.addElement("label", false);
        pluginDescriptor.addElement("destinations", false);
        // The key is applicable_platforms, not the property name applicablePlatforms.
        pluginDescriptor.addElement("applicable_platforms", false);
        pluginDescriptor.addElement("conversion", false);
        pluginDescriptor.addElement("owner", false);
        descriptor = pluginDescriptor;
    }

    /**
     * Emits every element in index order between beginStructure and endStructure. Only name uses
     * encodeStringElement, because it is the one property that cannot be null.
     */
    override fun serialize(encoder: Encoder, value: LoginNewHeader) {
        val serialDesc = LoginNewHeaderSerializer.descriptor
        val compositeOutput = encoder.beginStructure(serialDesc)
        compositeOutput.encodeStringElement(serialDesc, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 5, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), value.owner)
        compositeOutput.endStructure(serialDesc)
    }

    /**
     * Must list exactly eight serializers, each matching the type that serialize writes at the
     * same descriptor index.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            Boolean.serializer().nullable,
            String.serializer().nullable,
        )
    }

    /**
     * Reads until decodeElementIndex returns -1, setting bit 1 shl index for every element seen.
     * With all eight present, seenFields is 0xff. If conversion (index 6) is absent, the mask is
     * 0xbf and throwMissingFieldException fires. An index outside 0 to 7 throws
     * UnknownFieldException carrying that index.
     */
    override fun deserialize(decoder: Decoder): LoginNewHeader {
        val serialDesc = LoginNewHeaderSerializer.descriptor
        val compositeInput = decoder.beginStructure(serialDesc)
        var decoding = true
        var seenFields = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        while (decoding) {
            val elementIndex = compositeInput.decodeElementIndex(serialDesc)
            when (elementIndex) {
                -1 -> decoding = false
                0 -> {
                    name = compositeInput.decodeStringElement(serialDesc, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    // The current action is passed as the previous value, which matters only if
                    // the element appears twice. In that case the later value is kept and the bit
                    // stays set.
                    action = compositeInput.decodeNullableSerializableElement(serialDesc, 1, String.serializer(), action)
                    seenFields = seenFields or 2
                }
                2 -> {
                    category = compositeInput.decodeNullableSerializableElement(serialDesc, 2, String.serializer(), category)
                    seenFields = seenFields or 4
                }
                3 -> {
                    label = compositeInput.decodeNullableSerializableElement(serialDesc, 3, String.serializer(), label)
                    seenFields = seenFields or 8
                }
                4 -> {
                    destinations = compositeInput.decodeNullableSerializableElement(serialDesc, 4, String.serializer(), destinations)
                    seenFields = seenFields or 16
                }
                5 -> {
                    applicablePlatforms = compositeInput.decodeNullableSerializableElement(serialDesc, 5, String.serializer(), applicablePlatforms)
                    seenFields = seenFields or 32
                }
                6 -> {
                    conversion = compositeInput.decodeNullableSerializableElement(serialDesc, 6, Boolean.serializer(), conversion)
                    seenFields = seenFields or 64
                }
                7 -> {
                    owner = compositeInput.decodeNullableSerializableElement(serialDesc, 7, String.serializer(), owner)
                    seenFields = seenFields or 128
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Finishes the structure before the presence check, so the decoder has consumed all input
        // for this object even when a field then turns out to be missing.
        compositeInput.endStructure(serialDesc)
        // 0xff covers bits 0 to 7, one per element; any clear bit identifies an element the input
        // left out.
        if ((seenFields and 0xff) != 0xff) throwMissingFieldException(seenFields, 0xff, serialDesc)
        // The mask check guarantees index 0 was read by decodeStringElement, so name!! cannot
        // throw here.
        return LoginNewHeader(name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, conversion = conversion, owner = owner)
    }

}
