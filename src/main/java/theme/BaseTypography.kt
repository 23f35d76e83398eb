package theme

import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.sp

/**
 * Base of the one-weight typographies (Regular, Medium, Bold) that BrandTypography bundles.
 */
abstract class BaseTypography {
    companion object {
        /** A text size in scale-independent pixels. */
        @JvmStatic
        fun fontSize(size: Int): TextUnit = size.sp
    }
}
