/*
 * Converts BalanceShownOnHeader events to and from kotlinx.serialization formats through one
 * descriptor of eleven named elements. The descriptor fixes each element's index, and
 * childSerializers, serialize and deserialize all address fields by those same indices, so the
 * order of the addElement calls is the contract they share. serialize writes every field in index
 * order, nulls included. deserialize accepts the elements in any order, records each one seen in a
 * bit mask, and builds the event only if all eleven were present. Only name is a non-null String;
 * the other ten are nullable strings or booleans.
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
public object BalanceShownOnHeaderSerializer : GeneratedSerializer<BalanceShownOnHeader> {
  /**
   * The addElement order defines indices 0..10: allPages is 0, name is 3 and owner is 10, and the
   * only booleans are allPages and conversion (index 9). Every element is marked non-optional, so
   * even a nullable field must appear in the input to decode.
   */
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.Events.BalanceShownOnHeader",
      this, 11).apply {
      this.addElement(name = "allPages", isOptional = false)
      this.addElement(name = "route", isOptional = false)
      this.addElement(name = "group", isOptional = false)
      this.addElement(name = "name", isOptional = false)
      this.addElement(name = "action", isOptional = false)
      this.addElement(name = "category", isOptional = false)
      this.addElement(name = "label", isOptional = false)
      this.addElement(name = "destinations", isOptional = false)
      // The serial name is applicable_platforms with an underscore, while the property read in
      // serialize is applicablePlatforms.
      this.addElement(name = "applicable_platforms", isOptional = false)
      this.addElement(name = "conversion", isOptional = false)
      this.addElement(name = "owner", isOptional = false)
  }

  /**
   * Must stay aligned with the descriptor indices. Position 3 is the only non-nullable serializer,
   * matching the non-null name property.
   */
  override fun childSerializers(): Array<KSerializer<*>> {
    val booleanSerializer = Boolean.serializer()
    val stringSerializer = String.serializer()
    return arrayOf(booleanSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer,
        stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable, stringSerializer.nullable,
        stringSerializer.nullable, booleanSerializer.nullable, stringSerializer.nullable)
  }

  /**
   * Emits all eleven elements in index order with the same index-to-type pairing as
   * childSerializers. name goes through encodeStringElement because it can never be null.
   */
  override fun serialize(encoder: Encoder, `value`: BalanceShownOnHeader) {
    encoder.encodeStructure(descriptor) {
        encodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), value.allPages)
        encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.route)
        encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.group)
        encodeStringElement(descriptor, 3, value.name)
        encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.action)
        encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.category)
        encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.label)
        encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.destinations)
        encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.applicablePlatforms)
        encodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), value.conversion)
        encodeNullableSerializableElement(descriptor, 10, String.serializer(), value.owner)
    }
  }

  override fun deserialize(decoder: Decoder): BalanceShownOnHeader {
    // Bit n is set once element n has been read. Eleven elements use bits 0..10, which is why the
    // final check compares against 0x7ff (2047, eleven one-bits).
    var bitMask0:UInt = 0u
    // Each slot starts null and stays null if its element never arrives. This includes f3Storage
    // for the non-null name, which the mask check then catches.
    var f0Storage: Boolean? = null
    var f1Storage: String? = null
    var f2Storage: String? = null
    var f3Storage: String? = null
    var f4Storage: String? = null
    var f5Storage: String? = null
    var f6Storage: String? = null
    var f7Storage: String? = null
    var f8Storage: String? = null
    var f9Storage: Boolean? = null
    var f10Storage: String? = null
    decoder.decodeStructure(descriptor) {
        var index = 0
        // Loops until the decoder reports DECODE_DONE. index only serves as the stop flag.
        while(index != -1) {
            when(val elementIndex = decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> index = -1
                0 -> {
                    // The current slot value is passed as the previous value. If a key appears
                    // twice, its bit is set again and the later decode replaces the stored value.
                    f0Storage = decodeNullableSerializableElement(descriptor, 0, Boolean.serializer(), f0Storage)
                    bitMask0 = bitMask0 or 0b1u
                }
                1 -> {
                    f1Storage = decodeNullableSerializableElement(descriptor, 1, String.serializer(), f1Storage)
                    bitMask0 = bitMask0 or 0b10u
                }
                2 -> {
                    f2Storage = decodeNullableSerializableElement(descriptor, 2, String.serializer(), f2Storage)
                    bitMask0 = bitMask0 or 0b100u
                }
                3 -> {
                    // name uses the non-null string decoder, so once bit 0b1000 is set, f3Storage
                    // holds a String.
                    f3Storage = decodeStringElement(descriptor, 3)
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
                    f6Storage = decodeNullableSerializableElement(descriptor, 6, String.serializer(), f6Storage)
                    bitMask0 = bitMask0 or 0b1000000u
                }
                7 -> {
                    f7Storage = decodeNullableSerializableElement(descriptor, 7, String.serializer(), f7Storage)
                    bitMask0 = bitMask0 or 0b10000000u
                }
                8 -> {
                    f8Storage = decodeNullableSerializableElement(descriptor, 8, String.serializer(), f8Storage)
                    bitMask0 = bitMask0 or 0b100000000u
                }
                9 -> {
                    f9Storage = decodeNullableSerializableElement(descriptor, 9, Boolean.serializer(), f9Storage)
                    bitMask0 = bitMask0 or 0b1000000000u
                }
                10 -> {
                    f10Storage = decodeNullableSerializableElement(descriptor, 10, String.serializer(), f10Storage)
                    bitMask0 = bitMask0 or 0b10000000000u
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
    }
    // Every element is required.
    if ((bitMask0 and 0x7ffu) != 0x7ffu) throwMissingFieldException(bitMask0.toInt(), 0x7ff, descriptor)
    // The !! on f3Storage cannot throw here, because the mask check already required bit 3.
    // Example: input without owner leaves the mask at 0x3ff; 0x3ff and 0x7ff gives 0x3ff, so
    // throwMissingFieldException fires before this line. With every element present, the mask
    // 0x7ff is also passed to the constructor as i.
    return BalanceShownOnHeader(i = bitMask0.toInt(), allPages = f0Storage, route = f1Storage, group = f2Storage, name = f3Storage!!, action = f4Storage, category = f5Storage, label = f6Storage, destinations = f7Storage, applicablePlatforms = f8Storage, conversion = f9Storage, owner = f10Storage)
  }
}
