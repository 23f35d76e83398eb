package analytics.events

/**
 * Serializer for ChangePasswordClickChangePassword with eight elements. Only name (index 0) is
 * unwrapped in c(), and the other seven are decoded as nullable.
 */
object ChangePasswordClickChangePasswordSerializer : q9.y<ChangePasswordClickChangePassword> {
    private val descriptor: o9.g_2

    override fun c(): Array<m9.a_2<*>> =
        arrayOf(q9.h0_2.a, n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.h0_2.a), n9.a_2.b(q9.g_2.a), n9.a_2.b(q9.h0_2.a))

    override fun d(decoder: p9.c_2): ChangePasswordClickChangePassword {
        val serialDescriptor = descriptor;
        val compositeDecoder = decoder.m(serialDescriptor);
        var name: String? = null;
        var action: String? = null;
        var category: String? = null;
        var label: String? = null;
        var destinations: String? = null;
        var applicablePlatforms: String? = null;
        var conversion: Boolean? = null;
        var owner: String? = null;
        // Each decoded element sets bit (1 shl index). Index 7 (owner) sets 128, and all eight
        // give 255.
        var seenFields = 0;
        var decoding = true;
        while (true) {
            // Termination is checked at the loop top, so the iteration after -1 closes decoding
            // and returns.
            if (!decoding) {
                compositeDecoder.a(serialDescriptor);
                // Elements never seen are passed as null. The bits in seenFields are the only
                // record of which ones were actually decoded.
                return ChangePasswordClickChangePassword(seenFields, name, action, category, label, destinations, applicablePlatforms, conversion, owner);
            }
            // Indices outside -1 to 7 throw m9.i.
            val index = compositeDecoder.z(serialDescriptor);
            when (index) {
                -1 -> decoding = false;
                0 -> {
                    name = compositeDecoder.y(serialDescriptor, 0);
                    seenFields = seenFields or 1;
                }
                1 -> {
                    action = compositeDecoder.c(serialDescriptor, 1, q9.h0_2.a, action)
                    seenFields = seenFields or 2
                }
                2 -> {
                    category = compositeDecoder.c(serialDescriptor, 2, q9.h0_2.a, category)
                    seenFields = seenFields or 4
                }
                3 -> {
                    label = compositeDecoder.c(serialDescriptor, 3, q9.h0_2.a, label)
                    seenFields = seenFields or 8
                }
                4 -> {
                    destinations = compositeDecoder.c(serialDescriptor, 4, q9.h0_2.a, destinations)
                    seenFields = seenFields or 16
                }
                5 -> {
                    applicablePlatforms = compositeDecoder.c(serialDescriptor, 5, q9.h0_2.a, applicablePlatforms)
                    seenFields = seenFields or 32
                }
                6 -> {
                    conversion = compositeDecoder.c(serialDescriptor, 6, q9.g_2.a, conversion)
                    seenFields = seenFields or 64
                }
                7 -> {
                    owner = compositeDecoder.c(serialDescriptor, 7, q9.h0_2.a, owner)
                    seenFields = seenFields or 128
                }
                else -> throw m9.i(index)
            }
        }
    }

    override fun a(): o9.g_2 {
        return this.descriptor;
    }

    override fun b(encoder: s9.y, value: ChangePasswordClickChangePassword) {
        val serialDescriptor = descriptor;
        val compositeEncoder = encoder.d(serialDescriptor);
        // The `as` cast throws ClassCastException if the composite encoder is not an s9.y.
        val elementEncoder = compositeEncoder as s9.y
        elementEncoder.v(serialDescriptor, 0, value.name);
        elementEncoder.c(serialDescriptor, 1, q9.h0_2.a, value.action);
        elementEncoder.c(serialDescriptor, 2, q9.h0_2.a, value.category);
        elementEncoder.c(serialDescriptor, 3, q9.h0_2.a, value.label);
        elementEncoder.c(serialDescriptor, 4, q9.h0_2.a, value.destinations);
        elementEncoder.c(serialDescriptor, 5, q9.h0_2.a, value.applicablePlatforms);
        elementEncoder.c(serialDescriptor, 6, q9.g_2.a, value.conversion);
        elementEncoder.c(serialDescriptor, 7, q9.h0_2.a, value.owner);
        compositeEncoder.a(serialDescriptor);
    }

    init {
        // The count 8 must equal the number of k calls below and the length of c().
        val generatedDescriptor = q9.V_2("com.norrivia.multiplatform.data.core.analytics.generated.Events.ChangePasswordClickChangePassword", this, 8)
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
