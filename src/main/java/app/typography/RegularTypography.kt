/*
 * Supplies the regular weight of the type scale as fifteen TextStyle values covering sizes 36 to
 * 8. Every style joins BaseTypography.fontSize with FontWeight.Normal, a normal font style and
 * BrandTypography.regularFont. BrandTypography takes a default instance as its regular member,
 * which the BaseTypography supertype allows. Equality, hashing and the string form are spelled out
 * over the same fifteen properties in one fixed order, so any change to the set of sizes has to
 * reach all three methods.
 */
package app.typography

import theme.BaseTypography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * The defaults are evaluated again for each new instance, creating fresh TextStyle objects that
 * all refer to the one regularFont family in BrandTypography's companion. The scale covers 36, 24,
 * 20 and then each integer down to 8; named arguments or copy let one size differ while the others
 * keep their defaults.
 */
data class RegularTypography(
    val size36: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(36), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size24: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(24), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size20: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(20), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size19: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(19), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size18: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(18), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size17: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(17), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size16: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(16), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size15: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(15), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size14: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(14), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size13: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(13), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size12: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(12), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size11: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(11), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size10: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(10), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size9: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(9), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont),
    val size8: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(8), fontWeight = FontWeight.Normal, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.regularFont)
) : BaseTypography() {
    // Walks the fifteen styles in order and returns false at the first one that differs, so the
    // outcome rests on TextStyle's equals rather than identity. Only a RegularTypography passes
    // the type test, so the other weight classes never compare equal to it even with identical
    // styles.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RegularTypography) return false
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

    // Combines the fifteen style hashes with multiplier 31 over the same fields and order that
    // equals uses, so instances that compare equal share a hash. After two steps the result is 31
    // × hash(size36) + hash(size24); Int overflow wraps silently.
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

    // Lists every style under a short s36 to s8 label through TextStyle's own string form, and the
    // Regular prefix names the weight in log output.
    override fun toString(): String {
        return "Regular(s36=$size36, s24=$size24, s20=$size20, s19=$size19, s18=$size18, s17=$size17, s16=$size16, s15=$size15, s14=$size14, s13=$size13, s12=$size12, s11=$size11, s10=$size10, s9=$size9, s8=$size8)"
    }
}
