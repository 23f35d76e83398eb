/*
 * Supplies the bold weight of the app's type scale as fifteen Compose TextStyle values, one per
 * size from 36 down to 8. Each style pairs BaseTypography.fontSize with FontWeight.Bold, a normal
 * font style and the bold family held in BrandTypography's companion. BrandTypography creates one
 * of these as its default bold member, and the class extends BaseTypography so it fits that
 * field's type. Equality, hashing and text form are written out by hand over the same fifteen
 * properties, so adding or removing a size means editing all three methods together.
 */
package app.typography

import theme.BaseTypography

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight

/**
 * Default arguments run on every constructor call, so each instance gets new TextStyle objects,
 * yet all of them share the one boldFont FontFamily built in the companion. The scale jumps from
 * 36 to 24 and from 24 to 20, then steps by one from 20 to 8. Any single size can be replaced
 * through a named argument or copy.
 */
data class BoldTypography(
    val size36: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(36), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size24: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(24), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size20: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(20), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size19: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(19), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size18: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(18), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size17: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(17), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size16: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(16), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size15: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(15), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size14: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(14), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size13: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(13), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size12: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(12), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size11: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(11), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size10: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(10), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size9: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(9), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont),
    val size8: TextStyle = TextStyle(fontSize = BaseTypography.fontSize(8), fontWeight = FontWeight.Bold, fontStyle = FontStyle.Normal, fontFamily = BrandTypography.boldFont)
) : BaseTypography() {
    // Checks the fifteen styles in declaration order and returns false at the first mismatch, so
    // equality depends on TextStyle's own equals and not on object identity. The type test accepts
    // only BoldTypography, so a MediumTypography or RegularTypography holding identical styles
    // still compares unequal.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoldTypography) return false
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

    // Folds the fifteen style hashes with multiplier 31 over the same fields equals compares, so
    // equal instances always hash alike. After two steps the value is 31 × hash(size36) +
    // hash(size24); Int overflow wraps around without error.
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

    // Uses the short labels s36 to s8 and embeds each TextStyle's own string, so the output is
    // long; the Bold prefix separates this weight from the other two in logs.
    override fun toString(): String {
        return "Bold(s36=$size36, s24=$size24, s20=$size20, s19=$size19, s18=$size18, s17=$size17, s16=$size16, s15=$size15, s14=$size14, s13=$size13, s12=$size12, s11=$size11, s10=$size10, s9=$size9, s8=$size8)"
    }
}
