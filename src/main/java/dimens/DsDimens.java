package dimens;

import q0.e_2;

/**
 * Holds the design-system radius, size, spacing and stroke values. Every field is public, final
 * and set by a constant initializer, so all instances carry identical values and are equal to one
 * another.
 */
public final class DsDimens {

  // Radius
  public final float radiusFocusLg = 15f;
  /**
   * Each focus radius is 1 below its plain counterpart, as radiusFocusLg 15 is to radiusLg 16;
   * likewise 9/10, 5/6 and 3/4.
   */
  public final float radiusFocusMd = 9f;
  public final float radiusFocusSm = 5f;
  public final float radiusFocusXs = 3f;
  /**
   * At 1000 this is far larger than any other size or spacing value in this class.
   */
  public final float radiusFull = 1000f;
  public final float radiusLg = 16f;
  public final float radiusMd = 10f;
  public final float radiusSm = 6f;
  public final float radiusXs = 4f;

  // Size
  public final float sizeIconLg = 24f;
  /**
   * Icon sizes step down by 4 (24, 20, 16, 12). Illustration sizes are not evenly spaced (128, 88,
   * 64, 48).
   */
  public final float sizeIconMd = 20f;
  public final float sizeIconSm = 16f;
  public final float sizeIconXs = 12f;
  public final float sizeIllustrationMd = 128f;
  public final float sizeIllustrationSm = 88f;
  public final float sizeIllustrationXs = 64f;
  public final float sizeIllustrationXxs = 48f;

  // Spacing
  public final float spaceBetweenCardsLg = 16f;
  public final float spaceBetweenCardsMd = 12f;
  public final float spaceBetweenCardsSm = 8f;
  public final float spaceBetweenCarouselItemsMobile = 6f;
  public final float spaceBetweenInputs = 24f;
  public final float spaceBetweenSections = 28f;
  public final float spaceBetweenTabs = 4f;
  public final float spaceContentToFooter = 48f;
  public final float spaceDesktopLayoutGap = 16f;
  public final float spaceMargin = 12f;
  public final float spacePaddingLg = 16f;
  public final float spacePaddingMd = 12f;
  public final float spacePaddingSm = 8f;
  public final float spacePaddingXlg = 24f;
  public final float spacePaddingXs = 4f;
  public final float spaceTitleToContent = 8f;

  // Stroke
  public final float strokeDefault = 1f;
  public final float strokeStrong = 2f;

  /**
   * Compares every field in declaration order and stops at the first difference. A field added to
   * the class has to be added here, in hashCode and in toString as well, or the three methods will
   * disagree about which fields count.
   */
  @Override
  public boolean equals(Object object) {
    if (this == object) return true;
    // The class is final, so instanceof accepts exactly DsDimens. A null argument also fails this
    // test and yields false.
    if (!(object instanceof DsDimens)) return false;
    DsDimens other = (DsDimens) object;
    if (!e_2.b(radiusFocusLg, other.radiusFocusLg)) return false;
    if (!e_2.b(radiusFocusMd, other.radiusFocusMd)) return false;
    if (!e_2.b(radiusFocusSm, other.radiusFocusSm)) return false;
    if (!e_2.b(radiusFocusXs, other.radiusFocusXs)) return false;
    if (!e_2.b(radiusFull, other.radiusFull)) return false;
    if (!e_2.b(radiusLg, other.radiusLg)) return false;
    if (!e_2.b(radiusMd, other.radiusMd)) return false;
    if (!e_2.b(radiusSm, other.radiusSm)) return false;
    if (!e_2.b(radiusXs, other.radiusXs)) return false;
    if (!e_2.b(sizeIconLg, other.sizeIconLg)) return false;
    if (!e_2.b(sizeIconMd, other.sizeIconMd)) return false;
    if (!e_2.b(sizeIconSm, other.sizeIconSm)) return false;
    if (!e_2.b(sizeIconXs, other.sizeIconXs)) return false;
    if (!e_2.b(sizeIllustrationMd, other.sizeIllustrationMd)) return false;
    if (!e_2.b(sizeIllustrationSm, other.sizeIllustrationSm)) return false;
    if (!e_2.b(sizeIllustrationXs, other.sizeIllustrationXs)) return false;
    if (!e_2.b(sizeIllustrationXxs, other.sizeIllustrationXxs)) return false;
    if (!e_2.b(spaceBetweenCardsLg, other.spaceBetweenCardsLg)) return false;
    if (!e_2.b(spaceBetweenCardsMd, other.spaceBetweenCardsMd)) return false;
    if (!e_2.b(spaceBetweenCardsSm, other.spaceBetweenCardsSm)) return false;
    if (!e_2.b(spaceBetweenCarouselItemsMobile, other.spaceBetweenCarouselItemsMobile)) return false;
    if (!e_2.b(spaceBetweenInputs, other.spaceBetweenInputs)) return false;
    if (!e_2.b(spaceBetweenSections, other.spaceBetweenSections)) return false;
    if (!e_2.b(spaceBetweenTabs, other.spaceBetweenTabs)) return false;
    if (!e_2.b(spaceContentToFooter, other.spaceContentToFooter)) return false;
    if (!e_2.b(spaceDesktopLayoutGap, other.spaceDesktopLayoutGap)) return false;
    if (!e_2.b(spaceMargin, other.spaceMargin)) return false;
    if (!e_2.b(spacePaddingLg, other.spacePaddingLg)) return false;
    if (!e_2.b(spacePaddingMd, other.spacePaddingMd)) return false;
    if (!e_2.b(spacePaddingSm, other.spacePaddingSm)) return false;
    if (!e_2.b(spacePaddingXlg, other.spacePaddingXlg)) return false;
    if (!e_2.b(spacePaddingXs, other.spacePaddingXs)) return false;
    if (!e_2.b(spaceTitleToContent, other.spaceTitleToContent)) return false;
    if (!e_2.b(strokeDefault, other.strokeDefault)) return false;
    if (!e_2.b(strokeStrong, other.strokeStrong)) return false;
    return true;

  }

  /**
   * Folds the same fields as equals, in the same order, with the usual multiplier of 31.
   * Float.hashCode returns the raw IEEE bit pattern, so 15f starts the result at 0x41700000. Each
   * later step multiplies by 31 and lets int overflow wrap.
   */
  @Override
  public int hashCode() {
    int result = Float.hashCode(radiusFocusLg);
    result = 31 * result + Float.hashCode(radiusFocusMd);
    result = 31 * result + Float.hashCode(radiusFocusSm);
    result = 31 * result + Float.hashCode(radiusFocusXs);
    result = 31 * result + Float.hashCode(radiusFull);
    result = 31 * result + Float.hashCode(radiusLg);
    result = 31 * result + Float.hashCode(radiusMd);
    result = 31 * result + Float.hashCode(radiusSm);
    result = 31 * result + Float.hashCode(radiusXs);
    result = 31 * result + Float.hashCode(sizeIconLg);
    result = 31 * result + Float.hashCode(sizeIconMd);
    result = 31 * result + Float.hashCode(sizeIconSm);
    result = 31 * result + Float.hashCode(sizeIconXs);
    result = 31 * result + Float.hashCode(sizeIllustrationMd);
    result = 31 * result + Float.hashCode(sizeIllustrationSm);
    result = 31 * result + Float.hashCode(sizeIllustrationXs);
    result = 31 * result + Float.hashCode(sizeIllustrationXxs);
    result = 31 * result + Float.hashCode(spaceBetweenCardsLg);
    result = 31 * result + Float.hashCode(spaceBetweenCardsMd);
    result = 31 * result + Float.hashCode(spaceBetweenCardsSm);
    result = 31 * result + Float.hashCode(spaceBetweenCarouselItemsMobile);
    result = 31 * result + Float.hashCode(spaceBetweenInputs);
    result = 31 * result + Float.hashCode(spaceBetweenSections);
    result = 31 * result + Float.hashCode(spaceBetweenTabs);
    result = 31 * result + Float.hashCode(spaceContentToFooter);
    result = 31 * result + Float.hashCode(spaceDesktopLayoutGap);
    result = 31 * result + Float.hashCode(spaceMargin);
    result = 31 * result + Float.hashCode(spacePaddingLg);
    result = 31 * result + Float.hashCode(spacePaddingMd);
    result = 31 * result + Float.hashCode(spacePaddingSm);
    result = 31 * result + Float.hashCode(spacePaddingXlg);
    result = 31 * result + Float.hashCode(spacePaddingXs);
    result = 31 * result + Float.hashCode(spaceTitleToContent);
    result = 31 * result + Float.hashCode(strokeDefault);
    result = 31 * result + Float.hashCode(strokeStrong);
    return result;

  }

  /**
   * Lists every field once, in declaration order, each value passed through e_2.c. The output
   * reads DsDimens(radiusFocusLg=..., ..., strokeStrong=...).
   */
  @Override
  public String toString() {
    return "DsDimens(radiusFocusLg=" + e_2.c(radiusFocusLg) + ", " + "radiusFocusMd=" + e_2.c(radiusFocusMd) + ", " + "radiusFocusSm=" + e_2.c(radiusFocusSm) + ", " + "radiusFocusXs=" + e_2.c(radiusFocusXs) + ", " + "radiusFull=" + e_2.c(radiusFull) + ", " + "radiusLg=" + e_2.c(radiusLg) + ", " + "radiusMd=" + e_2.c(radiusMd) + ", " + "radiusSm=" + e_2.c(radiusSm) + ", " + "radiusXs=" + e_2.c(radiusXs) + ", " + "sizeIconLg=" + e_2.c(sizeIconLg) + ", " + "sizeIconMd=" + e_2.c(sizeIconMd) + ", " + "sizeIconSm=" + e_2.c(sizeIconSm) + ", " + "sizeIconXs=" + e_2.c(sizeIconXs) + ", " + "sizeIllustrationMd=" + e_2.c(sizeIllustrationMd) + ", " + "sizeIllustrationSm=" + e_2.c(sizeIllustrationSm) + ", " + "sizeIllustrationXs=" + e_2.c(sizeIllustrationXs) + ", " + "sizeIllustrationXxs=" + e_2.c(sizeIllustrationXxs) + ", " + "spaceBetweenCardsLg=" + e_2.c(spaceBetweenCardsLg) + ", " + "spaceBetweenCardsMd=" + e_2.c(spaceBetweenCardsMd) + ", " + "spaceBetweenCardsSm=" + e_2.c(spaceBetweenCardsSm) + ", " + "spaceBetweenCarouselItemsMobile=" + e_2.c(spaceBetweenCarouselItemsMobile) + ", " + "spaceBetweenInputs=" + e_2.c(spaceBetweenInputs) + ", " + "spaceBetweenSections=" + e_2.c(spaceBetweenSections) + ", " + "spaceBetweenTabs=" + e_2.c(spaceBetweenTabs) + ", " + "spaceContentToFooter=" + e_2.c(spaceContentToFooter) + ", " + "spaceDesktopLayoutGap=" + e_2.c(spaceDesktopLayoutGap) + ", " + "spaceMargin=" + e_2.c(spaceMargin) + ", " + "spacePaddingLg=" + e_2.c(spacePaddingLg) + ", " + "spacePaddingMd=" + e_2.c(spacePaddingMd) + ", " + "spacePaddingSm=" + e_2.c(spacePaddingSm) + ", " + "spacePaddingXlg=" + e_2.c(spacePaddingXlg) + ", " + "spacePaddingXs=" + e_2.c(spacePaddingXs) + ", " + "spaceTitleToContent=" + e_2.c(spaceTitleToContent) + ", " + "strokeDefault=" + e_2.c(strokeDefault) + ", " + "strokeStrong=" + e_2.c(strokeStrong) + ")";
  }
}
