/*
 * Holds one fixed set of dimension values in dp, grouped as corner radii, icon and illustration
 * sizes, spacings and stroke widths, all as public final float fields. Each field gets its value
 * from its initializer, and no constructor changes it, so any two instances hold the same numbers.
 * equals, hashCode and toString each walk all 35 fields in declaration order. equals compares them
 * with Float.compare, hashCode mixes their Float.hashCode values with the multiplier 31, and
 * toString prints each value with a .dp suffix.
 */
package dimens;

public final class DsDimens {

  // Radius
  public final float radiusFocusLg = 15f;
  /**
   * Counting radiusFocusLg = 15, the focus radii run 15, 9, 5, 3, each one less than the plain
   * radius of the same step (16, 10, 6, 4).
   */
  public final float radiusFocusMd = 9f;
  public final float radiusFocusSm = 5f;
  public final float radiusFocusXs = 3f;
  /**
   * At 1000 this is over sixty times the largest other radius (radiusLg = 16).
   */
  public final float radiusFull = 1000f;
  /**
   * Plain radii step 16, 10, 6, 4, so the gaps between them shrink from 6 to 4 to 2.
   */
  public final float radiusLg = 16f;
  public final float radiusMd = 10f;
  public final float radiusSm = 6f;
  public final float radiusXs = 4f;

  // Size
  public final float sizeIconLg = 24f;
  /**
   * Counting sizeIconLg = 24, icon sizes fall in even steps of 4: 24, 20, 16, 12.
   */
  public final float sizeIconMd = 20f;
  public final float sizeIconSm = 16f;
  public final float sizeIconXs = 12f;
  /**
   * Illustration sizes run 128, 88, 64, 48, and unlike the icon sizes their gaps shrink, going 40,
   * 24, 16.
   */
  public final float sizeIllustrationMd = 128f;
  public final float sizeIllustrationSm = 88f;
  public final float sizeIllustrationXs = 64f;
  public final float sizeIllustrationXxs = 48f;

  // Spacing
  public final float spaceBetweenCardsLg = 16f;
  /**
   * Counting spaceBetweenCardsLg = 16, card gaps go 16, 12, 8 in steps of 4.
   */
  public final float spaceBetweenCardsMd = 12f;
  public final float spaceBetweenCardsSm = 8f;
  public final float spaceBetweenCarouselItemsMobile = 6f;
  public final float spaceBetweenInputs = 24f;
  public final float spaceBetweenSections = 28f;
  public final float spaceBetweenTabs = 4f;
  public final float spaceContentToFooter = 48f;
  /**
   * Same value as spaceBetweenCardsLg and spacePaddingLg (16), but a separate field, so changing
   * one leaves the others as they are.
   */
  public final float spaceDesktopLayoutGap = 16f;
  /**
   * Equal to spacePaddingMd (12) without being tied to it.
   */
  public final float spaceMargin = 12f;
  /**
   * Padding steps are Xs 4, Sm 8, Md 12, Lg 16 and Xlg 24; the fields are declared alphabetically,
   * so Xlg sits between Sm and Xs.
   */
  public final float spacePaddingLg = 16f;
  public final float spacePaddingMd = 12f;
  public final float spacePaddingSm = 8f;
  public final float spacePaddingXlg = 24f;
  public final float spacePaddingXs = 4f;
  public final float spaceTitleToContent = 8f;

  // Stroke
  public final float strokeDefault = 1f;
  /**
   * strokeStrong is twice strokeDefault (2 against 1).
   */
  public final float strokeStrong = 2f;

  /**
   * Compares every field in declaration order and stops at the first difference. A field added to
   * the class has to be added here, in hashCode and in toString as well, or the three methods will
   * disagree about which fields count. Each pair compares as Compose's Dp equality does
   * (Float.compare; Java can't call Dp's own mangled members).
   */
  @Override
  public boolean equals(Object object) {
    // The same reference returns true at once, before any field is read.
    if (this == object) return true;
    // instanceof is false for null, so equals(null) returns false; the class is final, so no
    // subclass can make the comparison one-sided.
    if (!(object instanceof DsDimens)) return false;
    DsDimens other = (DsDimens) object;
    // Unlike ==, Float.compare treats NaN as equal to NaN and tells 0.0f apart from -0.0f, which
    // keeps equals reflexive and in step with Float.hashCode.
    if (Float.compare(radiusFocusLg, other.radiusFocusLg) != 0) return false;
    if (Float.compare(radiusFocusMd, other.radiusFocusMd) != 0) return false;
    if (Float.compare(radiusFocusSm, other.radiusFocusSm) != 0) return false;
    if (Float.compare(radiusFocusXs, other.radiusFocusXs) != 0) return false;
    if (Float.compare(radiusFull, other.radiusFull) != 0) return false;
    if (Float.compare(radiusLg, other.radiusLg) != 0) return false;
    if (Float.compare(radiusMd, other.radiusMd) != 0) return false;
    if (Float.compare(radiusSm, other.radiusSm) != 0) return false;
    if (Float.compare(radiusXs, other.radiusXs) != 0) return false;
    if (Float.compare(sizeIconLg, other.sizeIconLg) != 0) return false;
    if (Float.compare(sizeIconMd, other.sizeIconMd) != 0) return false;
    if (Float.compare(sizeIconSm, other.sizeIconSm) != 0) return false;
    if (Float.compare(sizeIconXs, other.sizeIconXs) != 0) return false;
    if (Float.compare(sizeIllustrationMd, other.sizeIllustrationMd) != 0) return false;
    if (Float.compare(sizeIllustrationSm, other.sizeIllustrationSm) != 0) return false;
    if (Float.compare(sizeIllustrationXs, other.sizeIllustrationXs) != 0) return false;
    if (Float.compare(sizeIllustrationXxs, other.sizeIllustrationXxs) != 0) return false;
    if (Float.compare(spaceBetweenCardsLg, other.spaceBetweenCardsLg) != 0) return false;
    if (Float.compare(spaceBetweenCardsMd, other.spaceBetweenCardsMd) != 0) return false;
    if (Float.compare(spaceBetweenCardsSm, other.spaceBetweenCardsSm) != 0) return false;
    if (Float.compare(spaceBetweenCarouselItemsMobile, other.spaceBetweenCarouselItemsMobile) != 0) return false;
    if (Float.compare(spaceBetweenInputs, other.spaceBetweenInputs) != 0) return false;
    if (Float.compare(spaceBetweenSections, other.spaceBetweenSections) != 0) return false;
    if (Float.compare(spaceBetweenTabs, other.spaceBetweenTabs) != 0) return false;
    if (Float.compare(spaceContentToFooter, other.spaceContentToFooter) != 0) return false;
    if (Float.compare(spaceDesktopLayoutGap, other.spaceDesktopLayoutGap) != 0) return false;
    if (Float.compare(spaceMargin, other.spaceMargin) != 0) return false;
    if (Float.compare(spacePaddingLg, other.spacePaddingLg) != 0) return false;
    if (Float.compare(spacePaddingMd, other.spacePaddingMd) != 0) return false;
    if (Float.compare(spacePaddingSm, other.spacePaddingSm) != 0) return false;
    if (Float.compare(spacePaddingXlg, other.spacePaddingXlg) != 0) return false;
    if (Float.compare(spacePaddingXs, other.spacePaddingXs) != 0) return false;
    if (Float.compare(spaceTitleToContent, other.spaceTitleToContent) != 0) return false;
    if (Float.compare(strokeDefault, other.strokeDefault) != 0) return false;
    if (Float.compare(strokeStrong, other.strokeStrong) != 0) return false;
    // Reached only when all 35 pairs matched.
    return true;

  }

  /**
   * Folds each field's Float.hashCode into result as result = 31 * result + h, in the same order
   * as equals. Float.hashCode is built from floatToIntBits, which draws the same NaN and
   * signed-zero lines as Float.compare, so objects that compare equal get equal hashes.
   */
  @Override
  public int hashCode() {
    // Seeds with the bit pattern of radiusFocusLg: 15f is 0x41700000, so result starts at
    // 1098907648.
    int result = Float.hashCode(radiusFocusLg);
    // From here 31 * result soon overflows int and wraps silently; Java defines that wrap, so the
    // hash stays deterministic.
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
    // Because every instance holds the same field values, every instance returns this same hash.
    return result;

  }

  /**
   * Lists every field once, in declaration order, each value written as Compose writes a Dp
   * (15.0.dp). The output reads DsDimens(radiusFocusLg=..., ..., strokeStrong=...).
   */
  @Override
  public String toString() {
    // Float's string form for these values ends in .0, so radiusFull prints as
    // radiusFull=1000.0.dp and strokeDefault as strokeDefault=1.0.dp.
    return "DsDimens(radiusFocusLg=" + radiusFocusLg + ".dp" + ", " + "radiusFocusMd=" + radiusFocusMd + ".dp" + ", " + "radiusFocusSm=" + radiusFocusSm + ".dp" + ", " + "radiusFocusXs=" + radiusFocusXs + ".dp" + ", " + "radiusFull=" + radiusFull + ".dp" + ", " + "radiusLg=" + radiusLg + ".dp" + ", " + "radiusMd=" + radiusMd + ".dp" + ", " + "radiusSm=" + radiusSm + ".dp" + ", " + "radiusXs=" + radiusXs + ".dp" + ", " + "sizeIconLg=" + sizeIconLg + ".dp" + ", " + "sizeIconMd=" + sizeIconMd + ".dp" + ", " + "sizeIconSm=" + sizeIconSm + ".dp" + ", " + "sizeIconXs=" + sizeIconXs + ".dp" + ", " + "sizeIllustrationMd=" + sizeIllustrationMd + ".dp" + ", " + "sizeIllustrationSm=" + sizeIllustrationSm + ".dp" + ", " + "sizeIllustrationXs=" + sizeIllustrationXs + ".dp" + ", " + "sizeIllustrationXxs=" + sizeIllustrationXxs + ".dp" + ", " + "spaceBetweenCardsLg=" + spaceBetweenCardsLg + ".dp" + ", " + "spaceBetweenCardsMd=" + spaceBetweenCardsMd + ".dp" + ", " + "spaceBetweenCardsSm=" + spaceBetweenCardsSm + ".dp" + ", " + "spaceBetweenCarouselItemsMobile=" + spaceBetweenCarouselItemsMobile + ".dp" + ", " + "spaceBetweenInputs=" + spaceBetweenInputs + ".dp" + ", " + "spaceBetweenSections=" + spaceBetweenSections + ".dp" + ", " + "spaceBetweenTabs=" + spaceBetweenTabs + ".dp" + ", " + "spaceContentToFooter=" + spaceContentToFooter + ".dp" + ", " + "spaceDesktopLayoutGap=" + spaceDesktopLayoutGap + ".dp" + ", " + "spaceMargin=" + spaceMargin + ".dp" + ", " + "spacePaddingLg=" + spacePaddingLg + ".dp" + ", " + "spacePaddingMd=" + spacePaddingMd + ".dp" + ", " + "spacePaddingSm=" + spacePaddingSm + ".dp" + ", " + "spacePaddingXlg=" + spacePaddingXlg + ".dp" + ", " + "spacePaddingXs=" + spacePaddingXs + ".dp" + ", " + "spaceTitleToContent=" + spaceTitleToContent + ".dp" + ", " + "strokeDefault=" + strokeDefault + ".dp" + ", " + "strokeStrong=" + strokeStrong + ".dp" + ")";
  }
}
