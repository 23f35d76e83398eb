/*
 * Exposes the createSegment reference on j as a two-argument function returning a new
 * SemaphoreSegment for the given id, linked to the given previous segment. One shared instance
 * lives in the companion field.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package network

import kotlin.jvm.functions.Function2
import kotlin.jvm.internal.FunctionReferenceImpl
import kotlinx.coroutines.sync.SemaphoreSegment

class g_2(
    arity: Int,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, owner, name, signature, flags),
    Function2<Any?, Any?, Any?> {

    override fun invoke(id: Any?, prev: Any?): Any? {
        val segmentId = (id as Number).toLong()
        // The cast is to a nullable type, so null is accepted as the previous segment; a value of
        // any other type fails.
        val previous = prev as SemaphoreSegment?
        j.a
        return SemaphoreSegment(segmentId, previous, 0)
    }

    companion object {
        @JvmField
        val a = g_2(
            2,
            j::class.java,
            "createSegment",
            "createSegment(JLkotlinx/coroutines/sync/SemaphoreSegment;)Lkotlinx/coroutines/sync/SemaphoreSegment;",
            1
        )
    }
}
