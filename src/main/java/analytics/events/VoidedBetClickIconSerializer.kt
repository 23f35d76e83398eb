/*
 * Writes VoidedBetClickIcon as eight ordered elements, a required name followed by seven nullable
 * properties, and rebuilds an instance from them. The descriptor fixes names and indices,
 * serialize writes by those indices, and childSerializers returns serializers in the same order.
 * deserialize takes elements in any order and tracks them in a bitmask. A change to one index has
 * to be repeated in all four places.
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
 * GeneratedSerializer exposes childSerializers to formats, and the opt-in covers that internal
 * API.
 */
@OptIn(InternalSerializationApi::class)
public object VoidedBetClickIconSerializer :
    GeneratedSerializer<VoidedBetClickIcon> {
  /**
   * Declaration order gives name index 0 and owner index 7.
   */
  override val descriptor: SerialDescriptor =
      buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.VoidedBetClickIcon")
        {
          element("name",String.serializer().descriptor, isOptional=false)
          // Null values are allowed from this element on, yet isOptional=false still makes each
          // key required on input.
          element("action",String.serializer().descriptor.nullable, isOptional=false)
          element("category",String.serializer().descriptor.nullable, isOptional=false)
          element("label",String.serializer().descriptor.nullable, isOptional=false)
          element("destinations",String.serializer().descriptor.nullable, isOptional=false)
          element("applicable_platforms",String.serializer().descriptor.nullable, isOptional=false)
          element("conversion",Boolean.serializer().descriptor.nullable, isOptional=false)
          element("owner",String.serializer().descriptor.nullable, isOptional=false)
        }

  override fun serialize(encoder: Encoder, `value`: VoidedBetClickIcon):
      Unit {
    val composite = encoder.beginStructure(descriptor)
    // Only name is a non-null String, so it is the one element written with encodeStringElement.
    composite.encodeStringElement(descriptor,0,value.name)
    composite.encodeNullableSerializableElement(descriptor,1,String.serializer(),value.action)
    composite.encodeNullableSerializableElement(descriptor,2,String.serializer(),value.category)
    composite.encodeNullableSerializableElement(descriptor,3,String.serializer(),value.label)
    composite.encodeNullableSerializableElement(descriptor,4,String.serializer(),value.destinations)
    composite.encodeNullableSerializableElement(descriptor,5,String.serializer(),value.applicablePlatforms)
    composite.encodeNullableSerializableElement(descriptor,6,Boolean.serializer(),value.conversion)
    composite.encodeNullableSerializableElement(descriptor,7,String.serializer(),value.owner)
    composite.endStructure(descriptor)
  }

  /**
   * Position 0 is the plain String for name and position 6 is the nullable Boolean for conversion.
   * The rest are nullable Strings, matching the descriptor.
   */
  override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer(),
      String.serializer().nullable, String.serializer().nullable, String.serializer().nullable,
      String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable,
      String.serializer().nullable)

  override fun deserialize(decoder: Decoder): VoidedBetClickIcon {
    // The eight elements map to bits 0x1 through 0x80, so a complete read gives 0xff.
    var seen = 0
    var field_name: String? = null
    var field_action: String? = null
    var field_category: String? = null
    var field_label: String? = null
    var field_destinations: String? = null
    var field_applicablePlatforms: String? = null
    var field_conversion: Boolean? = null
    var field_owner: String? = null
    val composite = decoder.beginStructure(descriptor)
    // The loop ends only on the -1 done marker, and any index outside 0 to 7 is rejected.
    loop@ while(true) {
      when(val index = composite.decodeElementIndex(descriptor)) {
        -1->break@loop
        0-> { field_name = composite.decodeStringElement(descriptor,0); seen = seen or 0x1 }
        // The earlier value is passed as previousValue and then replaced. A repeated key sets a
        // bit that is already set.
        1-> { field_action = composite.decodeNullableSerializableElement(descriptor,1,String.serializer(),field_action); seen = seen or 0x2 }
        2-> {
            field_category = composite.decodeNullableSerializableElement(descriptor,2,String.serializer(),field_category); seen = seen or 0x4 }
        3-> { field_label = composite.decodeNullableSerializableElement(descriptor,3,String.serializer(),field_label); seen = seen or 0x8 }
        4-> {
            field_destinations = composite.decodeNullableSerializableElement(descriptor,4,String.serializer(),field_destinations); seen = seen or 0x10 }
        5-> {
            field_applicablePlatforms = composite.decodeNullableSerializableElement(descriptor,5,String.serializer(),field_applicablePlatforms); seen = seen or 0x20 }
        6-> {
            field_conversion = composite.decodeNullableSerializableElement(descriptor,6,Boolean.serializer(),field_conversion); seen = seen or 0x40 }
        7-> { field_owner = composite.decodeNullableSerializableElement(descriptor,7,String.serializer(),field_owner); seen = seen or 0x80 }
        else-> throw UnknownFieldException(index)
      }
    }
    // Closes the structure before validation, after the last element index has been read.
    composite.endStructure(descriptor)
    // Every element is required, so each one must have been read
    if (seen != 0xff) throwMissingFieldException(seen, 0xff, descriptor)
    // name!! cannot fail at this point, because bit 0x1 is set only together with a decoded
    // String.
    return VoidedBetClickIcon(name = field_name!!,action = field_action,category =
        field_category,label = field_label,destinations = field_destinations,applicablePlatforms =
        field_applicablePlatforms,conversion = field_conversion,owner = field_owner)
  }
}
