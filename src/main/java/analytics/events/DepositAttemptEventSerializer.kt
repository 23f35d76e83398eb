/*
 * Converts DepositAttempt values to and from a twelve-element structure for kotlinx.serialization.
 * The descriptor names the elements, and childSerializers lists their serializers in the same
 * order. Serialize and deserialize use matching indexes 0 to 11, so reordering one without the
 * others breaks round trips. The required strings are not contiguous: amount, paymentType and name
 * sit at indexes 1, 2 and 4, between the nullable cashierVersion and type.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

public object DepositAttemptEventSerializer : GeneratedSerializer<DepositAttempt> {
  override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
    "com.norrivia.multiplatform.data.core.analytics.generated.Events.DepositAttempt", this, 12
  ).also {
    // Element 0 is cashierVersion and element 3 is type, and both are nullable. The shared event
    // fields start at name, index 4, and applicablePlatforms is serialized as
    // "applicable_platforms".
    it.addElement("cashierVersion", false)
    it.addElement("amount", false)
    it.addElement("paymentType", false)
    it.addElement("type", false)
    it.addElement("name", false)
    it.addElement("action", false)
    it.addElement("category", false)
    it.addElement("label", false)
    it.addElement("destinations", false)
    it.addElement("applicable_platforms", false)
    it.addElement("conversion", false)
    it.addElement("owner", false)
  }

  /**
   * Nullable serializers sit at indexes 0, 3 and 5 to 11, and plain String serializers at 1, 2 and
   * 4. Index 10, conversion, is the only Boolean.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
    String.serializer().nullable, String.serializer(), String.serializer(),
    String.serializer().nullable, String.serializer(), String.serializer().nullable,
    String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
    String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable
  )

  /**
   * Writes all twelve elements in index order. The required strings amount, paymentType and name
   * use encodeStringElement, and the rest use encodeNullableSerializableElement with the plain
   * serializer.
   */
  override fun serialize(encoder: Encoder, `value`: DepositAttempt) {
    val compositeOutput = encoder.beginStructure(descriptor)
    compositeOutput.encodeNullableSerializableElement(descriptor, 0, String.serializer(),
        value.cashierVersion)
    compositeOutput.encodeStringElement(descriptor, 1, value.amount)
    compositeOutput.encodeStringElement(descriptor, 2, value.paymentType)
    compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(),
        value.type)
    compositeOutput.encodeStringElement(descriptor, 4, value.name)
    compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(),
        value.action)
    compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(),
        value.category)
    compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(),
        value.label)
    compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(),
        value.destinations)
    compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(),
        value.applicablePlatforms)
    compositeOutput.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(),
        value.conversion)
    compositeOutput.encodeNullableSerializableElement(descriptor, 11, String.serializer(),
        value.owner)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): DepositAttempt {
    var output: DepositAttempt? = null
    // seen gets bit i for element i, from 1 up to 0x800. With all twelve bits set it equals 4095.
    var seen = 0
    var local0: String? = null
    var local1: String? = null
    var local2: String? = null
    var local3: String? = null
    var local4: String? = null
    var local5: String? = null
    var local6: String? = null
    var local7: String? = null
    var local8: String? = null
    var local9: String? = null
    var local10: Boolean? = null
    var local11: String? = null
    val compositeInput = decoder.beginStructure(descriptor)
    // Elements may arrive in any order, and DECODE_DONE ends the loop. A repeated index overwrites
    // the earlier local, and an index above 11 throws UnknownFieldException.
    loop@ while (true) {
      when (val index = compositeInput.decodeElementIndex(descriptor)) {
        CompositeDecoder.DECODE_DONE -> break@loop
        0 -> {
          // A null cashierVersion still sets bit 1, so a null value and a missing element are told
          // apart. Only a missing element fails the check after the loop.
          local0 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 0, deserializer = String.serializer(), previousValue =
            local0 )
          seen = seen or 1
        }
        1 -> {
          local1 = compositeInput.decodeStringElement(descriptor, 1)
          seen = seen or 2
        }
        2 -> {
          local2 = compositeInput.decodeStringElement(descriptor, 2)
          seen = seen or 4
        }
        3 -> {
          local3 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 3, deserializer = String.serializer(), previousValue =
            local3 )
          seen = seen or 8
        }
        4 -> {
          // name is read as a non-null string even though it follows the nullable type element.
          // Its bit 0x10 is one of the three that the constructor relies on.
          local4 = compositeInput.decodeStringElement(descriptor, 4)
          seen = seen or 0x10
        }
        5 -> {
          local5 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 5, deserializer = String.serializer(), previousValue =
            local5 )
          seen = seen or 0x20
        }
        6 -> {
          local6 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 6, deserializer = String.serializer(), previousValue =
            local6 )
          seen = seen or 0x40
        }
        7 -> {
          local7 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 7, deserializer = String.serializer(), previousValue =
            local7 )
          seen = seen or 0x80
        }
        8 -> {
          local8 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 8, deserializer = String.serializer(), previousValue =
            local8 )
          seen = seen or 0x100
        }
        9 -> {
          local9 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 9, deserializer = String.serializer(), previousValue =
            local9 )
          seen = seen or 0x200
        }
        10 -> {
          local10 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 10, deserializer = Boolean.serializer(), previousValue =
            local10 )
          seen = seen or 0x400
        }
        11 -> {
          local11 = compositeInput.decodeNullableSerializableElement(
            descriptor, index = 11, deserializer = String.serializer(), previousValue =
            local11 )
          seen = seen or 0x800
        }
        else -> throw UnknownFieldException(index)
      }
    }
    compositeInput.endStructure(descriptor)
    // All twelve elements are required.
    if (4095 != (seen and 4095)) {
      throwMissingFieldException(seen, 4095, descriptor)
    }
    // The assertions on local1, local2 and local4 hold because those locals are only assigned by
    // decodeStringElement, and the mask check proved each was read. The nullable locals pass
    // through as read.
    output = DepositAttempt(cashierVersion = local0, amount = local1!!, paymentType = local2!!,
        type = local3, name = local4!!, action = local5, category = local6, label = local7,
        destinations = local8, applicablePlatforms = local9, conversion = local10, owner = local11)
    return output
  }
}
