package analytics.events

/**
 * Serializer for BetBuilderBetslipEventAddFailed with sixteen elements. Index n means the same
 * field in c(), d(), b() and the init names, so all four must be reordered together.
 */
object BetBuilderBetslipEventAddFailedSerializer : q9.y<BetBuilderBetslipEventAddFailed> {
    private val descriptor: o9.g_2

    /**
     * Entries follow element indices 0 to 15. Index 7 (numberOfLegs, an Int) uses a different
     * entry. The seven n9.a_2.b-wrapped entries line up with action through owner, the fields
     * decoded as nullable.
     */
    override fun c(): Array<m9.a_2<*>> =
        arrayOf(q9.h0_2.a, q9.h0_2.a, q9.h0_2.a, q9.h0_2.a, q9.h0_2.a, q9.h0_2.a, q9.h0_2.a, q9.D_2.a, q9.h0_2.a, n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.g_2.a), n9.a_2.b(q9.h0_2.a))

    override fun d(decoder: p9.c_2): BetBuilderBetslipEventAddFailed {
        val serialDescriptor = descriptor;
        val compositeDecoder = decoder.m(serialDescriptor);
        var matchId: String? = null;
        var sportId: String? = null;
        var tournamentId: String? = null;
        var status: String? = null;
        var condition: String? = null;
        var pick: String? = null;
        var odd: String? = null;
        // numberOfLegs starts at 0, not null. If it is never decoded, 0 still reaches the
        // constructor, and only the missing 128 bit shows it was absent.
        var numberOfLegs = 0;
        var name: String? = null;
        var action: String? = null;
        var category: String? = null;
        var label: String? = null;
        var destinations: String? = null;
        var applicablePlatforms: String? = null;
        var conversion: Boolean? = null;
        var owner: String? = null;
        var decoding = true;
        // Each decoded element sets bit (1 shl index). Index 15 (owner) sets 32768, and all
        // sixteen give 65535.
        var seenFields = 0;
        while (true) {
            if (decoding) {
                // Index -1 ends decoding. Any index outside 0 to 15 throws m9.i, so a new element
                // needs its own branch here.
                val index = compositeDecoder.z(serialDescriptor);
                when (index) {
                    -1 -> decoding = false;
                    0 -> {
                        matchId = compositeDecoder.y(serialDescriptor, 0);
                        seenFields = seenFields or 1;
                    }
                    1 -> {
                        sportId = compositeDecoder.y(serialDescriptor, 1);
                        seenFields = seenFields or 2;
                    }
                    2 -> {
                        tournamentId = compositeDecoder.y(serialDescriptor, 2);
                        seenFields = seenFields or 4;
                    }
                    3 -> {
                        status = compositeDecoder.y(serialDescriptor, 3);
                        seenFields = seenFields or 8;
                    }
                    4 -> {
                        condition = compositeDecoder.y(serialDescriptor, 4);
                        seenFields = seenFields or 16;
                    }
                    5 -> {
                        pick = compositeDecoder.y(serialDescriptor, 5);
                        seenFields = seenFields or 32;
                    }
                    6 -> {
                        odd = compositeDecoder.y(serialDescriptor, 6);
                        seenFields = seenFields or 64;
                    }
                    7 -> {
                        numberOfLegs = compositeDecoder.A(serialDescriptor, 7);
                        seenFields = seenFields or 128;
                    }
                    8 -> {
                        name = compositeDecoder.y(serialDescriptor, 8);
                        seenFields = seenFields or 256;
                    }
                    9 -> {
                        action = compositeDecoder.c(serialDescriptor, 9, q9.h0_2.a, action)
                        seenFields = seenFields or 512
                    }
                    10 -> {
                        category = compositeDecoder.c(serialDescriptor, 10, q9.h0_2.a, category)
                        seenFields = seenFields or 1024
                    }
                    11 -> {
                        label = compositeDecoder.c(serialDescriptor, 11, q9.h0_2.a, label)
                        seenFields = seenFields or 2048
                    }
                    12 -> {
                        destinations = compositeDecoder.c(serialDescriptor, 12, q9.h0_2.a, destinations)
                        seenFields = seenFields or 4096
                    }
                    13 -> {
                        applicablePlatforms = compositeDecoder.c(serialDescriptor, 13, q9.h0_2.a, applicablePlatforms)
                        seenFields = seenFields or 8192
                    }
                    14 -> {
                        conversion = compositeDecoder.c(serialDescriptor, 14, q9.g_2.a, conversion)
                        seenFields = seenFields or 16384
                    }
                    15 -> {
                        owner = compositeDecoder.c(serialDescriptor, 15, q9.h0_2.a, owner)
                        seenFields = seenFields or 32768
                    }
                    else -> throw m9.i(index);
                }
            } else {
                // This runs once, after -1, and before the result is built.
                compositeDecoder.a(serialDescriptor);
                // Arguments follow the constructor's parameter order, with seenFields,
                // numberOfLegs and conversion first, not the element index order. Fields never
                // decoded are passed as null, or 0 for numberOfLegs.
                return BetBuilderBetslipEventAddFailed(seenFields, numberOfLegs, conversion, matchId, sportId, tournamentId, status, condition, pick, odd, name, action, category, label, destinations, applicablePlatforms, owner);
            }
        }
    }

    override fun a(): o9.g_2 {
        return this.descriptor;
    }

    override fun b(encoder: s9.y, value: BetBuilderBetslipEventAddFailed) {
        val serialDescriptor = descriptor;
        val compositeEncoder = encoder.d(serialDescriptor);
        // The `as` cast throws ClassCastException if the composite encoder is not an s9.y.
        val elementEncoder = compositeEncoder as s9.y
        elementEncoder.v(serialDescriptor, 0, value.matchId);
        elementEncoder.v(serialDescriptor, 1, value.sportId);
        elementEncoder.v(serialDescriptor, 2, value.tournamentId);
        elementEncoder.v(serialDescriptor, 3, value.status);
        elementEncoder.v(serialDescriptor, 4, value.condition);
        elementEncoder.v(serialDescriptor, 5, value.pick);
        elementEncoder.v(serialDescriptor, 6, value.odd);
        // Unlike v, o takes the index first and the descriptor last, so these arguments must not
        // be swapped.
        elementEncoder.o(7, value.numberOfLegs, serialDescriptor);
        elementEncoder.v(serialDescriptor, 8, value.name);
        elementEncoder.c(serialDescriptor, 9, q9.h0_2.a, value.action);
        elementEncoder.c(serialDescriptor, 10, q9.h0_2.a, value.category);
        elementEncoder.c(serialDescriptor, 11, q9.h0_2.a, value.label);
        elementEncoder.c(serialDescriptor, 12, q9.h0_2.a, value.destinations);
        elementEncoder.c(serialDescriptor, 13, q9.h0_2.a, value.applicablePlatforms);
        elementEncoder.c(serialDescriptor, 14, q9.g_2.a, value.conversion);
        elementEncoder.c(serialDescriptor, 15, q9.h0_2.a, value.owner);
        compositeEncoder.a(serialDescriptor);
    }

    init {
        // The count 16 must equal the number of k calls below and the length of c().
        val generatedDescriptor = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.BetBuilderBetslipEventAddFailed", this, 16)
        generatedDescriptor.k("match_id", false);
        generatedDescriptor.k("sport_id", false);
        generatedDescriptor.k("tournament_id", false);
        generatedDescriptor.k("status", false);
        generatedDescriptor.k("condition", false);
        // "Pick" and "Odd" are capitalised, unlike the other snake_case keys. Changing them
        // changes the serialized names.
        generatedDescriptor.k("Pick", false);
        generatedDescriptor.k("Odd", false);
        generatedDescriptor.k("number_of_legs", false);
        generatedDescriptor.k("name", false);
        generatedDescriptor.k("action", false);
        generatedDescriptor.k("category", false);
        generatedDescriptor.k("label", false);
        generatedDescriptor.k("destinations", false);
        generatedDescriptor.k("applicable_platforms", false);
        generatedDescriptor.k("conversion", false);
        generatedDescriptor.k("owner", false);
        // The descriptor is set only after all sixteen names are added, and a() returns this same
        // instance.
        this.descriptor = generatedDescriptor;
    }
}
