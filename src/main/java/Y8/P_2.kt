/*
 * Handle for one buffered entry. Disposing it takes the slot's lock, clears that buffer position
 * and calls j(), but only if the entry is still there.
 */
package Y8

import kotlinx.coroutines.DisposableHandle

class P_2(
    val slot: T_2,
    val index: Long,
    val value: Any?,
    val listener: V8.h_2<Unit>
) : DisposableHandle {

    override fun dispose() {
        val s = slot
        synchronized(s) {
            if (index >= s.o()) {
                val buffer = s.h!!
                val idx = index
                // Only clear the slot if it still holds this handle.
                if (buffer[idx.toInt() and (buffer.size - 1)] === this) {
                    U_2.f(buffer, idx, U_2.a)
                    s.j()
                }
            }
        }
    }
}
