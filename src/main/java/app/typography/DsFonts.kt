package app.typography

import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.LineHeightStyle
import com.norrivia.luckydays.R

/**
 * The font families and the line-height style that the design-system text styles (DsTypography)
 * are built from, all on the app's three font resources.
 */
object DsFonts {
    /** Body text. */
    @JvmField
    val a: FontFamily = BrandTypography.regularFont

    /** Bold body and label text. */
    @JvmField
    val b: FontFamily = BrandTypography.boldFont

    /** Italic body text. */
    @JvmField
    val c: FontFamily = FontFamily(Font(R.font.regular, FontWeight.Normal, FontStyle.Italic))

    /** Titles. */
    @JvmField
    val d: FontFamily = BrandTypography.boldFont

    /** Bet-builder market names. */
    @JvmField
    val e: FontFamily = BrandTypography.mediumFont

    /** Display text. */
    @JvmField
    val f: FontFamily = BrandTypography.boldFont

    /** Wallet currency. */
    @JvmField
    val g: FontFamily = BrandTypography.mediumFont

    /** Text centred in its line height, with the font's own padding kept. */
    @JvmField
    val h: LineHeightStyle = LineHeightStyle(LineHeightStyle.Alignment.Center, LineHeightStyle.Trim.None)
}
