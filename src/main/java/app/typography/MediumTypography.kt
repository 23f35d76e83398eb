/*
 * Supplies the medium weight of the type scale: fifteen TextStyle values for sizes 36 through 8.
 * Each one combines BaseTypography.fontSize with FontWeight.Medium, a normal font style and
 * BrandTypography.mediumFont. BrandTypography uses a default instance as its medium member, and
 * the BaseTypography supertype lets it fill that field. The hand-written equals, hashCode and
 * toString each walk the same fifteen properties in the same order, so they must stay in step
 * whenever a size is added, removed or renamed.
 */
package app.typography

import theme.BaseTypography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Every construction evaluates the defaults again and yields new TextStyle objects, but they all
 * share the single mediumFont family from BrandTypography's companion. Sizes run 36, 24, 20, then
 * each integer down to 8, and a caller can swap one of them with a named argument or copy while
 * keeping the rest.
 */
data class MediumTypography(
    val size36: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(36), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size24: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(24), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size20: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(20), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size19: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(19), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size18: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(18), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size17: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(17), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size16: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(16), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size15: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(15), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size14: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(14), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size13: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(13), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size12: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(12), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size11: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(11), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size10: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(10), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size9: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(9), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont),
    val size8: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(8), fontWeight = FontWeight.Medium, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.mediumFont)
) : BaseTypography() {
    // Stops at the first of the fifteen styles that differs and returns false, so the result comes
    // from TextStyle's equals and not from identity. Because only MediumTypography passes the type
    // test, a bold or regular set with matching styles never counts as equal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MediumTypography) return false
        if (size36 != other.size36) return false
        if (size24 != other.size24) return false
        if (size20 != other.size20) return false
        if (size19 != other.size19) return false
        if (size18 != other.size18) return false
        if (size17 != other.size17) return false
        if (size16 != other.size16) return false
        if (size15 != other.size15) return false
        if (size14 != other.size14) return false
        if (size13 != other.size13) return false
        if (size12 != other.size12) return false
        if (size11 != other.size11) return false
        if (size10 != other.size10) return false
        if (size9 != other.size9) return false
        if (size8 != other.size8) return false
        return true
    }

    // Builds the hash as a base-31 polynomial over the fifteen style hashes, using exactly the
    // fields equals compares, which keeps equal objects at equal hashes. For instance, after the
    // second step the value is 31 × hash(size36) + hash(size24); any Int overflow simply wraps.
    override fun hashCode(): Int {
        var result = size36.hashCode()
        result = 31 * result + size24.hashCode()
        result = 31 * result + size20.hashCode()
        result = 31 * result + size19.hashCode()
        result = 31 * result + size18.hashCode()
        result = 31 * result + size17.hashCode()
        result = 31 * result + size16.hashCode()
        result = 31 * result + size15.hashCode()
        result = 31 * result + size14.hashCode()
        result = 31 * result + size13.hashCode()
        result = 31 * result + size12.hashCode()
        result = 31 * result + size11.hashCode()
        result = 31 * result + size10.hashCode()
        result = 31 * result + size9.hashCode()
        result = 31 * result + size8.hashCode()
        return result
    }

    // Prints each style under a short label from s36 to s8 using TextStyle's own string form, with
    // the Medium prefix marking which weight is shown.
    override fun toString(): String {
        return "Medium(s36=$size36, s24=$size24, s20=$size20, s19=$size19, s18=$size18, s17=$size17, s16=$size16, s15=$size15, s14=$size14, s13=$size13, s12=$size12, s11=$size11, s10=$size10, s9=$size9, s8=$size8)"
    }
}
