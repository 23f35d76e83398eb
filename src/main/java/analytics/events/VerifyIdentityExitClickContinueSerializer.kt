/*
 * Converts VerifyIdentityExitClickContinue events to and from kotlinx.serialization formats
 * through an eight-element descriptor shared by childSerializers, serialize and deserialize. The
 * object is internal, so only code in the same module can reference it directly. serialize emits
 * name and then seven nullable fields in index order. deserialize collects elements in any order
 * into local slots and marks each in a bit mask. It throws unless all eight were seen, then builds
 * the event from the slots.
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
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
internal object VerifyIdentityExitClickContinueSerializer : GeneratedSerializer<VerifyIdentityExitClickContinue> {
  /**
   * The addElement order fixes the indices: name is 0, and action through owner are 1 to 7. Since
   * none is optional, a nullable field still has to be present in the input.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.VerifyIdentityExitClickContinue",
      this, 8).apply {
      this.addElement(name = "name", isOptional = false)
      this.addElement(name = "action", isOptional = false)
      this.addElement(name = "category", isOptional = false)
      this.addElement(name = "label", isOptional = false)
      this.addElement(name = "destinations", isOptional = false)
      this.addElement(name = "applicable_platforms", isOptional = false)
      // conversion at index 6 is the only Boolean element. Its Boolean serializer must match at
      // index 6 in childSerializers, serialize and deserialize.
      this.addElement(name = "conversion", isOptional = false)
      this.addElement(name = "owner", isOptional = false)
  }

  /**
   * Serializers are listed by descriptor index. Position 0 is non-nullable because name is a
   * non-null String.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val stringSerializer = String.serializer()
    return arrayOf(stringSerializer, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, stringSerializer.nullable, Boolean.serializer().nullable, stringSerializer.nullable)
  }

  /**
   * Each element is written even when null, so the encoder receives all eight indices for every
   * value.
   */
  override fun serialize(encoder: Encoder, `value`: VerifyIdentityExitClickContinue) {
    encoder.encodeStructure(descriptor) {
        encodeStringElement(descriptor, 0, value.name)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
    }
  }

  override fun deserialize(decoder: Decoder): VerifyIdentityExitClickContinue {
    // One bit per element index, from 0b1 for name up to 0b10000000 for owner; the full set is
    // 0xff.
    var bitMask0:UInt = 0u
    var f0Storage: String? = null
    var f1Storage: String? = null
    var f2Storage: String? = null
    var f3Storage: String? = null
    var f4Storage: String? = null
    var f5Storage: String? = null
    var f6Storage: Boolean? = null
    var f7Storage: String? = null
    decoder.decodeStructure(descriptor) {
        var index = 0
        while(index != -1) {
            when(val elementIndex = decodeElementIndex(descriptor)) {
                // index exists only to stop the loop once DECODE_DONE arrives. An unknown index
                // ends decoding with UnknownFieldException.
                CompositeDecoder.DECODE_DONE -> index = -1
                0 -> {
                    // decodeStringElement returns a non-null String, so setting bit 0b1 here
                    // guarantees f0Storage is filled.
                    f0Storage = decodeStringElement(descriptor, 0)
                    bitMask0 = bitMask0 or 0b1u
                }
                1 -> {
                    // If action appears twice, the second decode overwrites f1Storage while the
                    // bit stays set, so duplicates are accepted and the last value wins.
                    f1Storage = decodeNullableSerializableElement(descriptor, 1, String.serializer(), f1Storage)
                    bitMask0 = bitMask0 or 0b10u
                }
                2 -> {
                    f2Storage = decodeNullableSerializableElement(descriptor, 2, String.serializer(), f2Storage)
                    bitMask0 = bitMask0 or 0b100u
                }
                3 -> {
                    f3Storage = decodeNullableSerializableElement(descriptor, 3, String.serializer(), f3Storage)
                    bitMask0 = bitMask0 or 0b1000u
                }
                4 -> {
                    f4Storage = decodeNullableSerializableElement(descriptor, 4, String.serializer(), f4Storage)
                    bitMask0 = bitMask0 or 0b10000u
                }
                5 -> {
                    f5Storage = decodeNullableSerializableElement(descriptor, 5, String.serializer(), f5Storage)
                    bitMask0 = bitMask0 or 0b100000u
                }
                6 -> {
                    f6Storage = decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), f6Storage)
                    bitMask0 = bitMask0 or 0b1000000u
                }
                7 -> {
                    f7Storage = decodeNullableSerializableElement(descriptor, 7, String.serializer(), f7Storage)
                    bitMask0 = bitMask0 or 0b10000000u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
    }
    // Every element is required.
    if ((bitMask0 and 0xffu) != 0xffu) throwMissingFieldException(bitMask0.toInt(), 0xff, descriptor)
    // Example: input with only name and owner gives mask 0x81; 0x81 and 0xff gives 0x81, so the
    // check throws for the six unset elements. Once the check passes, f0Storage!! cannot throw,
    // and only the decoded slot values reach the constructor.
    return VerifyIdentityExitClickContinue(name = f0Storage!!, action = f1Storage, category = f2Storage, label = f3Storage, destinations = f4Storage, applicablePlatforms = f5Storage, conversion = f6Storage, owner = f7Storage)
  }
}
