/*
 * Resolves, with Compose's font family resolver, the size-16 styles of the three brand
 * typographies and seven DsFonts entries, and requires that none of the results is the platform's
 * default typeface.
 */
package app.typography

import android.app.Application
import android.graphics.Typeface
import androidx.compose.ui.text.font.createFontFamilyResolver
import org.junit.Assert.assertNotEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

/**
 * The plain Application class replaces the manifest's, so the test depends only on the app's
 * resources.
 */
@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class TypographyTest {

    /** Compose loads every font the typographies name from the app's font resources (else it throws). */
    @Test
    fun typographyFontsLoadFromTheAppResources() {
        val resolver = createFontFamilyResolver(RuntimeEnvironment.getApplication())
        val brand = BrandTypography()
        val brandStyles = listOf(
            (brand.regular as RegularTypography).size16,
            (brand.medium as MediumTypography).size16,
            (brand.bold as BoldTypography).size16,
        )
        // The !! on fontWeight and fontStyle makes a style that lacks either fail with an
        // exception before any font is resolved.
        val typefaces = brandStyles.map { resolver.resolve(it.fontFamily, it.fontWeight!!, it.fontStyle!!).value } +
            listOf(DsFonts.a, DsFonts.b, DsFonts.c, DsFonts.d, DsFonts.e, DsFonts.f, DsFonts.g)
                .map { resolver.resolve(it).value }
        typefaces.forEach { assertNotEquals(Typeface.DEFAULT, it as Typeface) }
    }
}
