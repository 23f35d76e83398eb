/*
 * Wraps a thrown error in a serializable value whose text names it.
 */
package app.rx

import java.io.Serializable

data class Failure(val error: Throwable) : Serializable {
    override fun toString(): String = "Failure($error)"
}
