/*
 * Wraps a result, possibly null, in a serializable value whose text shows it.
 */
package app.rx

import java.io.Serializable

data class Success(val value: Any?) : Serializable {
    override fun toString(): String = "Success($value)"
}
