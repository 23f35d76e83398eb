/*
 * Converts ResetPasswordVerificationUnsuccessful events to and from kotlinx.serialization formats
 * through the library's internal generated-serializer API, which the file annotations allow. Eight
 * elements at indices 0 to 7 are defined once in the descriptor. childSerializers, serialize and
 * deserialize repeat them by position, so adding or reordering one means editing all four.
 * Decoding gathers values into locals plus a bitmask of decoded indices and passes both to the
 * event's constructor.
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

object ResetPasswordVerificationUnsuccessfulSerializer : GeneratedSerializer<ResetPasswordVerificationUnsuccessful> {
    /**
     * All eight elements are marked not optional. Index 5 uses the key applicable_platforms for
     * the applicablePlatforms property.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.ResetPasswordVerificationUnsuccessful", this, 8).apply {
        addElement("name", false)
        addElement("action", false)
        addElement("category", false)
        addElement("label", false)
        addElement("destinations", false)
        addElement("applicable_platforms", false)
        addElement("conversion", false)
        addElement("owner", false)
    }

    /**
     * Index 0, name, is the only serializer without the nullable wrapper, which matches
     * encodeStringElement in serialize.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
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
     * Emits every element in index order, nulls included, between the paired beginStructure and
     * endStructure calls.
     */
    override fun serialize(encoder: Encoder, `value`: ResetPasswordVerificationUnsuccessful) {
        val compositeOutput = encoder.beginStructure(descriptor)
        compositeOutput.encodeStringElement(descriptor, 0, value.name)
        compositeOutput.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.action)
        compositeOutput.encodeNullableSerializableElement(descriptor, 2, String.serializer(), value.category)
        compositeOutput.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.label)
        compositeOutput.encodeNullableSerializableElement(descriptor, 4, String.serializer(), value.destinations)
        compositeOutput.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.applicablePlatforms)
        compositeOutput.encodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), value.conversion)
        compositeOutput.encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.owner)
        compositeOutput.endStructure(descriptor)
    }

    /**
     * Elements may arrive in any order; the loop dispatches on the index the decoder reports.
     */
    override fun deserialize(decoder: Decoder): ResetPasswordVerificationUnsuccessful {
        // Bit n marks index n as read. Input carrying name, label and owner gives 1 or 8 or 128 =
        // 137.
        var seen: Int = 0
        var name: String? = null
        var action: String? = null
        var category: String? = null
        var label: String? = null
        var destinations: String? = null
        var applicablePlatforms: String? = null
        var conversion: Boolean? = null
        var owner: String? = null
        val compositeDecoder = decoder.beginStructure(descriptor)
        var isDone = false
        while (!isDone) {
            // DECODE_DONE ends the loop. Any index other than 0..7 throws UnknownFieldException
            // instead of being skipped.
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                CompositeDecoder.DECODE_DONE -> isDone = true
                0 -> {
                    // Stays null when the input has no name, and only the clear low bit of seen
                    // tells that case apart.
                    name = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = (seen or 1)
                }
                1 -> {
                    // action is passed as the previous value. If the key repeats, the later read
                    // is what is kept.
                    action = compositeDecoder.decodeNullableSerializableElement(descriptor, 1, String.serializer(), action)
                    seen = (seen or 2)
                }
                2 -> {
                    category = compositeDecoder.decodeNullableSerializableElement(descriptor, 2, String.serializer(), category)
                    seen = (seen or 4)
                }
                3 -> {
                    label = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), label)
                    seen = (seen or 8)
                }
                4 -> {
                    destinations = compositeDecoder.decodeNullableSerializableElement(descriptor, 4, String.serializer(), destinations)
                    seen = (seen or 16)
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(descriptor, 5, String.serializer(), applicablePlatforms)
                    seen = (seen or 32)
                }
                6 -> {
                    conversion = compositeDecoder.decodeNullableSerializableElement(descriptor, 6, Boolean.serializer(), conversion)
                    seen = (seen or 64)
                }
                7 -> {
                    owner = compositeDecoder.decodeNullableSerializableElement(descriptor, 7, String.serializer(), owner)
                    seen = (seen or 128)
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // Runs only after DECODE_DONE, so the structure closes once all its elements are consumed.
        compositeDecoder.endStructure(descriptor)
        // Arguments follow descriptor order, with the seen mask placed first.
        return ResetPasswordVerificationUnsuccessful(seen, name, action, category, label, destinations, applicablePlatforms, conversion, owner)
    }
}
