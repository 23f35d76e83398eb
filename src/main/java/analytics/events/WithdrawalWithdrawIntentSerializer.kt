/*
 * Writes WithdrawalWithdrawIntent as nine ordered elements and rebuilds an instance from them.
 * Index 0 is the nullable cashierVersion and the required name is at index 1, so every common
 * property sits one index later than in the eight-element layout above. The descriptor, serialize,
 * childSerializers and deserialize all depend on this same ordering. deserialize records each
 * element it reads in a bitmask and checks that the mask is complete before it builds the object.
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
import kotlinx.serialization.descriptors.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * GeneratedSerializer lets formats ask for childSerializers, and the opt-in allows use of that
 * internal interface.
 */
@OptIn(InternalSerializationApi::class)
public object WithdrawalWithdrawIntentSerializer :
    GeneratedSerializer<WithdrawalWithdrawIntent> {
  /**
   * The serial name is a fixed string, and the element order below defines indices 0 to 8.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.WithdrawalWithdrawIntent")
        {
          // cashierVersion may hold null but is not optional: a missing key fails decoding even
          // though a null value is accepted.
          element("cashierVersion",String.serializer().descriptor.nullable, isOptional=false)
          element("name",String.serializer().descriptor, isOptional=false)
          element("action",String.serializer().descriptor.nullable, isOptional=false)
          element("category",String.serializer().descriptor.nullable, isOptional=false)
          element("label",String.serializer().descriptor.nullable, isOptional=false)
          element("destinations",String.serializer().descriptor.nullable, isOptional=false)
          element("applicable_platforms",String.serializer().descriptor.nullable, isOptional=false)
          element("conversion",Boolean.serializer().descriptor.nullable, isOptional=false)
          element("owner",String.serializer().descriptor.nullable, isOptional=false)
        }

  override fun serialize(encoder: Encoder, `value`: WithdrawalWithdrawIntent):
      Unit {
    val composite = encoder.beginStructure(descriptor)
    // Index 0 is nullable, so it is written through the nullable serializable path and not through
    // encodeStringElement.
    composite.encodeNullableSerializableElement(descriptor,0,String.serializer(),value.cashierVersion)
    // name is the only non-null field, and index 1 must match its descriptor entry.
    composite.encodeStringElement(descriptor,1,value.name)
    composite.encodeNullableSerializableElement(descriptor,2,String.serializer(),value.action)
    composite.encodeNullableSerializableElement(descriptor,3,String.serializer(),value.category)
    composite.encodeNullableSerializableElement(descriptor,4,String.serializer(),value.label)
    composite.encodeNullableSerializableElement(descriptor,5,String.serializer(),value.destinations)
    composite.encodeNullableSerializableElement(descriptor,6,String.serializer(),value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor,7,Boolean.serializer(),value.conversion)
    composite.encodeNullableSerializableElement(descriptor,8,String.serializer(),value.owner)
    // Closes the structure after all nine elements have been written in index order.
    composite.endStructure(descriptor)
  }

  /**
   * The first entry is the nullable String for cashierVersion and the second is the plain String
   * for name, matching the shifted indices.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer().nullable,
      String.serializer(), String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      Boolean.serializer().nullable, String.serializer().nullable)

  override fun deserialize(decoder: Decoder): WithdrawalWithdrawIntent {
    // The nine elements map to bits 0x1 through 0x100, giving a full mask of 0x1ff.
    var seen = 0
    var field_cashierVersion: String? = null
    var field_name: String? = null
    var field_action: String? = null
    var field_category: String? = null
    var field_label: String? = null
    var field_destinations: String? = null
    var field_applicablePlatforms: String? = null
    var field_conversion: Boolean? = null
    var field_owner: String? = null
    val composite = decoder.beginStructure(descriptor)
    // Elements may come in any order, and the loop runs until the decoder returns -1.
    loop@ while(true) {
      when(val index = composite.decodeElementIndex(descriptor)) {
        -1->break@loop
        0-> {
            field_cashierVersion = composite.decodeNullableSerializableElement(descriptor,0,String.serializer(),field_cashierVersion); seen = seen or 0x1 }
        // name sets bit 0x2 because it is element 1, not element 0.
        1-> { field_name = composite.decodeStringElement(descriptor,1); seen = seen or 0x2 }
        2-> { field_action = composite.decodeNullableSerializableElement(descriptor,2,String.serializer(),field_action); seen = seen or 0x4 }
        3-> {
            field_category = composite.decodeNullableSerializableElement(descriptor,3,String.serializer(),field_category); seen = seen or 0x8 }
        4-> { field_label = composite.decodeNullableSerializableElement(descriptor,4,String.serializer(),field_label); seen = seen or 0x10 }
        5-> {
            field_destinations = composite.decodeNullableSerializableElement(descriptor,5,String.serializer(),field_destinations); seen = seen or 0x20 }
        6-> {
            field_applicablePlatforms = composite.decodeNullableSerializableElement(descriptor,6,String.serializer(),field_applicablePlatforms); seen = seen or 0x40 }
        7-> {
            field_conversion = composite.decodeNullableSerializableElement(descriptor,7,Boolean.serializer(),field_conversion); seen = seen or 0x80 }
        // owner is the last element, index 8, so it takes the highest bit, 0x100.
        8-> { field_owner = composite.decodeNullableSerializableElement(descriptor,8,String.serializer(),field_owner); seen = seen or 0x100 }
        else-> throw UnknownFieldException(index)
      }
    }
    // endStructure follows the final decodeElementIndex call for this descriptor.
    composite.endStructure(descriptor)
    // Every element is required, so each one must have been read
    if (seen != 0x1ff) throwMissingFieldException(seen, 0x1ff, descriptor)
    // Only name needs !!. cashierVersion and the other nullable fields pass through as decoded,
    // null included.
    return WithdrawalWithdrawIntent(cashierVersion = field_cashierVersion,name = field_name!!,action =
        field_action,category = field_category,label = field_label,destinations = field_destinations,applicablePlatforms =
        field_applicablePlatforms,conversion = field_conversion,owner = field_owner)
  }
}
