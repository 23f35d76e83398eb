/*
 * Converts GamesGameFullScreenOpen to and from any kotlinx.serialization format by hand, using one
 * descriptor of twelve elements. serialize writes each element by its index between beginStructure
 * and endStructure. deserialize asks the decoder for indices until DECODE_DONE, stores each value
 * in a local variable, then calls the constructor. The indices in the descriptor, in serialize and
 * in the when branches have to match. Inserting a field shifts every later index in all three
 * places.
 */
package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object GamesGameFullScreenOpenSerializer : KSerializer<GamesGameFullScreenOpen> {
  /**
   * The serial name is a fixed string, separate from the Kotlin package, and formats that write
   * type names use it. The order of the elements gives the indices 0 to 11.
   */
  override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.GamesGameFullScreenOpen") {
    element<String>("gameName")
    element<String>("gameCategory")
    element<String>("gameId")
    element<String?>("darklyExpId")
    element<String>("name")
    element<String?>("action")
    element<String?>("category")
    element<String?>("label")
    element<String?>("destinations")
    // The serialized key is applicable_platforms, although the property is named
    // applicablePlatforms.
    element<String?>("applicable_platforms")
    element<Boolean?>("conversion")
    element<String?>("owner")
  }

  override fun serialize(encoder: Encoder, value: GamesGameFullScreenOpen) {
    val compositeOutput: CompositeEncoder = encoder.beginStructure(descriptor)
    // Four elements are non-null: gameName, gameCategory and gameId at 0 to 2, and name at 4. They
    // are written with encodeStringElement. darklyExpId at 3 sits between them, so name is index 4
    // here, not 0.
    compositeOutput.encodeStringElement(descriptor, 0, value.gameName)
    compositeOutput.encodeStringElement(descriptor, 1, value.gameCategory)
    compositeOutput.encodeStringElement(descriptor, 2, value.gameId)
    // Nullable elements go through the String or Boolean serializer so that null can be passed on;
    // the format decides how a null is written.
    compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.darklyExpId)
    compositeOutput.encodeStringElement(descriptor, 4, value.name)
    compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.action)
    compositeOutput.encodeNullableSerializableElement(descriptor, 6, String.serializer(), value.category)
    compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.label)
    compositeOutput.encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.destinations)
    compositeOutput.encodeNullableSerializableElement(descriptor, 9, String.serializer(), value.applicablePlatforms)
    compositeOutput.encodeNullableSerializableElement(descriptor, 10, Boolean.serializer(), value.conversion)
    compositeOutput.encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.owner)
    compositeOutput.endStructure(descriptor)
  }

  override fun deserialize(decoder: Decoder): GamesGameFullScreenOpen {
    // The four required values are lateinit. If the input lacks, say, gameId, no branch assigns
    // it, and reading it for the constructor throws UninitializedPropertyAccessException.
    lateinit var gameName: String
    lateinit var gameCategory: String
    lateinit var gameId: String
    // Optional values default to null and stay null when their key is missing.
    var darklyExpId: String? = null
    lateinit var name: String
    var action: String? = null
    var category: String? = null
    var label: String? = null
    var destinations: String? = null
    var applicablePlatforms: String? = null
    var conversion: Boolean? = null
    var owner: String? = null

    val compositeInput = decoder.beginStructure(descriptor)
    while (true) {
      // Branches assign by index whatever order the keys come in; for example, conversion (10)
      // read before gameName (0) still lands in the right variable. A repeated string key is
      // assigned again, so the later value wins.
      val index = compositeInput.decodeElementIndex(descriptor)
      when (index) {
        CompositeDecoder.DECODE_DONE -> break
        0 -> gameName = compositeInput.decodeStringElement(descriptor, index)
        1 -> gameCategory = compositeInput.decodeStringElement(descriptor, index)
        2 -> gameId = compositeInput.decodeStringElement(descriptor, index)
        3 -> darklyExpId = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), darklyExpId)
        4 -> name = compositeInput.decodeStringElement(descriptor, index)
        5 -> action = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), action)
        6 -> category = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), category)
        7 -> label = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), label)
        8 -> destinations = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), destinations)
        9 -> applicablePlatforms = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), applicablePlatforms)
        10 -> conversion = compositeInput.decodeNullableSerializableElement(descriptor, index, Boolean.serializer(), conversion)
        // Indices beyond 11 fall through to the else branch and end decoding with a
        // SerializationException.
        11 -> owner = compositeInput.decodeNullableSerializableElement(descriptor, index, String.serializer(), owner)
        else -> throw SerializationException("Unexpected index $index")
      }
    }
    // endStructure runs only after DECODE_DONE, so it closes the structure before the constructor
    // reads the locals.
    compositeInput.endStructure(descriptor)
    return GamesGameFullScreenOpen(
        gameName = gameName,
        gameCategory = gameCategory,
        gameId = gameId,
        darklyExpId = darklyExpId,
        name = name,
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
