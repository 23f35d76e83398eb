/*
 * Converts BetBuilderBetslipEventAddFailed to and from any kotlinx.serialization format as a
 * structure of sixteen named elements. The init block builds the descriptor once. Its element
 * order fixes the indices 0 to 15 that serialize writes and deserialize reads, so those places and
 * childSerializers must stay in step. Deserialize takes elements in whatever order the decoder
 * yields them and sets one bit per element. Only after the end marker does it check that all
 * sixteen bits are set and build the event. Serialize passes every element to the encoder in index
 * order, nulls included.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.throwMissingFieldException

object BetBuilderBetslipEventAddFailedSerializer : GeneratedSerializer<BetBuilderBetslipEventAddFailed> {
    /**
     * Assigned once in the init block. The position of each addElement call there is the index
     * that every decode and encode call in this object uses.
     */
    override val descriptor: SerialDescriptor

    /**
     * Entries follow element indices 0 to 15. Index 7 (numberOfLegs, an Int) uses a different
     * entry. The seven nullable-wrapped entries line up with action through owner, the fields
     * decoded as nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf(String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Int.serializer(), String.serializer(), String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, String.serializer().nullable, Boolean.serializer().nullable, String.serializer().nullable)

    /**
     * Collects values into local variables while looping over decodeElementIndex, so elements may
     * arrive in any order. The result is built only after the decoder signals the end, because the
     * required-field check needs the full set of bits.
     */
    override fun deserialize(decoder: Decoder): BetBuilderBetslipEventAddFailed {
        val serialDescriptor = descriptor;
        val compositeDecoder = decoder.beginStructure(serialDescriptor);
        // Required strings start as null and numberOfLegs as 0. These placeholders never reach the
        // result, since the mask check below throws before any unset one is used.
        var matchId: String? = null;
        var sportId: String? = null;
        var tournamentId: String? = null;
        var status: String? = null;
        var condition: String? = null;
        var pick: String? = null;
        var odd: String? = null;
        var numberOfLegs = 0;
        var name: String? = null;
        var action: String? = null;
        var category: String? = null;
        var label: String? = null;
        var destinations: String? = null;
        var applicablePlatforms: String? = null;
        var conversion: Boolean? = null;
        var owner: String? = null;
        // Cleared by index -1. The next pass through the loop then takes the else branch, which
        // closes the structure and returns.
        var decoding = true;
        // One bit per element index, where bit i is 1 shl i. Index 15 (owner) sets 32768, and a
        // full set is 0xffff (65535).
        var seenFields = 0;
        while (true) {
            if (decoding) {
                // Index -1 ends decoding. Any index outside 0 to 15 throws UnknownFieldException, so a new element
                // needs its own branch here.
                val index = compositeDecoder.decodeElementIndex(serialDescriptor);
                when (index) {
                    -1 -> decoding = false;
                    // A repeated index overwrites the variable and ORs the same bit again, so
                    // duplicate elements are accepted and the last value wins.
                    0 -> {
                        matchId = compositeDecoder.decodeStringElement(serialDescriptor, 0);
                        seenFields = seenFields or 1;
                    }
                    1 -> {
                        sportId = compositeDecoder.decodeStringElement(serialDescriptor, 1);
                        seenFields = seenFields or 2;
                    }
                    2 -> {
                        tournamentId = compositeDecoder.decodeStringElement(serialDescriptor, 2);
                        seenFields = seenFields or 4;
                    }
                    3 -> {
                        status = compositeDecoder.decodeStringElement(serialDescriptor, 3);
                        seenFields = seenFields or 8;
                    }
                    4 -> {
                        condition = compositeDecoder.decodeStringElement(serialDescriptor, 4);
                        seenFields = seenFields or 16;
                    }
                    5 -> {
                        pick = compositeDecoder.decodeStringElement(serialDescriptor, 5);
                        seenFields = seenFields or 32;
                    }
                    6 -> {
                        odd = compositeDecoder.decodeStringElement(serialDescriptor, 6);
                        seenFields = seenFields or 64;
                    }
                    7 -> {
                        numberOfLegs = compositeDecoder.decodeIntElement(serialDescriptor, 7);
                        seenFields = seenFields or 128;
                    }
                    8 -> {
                        name = compositeDecoder.decodeStringElement(serialDescriptor, 8);
                        seenFields = seenFields or 256;
                    }
                    9 -> {
                        // Nullable elements pass their current value as the previous value. A null
                        // read from the input is stored and still sets the bit, so an explicit
                        // null counts as present while an absent key does not.
                        action = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 9, String.serializer(), action)
                        seenFields = seenFields or 512
                    }
                    10 -> {
                        category = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 10, String.serializer(), category)
                        seenFields = seenFields or 1024
                    }
                    11 -> {
                        label = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 11, String.serializer(), label)
                        seenFields = seenFields or 2048
                    }
                    12 -> {
                        destinations = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 12, String.serializer(), destinations)
                        seenFields = seenFields or 4096
                    }
                    13 -> {
                        applicablePlatforms = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 13, String.serializer(), applicablePlatforms)
                        seenFields = seenFields or 8192
                    }
                    14 -> {
                        conversion = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 14, Boolean.serializer(), conversion)
                        seenFields = seenFields or 16384
                    }
                    15 -> {
                        owner = compositeDecoder.decodeNullableSerializableElement(serialDescriptor, 15, String.serializer(), owner)
                        seenFields = seenFields or 32768
                    }
                    else -> throw UnknownFieldException(index);
                }
            } else {
                // The structure is ended before the field check, so it is finished even when the
                // check then throws.
                compositeDecoder.endStructure(serialDescriptor);
                // Example: if match_id and owner never arrive, seenFields is 65535 minus 1 minus
                // 32768, which is 32766. Since 32766 and 0xffff is not 0xffff,
                // MissingFieldException is thrown. Nullable fields such as owner are required here
                // too.
                if ((seenFields and 0xffff) != 0xffff) throwMissingFieldException(seenFields, 0xffff, serialDescriptor)
                // The !! operators hold here because the check above proves that each required
                // variable received a non-null String from decodeStringElement.
                return BetBuilderBetslipEventAddFailed(numberOfLegs = numberOfLegs, conversion = conversion, matchId = matchId!!, sportId = sportId!!, tournamentId = tournamentId!!, status = status!!, condition = condition!!, pick = pick!!, odd = odd!!, name = name!!, action = action, category = category, label = label, destinations = destinations, applicablePlatforms = applicablePlatforms, owner = owner);
            }
        }
    }

    /**
     * Writes all sixteen elements in index order between beginStructure and endStructure, without
     * skipping nulls. The index passed with each call must match the descriptor built in init.
     */
    override fun serialize(encoder: Encoder, value: BetBuilderBetslipEventAddFailed) {
        val serialDescriptor = descriptor;
        val compositeEncoder = encoder.beginStructure(serialDescriptor);
        // The `as` cast throws ClassCastException if the composite encoder is not an CompositeEncoder.
        val elementEncoder = compositeEncoder as CompositeEncoder
        elementEncoder.encodeStringElement(serialDescriptor, 0, value.matchId);
        elementEncoder.encodeStringElement(serialDescriptor, 1, value.sportId);
        elementEncoder.encodeStringElement(serialDescriptor, 2, value.tournamentId);
        elementEncoder.encodeStringElement(serialDescriptor, 3, value.status);
        elementEncoder.encodeStringElement(serialDescriptor, 4, value.condition);
        elementEncoder.encodeStringElement(serialDescriptor, 5, value.pick);
        elementEncoder.encodeStringElement(serialDescriptor, 6, value.odd);
        elementEncoder.encodeIntElement(serialDescriptor, 7, value.numberOfLegs);
        elementEncoder.encodeStringElement(serialDescriptor, 8, value.name);
        // Nullable properties go through String.serializer() with the nullable form of the encode
        // call, so the format decides how a null is written.
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 9, String.serializer(), value.action);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 10, String.serializer(), value.category);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 11, String.serializer(), value.label);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 12, String.serializer(), value.destinations);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 13, String.serializer(), value.applicablePlatforms);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 14, Boolean.serializer(), value.conversion);
        elementEncoder.encodeNullableSerializableElement(serialDescriptor, 15, String.serializer(), value.owner);
        compositeEncoder.endStructure(serialDescriptor);
    }

    /**
     * Supplies the only assignment of descriptor, so it has run before any member reads it.
     */
    init {
        // The count 16 must equal the number of addElement calls below and the length of c().
        val generatedDescriptor = PluginGeneratedSerialDescriptor("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventAddFailed", this, 16)
        // The false argument marks every element as not optional, which agrees with the all-bits
        // check in deserialize. The keys are the names written and read: numberOfLegs travels as
        // number_of_legs, pick as Pick and odd as Odd.
        generatedDescriptor.addElement("match_id", false);
        generatedDescriptor.addElement("sport_id", false);
        generatedDescriptor.addElement("tournament_id", false);
        generatedDescriptor.addElement("status", false);
        generatedDescriptor.addElement("condition", false);
        generatedDescriptor.addElement("Pick", false);
        generatedDescriptor.addElement("Odd", false);
        generatedDescriptor.addElement("number_of_legs", false);
        generatedDescriptor.addElement("name", false);
        generatedDescriptor.addElement("action", false);
        generatedDescriptor.addElement("category", false);
        generatedDescriptor.addElement("label", false);
        generatedDescriptor.addElement("destinations", false);
        generatedDescriptor.addElement("applicable_platforms", false);
        generatedDescriptor.addElement("conversion", false);
        generatedDescriptor.addElement("owner", false);
        this.descriptor = generatedDescriptor;
    }
}
