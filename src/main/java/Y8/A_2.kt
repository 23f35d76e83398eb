/*
 * Stores each emitted value into the shared reference and then throws the exception built by
 * Z8.a_2(this), so collection ends right after the value is stored.
 */
package Y8

import kotlinx.coroutines.flow.FlowCollector
import kotlin.jvm.internal.Ref

class A_2(
    private val result: Ref.ObjectRef<Any?>,
    private val kind: Int
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Both kind branches do the same thing, so the value of kind does not change what happens.
        when (kind) {
            0 -> {
                result.element = value
                throw Z8.a_2(this)
            }
            else -> {
                result.element = value
                throw Z8.a_2(this)
            }
        }
    }
}
