package analytics.events

/**
 * Serializer for GameBack with nine elements. from (index 0) and name (index 1) are unwrapped, and
 * action through owner are decoded as nullable.
 */
object GameBackSerializer : q9.y<GameBack> {
    private val descriptor: o9.g_2

    override fun c(): Array<m9.a_2<*>> =
        arrayOf(q9.h0_2.a, q9.h0_2.a, n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a),  n9.a_2.b(q9.g_2.a), n9.a_2.b(q9.h0_2.a))

    override fun d(decoder: p9.c_2): GameBack {
        val serialDescriptor = descriptor;
        val compositeDecoder = decoder.m(serialDescriptor);
        var from: String? = null;
        var name: String? = null;
        var action: String? = null;
        var category: String? = null;
        var label: String? = null;
        var destinations: String? = null;
        var applicablePlatforms: String? = null;
        var conversion: Boolean? = null;
        var owner: String? = null;
        // Each decoded element sets bit (1 shl index). Index 8 (owner) sets 256, and all nine give
        // 511.
        var seenFields = 0;
        var decoding = true;
        while (true) {
            // Termination is checked at the loop top, so the iteration after -1 closes decoding
            // and returns.
            if (!decoding) {
                compositeDecoder.a(serialDescriptor);
                // from and name stay null if never decoded. The bits in seenFields record which
                // elements actually arrived.
                return GameBack(seenFields, from, name, action, category, label, destinations, applicablePlatforms, conversion, owner);
            }
            // Indices outside -1 to 8 throw m9.i.
            val index = compositeDecoder.z(serialDescriptor);
            when (index) {
                -1 -> decoding = false;
                0 -> {
                    from = compositeDecoder.y(serialDescriptor, 0);
                    seenFields = seenFields or 1;
                }
                1 -> {
                    name = compositeDecoder.y(serialDescriptor, 1);
                    seenFields = seenFields or 2;
                }
                2 -> {
                    action = compositeDecoder.c(serialDescriptor, 2, q9.h0_2.a, action)
                    seenFields = seenFields or 4
                }
                3 -> {
                    category = compositeDecoder.c(serialDescriptor, 3, q9.h0_2.a, category)
                    seenFields = seenFields or 8
                }
                4 -> {
                    label = compositeDecoder.c(serialDescriptor, 4, q9.h0_2.a, label)
                    seenFields = seenFields or 16
                }
                5 -> {
                    destinations = compositeDecoder.c(serialDescriptor, 5, q9.h0_2.a, destinations)
                    seenFields = seenFields or 32
                }
                6 -> {
                    applicablePlatforms = compositeDecoder.c(serialDescriptor, 6, q9.h0_2.a, applicablePlatforms)
                    seenFields = seenFields or 64
                }
                7 -> {
                    conversion = compositeDecoder.c(serialDescriptor, 7, q9.g_2.a, conversion)
                    seenFields = seenFields or 128
                }
                8 -> {
                    owner = compositeDecoder.c(serialDescriptor, 8, q9.h0_2.a, owner)
                    seenFields = seenFields or 256
                }
                else -> throw m9.i(index);
            }
        }
    }

    override fun a(): o9.g_2 {
        return this.descriptor;
    }

    override fun b(encoder: s9.y, value: GameBack) {
        val serialDescriptor = descriptor;
        val compositeEncoder = encoder.d(serialDescriptor);
        // The `as` cast throws ClassCastException if the composite encoder is not an s9.y.
        val elementEncoder = compositeEncoder as s9.y
        elementEncoder.v(serialDescriptor, 0, value.from);
        elementEncoder.v(serialDescriptor, 1, value.name);
        elementEncoder.c(serialDescriptor, 2, q9.h0_2.a, value.action);
        elementEncoder.c(serialDescriptor, 3, q9.h0_2.a, value.category);
        elementEncoder.c(serialDescriptor, 4, q9.h0_2.a, value.label);
        elementEncoder.c(serialDescriptor, 5, q9.h0_2.a, value.destinations);
        elementEncoder.c(serialDescriptor, 6, q9.h0_2.a, value.applicablePlatforms);
        elementEncoder.c(serialDescriptor, 7, q9.g_2.a, value.conversion);
        elementEncoder.c(serialDescriptor, 8, q9.h0_2.a, value.owner);
        compositeEncoder.a(serialDescriptor);
    }

    init {
        // The count 9 must equal the number of k calls below and the length of c().
        val generatedDescriptor = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.GameBack", this, 9)
        generatedDescriptor.k("from", false);
        generatedDescriptor.k("name", false);
        generatedDescriptor.k("action", false);
        generatedDescriptor.k("category", false);
        generatedDescriptor.k("label", false);
        generatedDescriptor.k("destinations", false);
        generatedDescriptor.k("applicable_platforms", false);
        generatedDescriptor.k("conversion", false);
        generatedDescriptor.k("owner", false);
        this.descriptor = generatedDescriptor;
    }
}
