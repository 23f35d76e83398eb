/*
 * Implements one kotlinx serializer type that switches its descriptor, encoding and decoding on a
 * mode fixed by the constructor used: formatted Instant strings, enum constants by array position,
 * or the Unit object as an empty structure. The untyped fields source, state and descriptorSource
 * hold different things per mode and are cast back in every branch, so each branch must match what
 * its constructor stored. Instants are written in UTC with the main pattern and read back by
 * trying the main pattern, then each alternative.
 */
package app.network

import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toJavaInstant
import kotlinx.datetime.toJavaZoneId
import kotlinx.datetime.toKotlinInstant
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerializationException
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.SerialKind
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import java.time.LocalDateTime
import java.time.format.DateTimeFormatter
import java.util.Locale

/**
 * Serializer with three modes chosen by [kind]:
 * 0 - [Instant] read and written with a date-time pattern and fallback patterns,
 * 1 - enum values written by element name,
 * 2 - the [Unit] object.
 */
@OptIn(InternalSerializationApi::class)
class CustomSerializer : KSerializer<Any?> {
    /**
     * Set once by the constructor and read by every override; any value other than 0 or 1 takes
     * the Unit branches.
     */
    private val kind: Int
    private val source: Any
    private val descriptorSource: Any
    /**
     * Holds the annotation list in Unit mode and the main formatter in Instant mode; stays null in
     * enum mode.
     */
    private var state: Any? = null

    constructor(objectInstance: Unit) {
        kind = 2
        source = objectInstance
        state = emptyList<Annotation>()
        // PUBLICATION lets concurrent first readers each build the descriptor, with all of them
        // receiving the first one stored.
        descriptorSource = lazy(LazyThreadSafetyMode.PUBLICATION) {
            @Suppress("UNCHECKED_CAST")
            buildSerialDescriptor("kotlin.Unit", StructureKind.OBJECT) {
                annotations = state as List<Annotation>
            }
        }
    }

    constructor(pattern: String, alternativePatterns: Array<String>) {
        kind = 0
        source = alternativePatterns
        // The formatter carries no zone: serialize adds UTC on each call, and parsing attaches UTC
        // after reading a LocalDateTime.
        state = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
        descriptorSource = PrimitiveSerialDescriptor("Instant", PrimitiveKind.STRING)
    }

    constructor(serialName: String, values: Array<Enum<*>>) {
        kind = 1
        source = values
        descriptorSource = lazy { createEnumDescriptor(serialName) }
    }

    @Suppress("UNCHECKED_CAST")
    private fun createEnumDescriptor(serialName: String): SerialDescriptor =
        buildSerialDescriptor(serialName, SerialKind.ENUM) {
            for (value in source as Array<Enum<*>>) {
                // Element order follows the values array, so element index i names values[i];
                // serialize and deserialize rely on that match.
                element(value.name, buildSerialDescriptor("$serialName.${value.name}", StructureKind.OBJECT))
            }
        }

    @Suppress("UNCHECKED_CAST")
    override val descriptor: SerialDescriptor
        get() = when (kind) {
            0 -> descriptorSource as SerialDescriptor
            1 -> (descriptorSource as Lazy<SerialDescriptor>).value
            else -> (descriptorSource as Lazy<SerialDescriptor>).value
        }

    @Suppress("UNCHECKED_CAST")
    override fun serialize(encoder: Encoder, value: Any?) {
        when (kind) {
            0 -> {
                val instant = value as Instant?
                if (instant == null) {
                    encoder.encodeNull()
                } else {
                    // Output is written in UTC, the zone in which parseInstant reads it back.
                    val formatter = (state as DateTimeFormatter).withZone(TimeZone.UTC.toJavaZoneId())
                    // Formatting a bare Instant needs the zone set above to obtain date and time
                    // fields.
                    encoder.encodeString(formatter.format(instant.toJavaInstant()))
                }
            }
            1 -> {
                val enumValue = value as Enum<*>
                val values = source as Array<Enum<*>>
                // indexOf compares with equals, so a constant from a different enum, or one absent
                // from the array, gives -1 and the exception below.
                val index = values.indexOf(enumValue)
                if (index != -1) {
                    encoder.encodeEnum(descriptor, index)
                    return
                }
                throw SerializationException(
                    "$enumValue is not a valid enum ${descriptor.serialName}, must be one of ${values.contentToString()}"
                )
            }
            else -> {
                // A null value fails here; otherwise the object is written as an empty structure,
                // for example {} in JSON.
                value!!
                encoder.beginStructure(descriptor).endStructure(descriptor)
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    override fun deserialize(decoder: Decoder): Any? {
        when (kind) {
            0 -> {
                var result: Instant? = null
                // Failures inside this block, such as a non-string token from decodeString or an
                // alternative pattern that ofPattern rejects, are caught below and turn into a
                // null result.
                try {
                    val text = decoder.decodeString()
                    val formatter = state as DateTimeFormatter
                    val parsed = parseInstant(text, formatter)
                    if (parsed == null) {
                        // Try the alternative patterns in order
                        for (pattern in source as Array<String>) {
                            // Alternative formatters are created anew on each call, in array
                            // order, and the first pattern that parses wins.
                            val alternativeFormatter = DateTimeFormatter.ofPattern(pattern, Locale.getDefault())
                            val alternative = parseInstant(text, alternativeFormatter)
                            if (alternative != null) {
                                return alternative
                            }
                        }
                        return result
                    }
                    result = parsed
                } catch (e: Exception) {
                }
                return result
            }
            1 -> {
                val index = decoder.decodeEnum(descriptor)
                val values = source as Array<Enum<*>>
                if (index < 0 || index >= values.size) {
                    throw SerializationException(
                        "$index is not among valid ${descriptor.serialName} enum values, values size is ${values.size}"
                    )
                }
                return values[index]
            }
            else -> {
                val objectDescriptor = descriptor
                val composite = decoder.beginStructure(objectDescriptor)
                // An empty object reports -1 (done) straight away; any field present gives a real
                // index and is rejected.
                val index = composite.decodeElementIndex(descriptor)
                if (index != -1) {
                    throw SerializationException("Unexpected index $index")
                }
                composite.endStructure(objectDescriptor)
                return source as Unit
            }
        }
    }

    override fun toString(): String = when (kind) {
        1 -> "kotlinx.serialization.internal.EnumSerializer<${descriptor.serialName}>"
        else -> super.toString()
    }

    companion object {
        /** Parses [text] as a local date-time in UTC, or returns null if it does not match [formatter]. */
        @JvmStatic
        fun parseInstant(text: String, formatter: DateTimeFormatter): Instant? = runCatching {
            // The text is read as a local date-time, so the pattern must supply both date and time
            // fields; a date-only pattern fails, and any parse failure becomes null.
            LocalDateTime.parse(text, formatter)
                .atZone(TimeZone.UTC.toJavaZoneId())
                .toInstant()
                .toKotlinInstant()
        }.getOrNull()
    }
}
