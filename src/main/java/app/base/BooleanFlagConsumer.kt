package app.base

/**
 * Both a() and b() report the enabled flag; accept does nothing while it is false.
 */
class BooleanFlagConsumer(var enabled: Boolean = false) : c8.c_2<a8.b_2>, r2.d_2 {
    override fun a(): Boolean = enabled

    override fun accept(it: a8.b_2) {
        // The enabled branch has no working target and fails.
        if (enabled) {
            throw NullPointerException()
        }
    }

    override fun b(action: m2.f_2): Boolean = enabled
}
