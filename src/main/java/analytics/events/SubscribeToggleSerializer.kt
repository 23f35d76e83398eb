package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.SubscribeToggleEnum
import q9.V_2
import q9.y

object SubscribeToggleSerializer : y {
    /**
     * The single element has index 0, and d, b and c all use childSerializers[0] for it, so they
     * stay in step.
     */
    private val descriptor: o9.g_2 = V_2(
        "com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle.SubscribeToggle",
        this,
        1,
    ).apply {
        k("value", false)
    }

    override fun a(): o9.g_2 = descriptor

    override fun d(decoder: p9.c_2): SubscribeToggle {
        val input = decoder.m(descriptor)
        var value: SubscribeToggleEnum? = null
        // Bit 0 is set once the element has been read.
        var bitMask0 = 0
        loop@ while (true) {
            when (val index = input.z(descriptor)) {
                -1 -> break@loop
                0 -> {
                    // The cast matches the declared type of value, which stays null if the element
                    // never arrives.
                    value = input.l(descriptor, 0, SubscribeToggle.childSerializers[0], value) as SubscribeToggleEnum?
                    bitMask0 = bitMask0 or 0b1
                }
                else -> throw m9.i(index)
            }
        }
        input.a(descriptor)
        // bitMask0 is 1 when the element was read and 0 when the input ended first.
        return SubscribeToggle(bitMask0, value)
    }

    override fun b(encoder: s9.y, value: Any) {
        value as SubscribeToggle
        val output = encoder.d(descriptor) as s9.y
        output.r(descriptor, 0, SubscribeToggle.childSerializers[0], value.value)
        output.a(descriptor)
    }

    override fun c(): Array<m9.a_2<*>> = arrayOf(SubscribeToggle.childSerializers[0])
}
