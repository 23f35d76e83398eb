/*
 * Bundles the three weight variants of the type scale into one value, defaulting to new
 * RegularTypography, MediumTypography and BoldTypography instances. Its companion owns the three
 * FontFamily objects that those variants read while building their default styles.
 */
package app.typography

import theme.BaseTypography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import com.norrivia.luckydays.R

data class BrandTypography(
    val regular: BaseTypography = RegularTypography(),
    val medium: BaseTypography = MediumTypography(),
    val bold: BaseTypography = BoldTypography()
) {
    /**
     * The fields are typed as BaseTypography, so these comparisons, and the hashes below, call
     * whichever override the stored object's runtime class provides.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandTypography) return false
        if (regular != other.regular) return false
        if (medium != other.medium) return false
        if (bold != other.bold) return false
        return true
    }

    override fun hashCode(): Int {
        var result = regular.hashCode()
        result = 31 * result + medium.hashCode()
        result = 31 * result + bold.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrandTypography(regular=$regular, medium=$medium, bold=$bold)"
    }

    /**
     * Each family is built once and exposed as a static field, so every default style of a given
     * weight refers to the same FontFamily instance.
     */
    companion object {
        // font families built from the app's font resource ids
        @JvmField
        val regularFont: FontFamily = FontFamily(Font(R.font.regular))
        @JvmField
        val mediumFont: FontFamily = FontFamily(Font(R.font.medium))
        @JvmField
        val boldFont: FontFamily = FontFamily(Font(R.font.bold))
    }
}
