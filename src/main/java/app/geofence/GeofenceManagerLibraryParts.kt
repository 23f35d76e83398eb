// Library code that R8 merged into GeofenceManager: an identity function, a map constructor
// (Gson's ObjectConstructor) and the measurement service's flag reads (zza), written against
// that service's obfuscated internals, which no package serves. It is kept here, out of the build.
// Formerly: open class GeofenceManager(@JvmField val type: Int) : ValueMapper, ResultCallback, z_2, n_2,
// ValueFunction, EventSink, with these members:
    /**
     * Identity: returns its argument unchanged.
     */
    override fun apply(obj: Any?): Any? {
        return obj
    }

    /**
     * Returns a new insertion-ordered map on every call.
     */
    override fun r(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * Only type 20 has its own name.
     */
    override fun toString(): String {
        return when (type) {
            20 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    /**
     * Each branch calls get() on one holder, then reads a value from a related holder. Types not
     * listed, including 3, fall to the last branch.
     */
    override fun zza(): Any? {
        return when (type) {
            7 -> {
                u4_2.b.get()
                w4_2.a.a() as Boolean
            }
            8 -> {
                W3_2.b.get()
                Y3_2.b.a() as Boolean
            }
            9 -> {
                r3_2.b.get()
                t3_2.a.a() as Boolean
            }
            10 -> {
                f3_2.b.get()
                h3_2.l.a() as String?
            }
            11 -> {
                f3_2.b.get()
                h3_2.D.a() as Long
            }
            // Types 12 and 13 narrow the Long to Int and keep only its low 32 bits.
            12 -> {
                f3_2.b.get()
                (h3_2.r.a() as Long).toInt()
            }
            13 -> {
                f3_2.b.get()
                (h3_2.q.a() as Long).toInt()
            }
            14 -> {
                f3_2.b.get()
                h3_2.g.a() as String?
            }
            15 -> {
                f3_2.b.get()
                h3_2.c.a() as Boolean
            }
            16 -> {
                m3_2.b.get()
                o3_2.d.a() as Boolean
            }
            17 -> {
                F4_2.b.get()
                H4_2.a.a() as Boolean
            }
            else -> {
                u4_2.b.get()
                w4_2.i.a() as Boolean
            }
        }
    }

