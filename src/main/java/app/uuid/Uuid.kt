/*
 * Holds a 128-bit UUID as two longs that define equality, hashing and a text form. toString writes
 * the hex groups through SplashViewModel.putHex into a 36-byte buffer.
 */
package app.uuid

import app.core.FlagProvider
import app.prefs.SplashViewModel
import java.io.Serializable

class Uuid(@JvmField val mostSignificantBits: Long, @JvmField val leastSignificantBits: Long) : Serializable {
    companion object {
        @JvmField
        val FORMATTER = FlagProvider(4)
        @JvmField
        val NIL = Uuid(0, 0)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Uuid) {
            return false
        }
        return mostSignificantBits == other.mostSignificantBits && leastSignificantBits == other.leastSignificantBits
    }

    override fun hashCode(): Int {
        // The two halves are folded into an Int; for example, bits (1, 0) give lsb = 1, then 1 xor
        // 0 = 1.
        val lsb = mostSignificantBits xor leastSignificantBits
        return (lsb.toInt() xor (lsb shr 32).toInt())
    }

    // Builds the 36-character 8-4-4-4-12 hex form, with '-' (45) between the groups.
    override fun toString(): String {

        // The groups are filled from the end backward, and the dashes at 8, 13, 18 and 23 leave
        // group starts at 0, 9, 14, 19 and 24.
        val result = ByteArray(36)

        val lsb = leastSignificantBits
        SplashViewModel.putHex(lsb, result, 24, 6)
        result[23] = 45

        SplashViewModel.putHex(lsb ushr 48, result, 19, 2)
        result[18] = 45

        val msb = mostSignificantBits
        SplashViewModel.putHex(msb, result, 14, 2)
        result[13] = 45

        SplashViewModel.putHex(msb ushr 16, result, 9, 2)
        result[8] = 45

        // The top 32 bits of msb form the first group, at offset 0.
        SplashViewModel.putHex(msb ushr 32, result, 0, 4)

        return String(result, Charsets.UTF_8)
    }
}
