/*
 * Converts a CashoutClick to a six-element structure and back, using the element names in
 * descriptor as keys. Each element's index ties its name, its decode branch, its encode call and
 * its slot in childSerializers together. deserialize accepts elements in any order, marks each
 * index in a bitmask and builds the object only when all six are present; serialize writes them by
 * index. The file-level suppression lets the code call the library's internal helpers such as
 * throwMissingFieldException.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.CashoutConfirmOutcome
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

@OptIn(InternalSerializationApi::class)
internal object CashoutClickSerializer : GeneratedSerializer<CashoutClick> {
  /**
   * The count passed here must equal the number of addElement calls, and the call order fixes each
   * element's index; inserting a name in the middle shifts every later index and the mask with it.
   */
  override val descriptor: SerialDescriptor =
    PluginGeneratedSerialDescriptor(
      "com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload.CashoutClick",
      this,
      6,
    ).also { desc ->
      desc.addElement("ticket_cashout_payout")
      desc.addElement("cashout_confirm_outcome")
      desc.addElement("rejection_reason")
      desc.addElement("ticket_code")
      desc.addElement("click_value")
      desc.addElement("type")
    }

  override fun deserialize(decoder: Decoder): CashoutClick {
    val compositeDecoder = decoder.beginStructure(descriptor)
    // bit i is set once element i has been read
    var bitCount = 0
    // A Float cannot start as null, so only bit 0 shows whether the payout was actually read, not
    // this default.
    var field0 = 0.0f
    var field1: CashoutConfirmOutcome? = null
    var field2: String? = null
    var field3: String? = null
    var field4: String? = null
    var field5: String? = null
    var isDone = false
    // Loops until decodeElementIndex returns -1; a key seen twice overwrites the earlier value,
    // and ORing the same bit again changes nothing.
    while (!isDone) {
      when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
        -1 -> isDone = true
        0 -> {
          field0 = compositeDecoder.decodeFloatElement(descriptor, 0)
          bitCount = bitCount or 1
        }
        1 -> {
          field1 = compositeDecoder.decodeSerializableElement(descriptor, 1,
              CashoutClick.fieldSerializers[1], field1) as CashoutConfirmOutcome
          bitCount = bitCount or (1 shl 1)
        }
        2 -> {
          field2 = compositeDecoder.decodeStringElement(descriptor, 2)
          bitCount = bitCount or (1 shl 2)
        }
        3 -> {
          field3 = compositeDecoder.decodeStringElement(descriptor, 3)
          bitCount = bitCount or (1 shl 3)
        }
        4 -> {
          field4 = compositeDecoder.decodeStringElement(descriptor, 4)
          bitCount = bitCount or (1 shl 4)
        }
        5 -> {
          field5 = compositeDecoder.decodeStringElement(descriptor, 5)
          bitCount = bitCount or (1 shl 5)
        }
        else -> {
          // Any index outside 0..5 is rejected by throwing rather than skipped.
          throw UnknownFieldException(index)
        }
      }
    }
    compositeDecoder.endStructure(descriptor)
    // 0x3f is the six low bits; if ticket_code (index 3) never arrived, bitCount ends as 0x37, the
    // comparison fails and a missing-field exception is thrown for the unset bits.
    if ((bitCount and 0x3f) != 0x3f) throwMissingFieldException(bitCount, 0x3f, descriptor)
    // Passing the mask check means every local below was assigned a non-null value by its branch,
    // which is what the !! operators rely on.
    return CashoutClick(ticketCashoutPayout = field0, cashoutConfirmOutcome = field1!!, rejectionReason = field2!!, ticketCode = field3!!, clickValue = field4!!, type = field5!!)
  }

  override fun serialize(encoder: Encoder, value: CashoutClick) {
    val compositeEncoder = encoder.beginStructure(descriptor)
    compositeEncoder.encodeFloatElement(descriptor, 0, value.ticketCashoutPayout)
    @Suppress("UNCHECKED_CAST")
    compositeEncoder.encodeSerializableElement(
      descriptor,
      1,
      CashoutClick.fieldSerializers[1] as KSerializer<CashoutConfirmOutcome>,
      value.cashoutConfirmOutcome,
    )
    compositeEncoder.encodeStringElement(descriptor, 2, value.rejectionReason)
    compositeEncoder.encodeStringElement(descriptor, 3, value.ticketCode)
    compositeEncoder.encodeStringElement(descriptor, 4, value.clickValue)
    compositeEncoder.encodeStringElement(descriptor, 5, value.type)
    compositeEncoder.endStructure(descriptor)
  }

  /**
   * The order must match the descriptor indices, and slot 1 reuses the same field serializer as
   * the decode and encode paths.
   */
  override fun childSerializers(): Array<KSerializer<*>> =
    arrayOf(
      Float.serializer(),
      CashoutClick.fieldSerializers[1],
      String.serializer(),
      String.serializer(),
      String.serializer(),
      String.serializer(),
    )
}
