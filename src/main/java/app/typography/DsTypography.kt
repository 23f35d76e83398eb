/*
 * Groups named Compose TextStyle values into one value, so callers pick a text style by name
 * instead of building it inline. The styles form two families: ones tied to a single component,
 * such as wallet amounts or ticket numbers, and a general system scale of body, display, label and
 * title sizes with bold, italic, mono and all-caps variants.
 */
package app.typography

import androidx.compose.ui.text.TextStyle

/**
 * No property has a default, so all forty styles must be given at construction. Because this is a
 * data class, copy can make a variant that replaces only some styles, and equality compares every
 * style.
 */
data class DsTypography(
    val componentBadgeGenerosity: TextStyle,
    val componentBadgeSmall: TextStyle,
    val componentLineupJersey: TextStyle,
    val componentMarketNameBetBuilder: TextStyle,
    val componentMarketNameBetBuilderSmall: TextStyle,
    val componentMinimizedBetslipOverheadLabel: TextStyle,
    val componentModalTitleSystem: TextStyle,
    val componentTicketNumber: TextStyle,
    val componentWalletAmount: TextStyle,
    val componentWalletAmountLarge: TextStyle,
    val componentWalletCurrency: TextStyle,
    val componentWalletCurrencyLarge: TextStyle,
    val systemBodyDefault: TextStyle,
    val systemBodyDefaultBold: TextStyle,
    val systemBodyDefaultItalic: TextStyle,
    val systemBodyLarge: TextStyle,
    val systemBodyLargeBold: TextStyle,
    val systemBodyLargeItalic: TextStyle,
    val systemBodySmall: TextStyle,
    val systemBodySmallBold: TextStyle,
    val systemBodySmallItalic: TextStyle,
    val systemDisplayDefault: TextStyle,
    val systemDisplayExtraLarge: TextStyle,
    val systemDisplayExtraSmall: TextStyle,
    val systemDisplayLarge: TextStyle,
    val systemDisplaySmall: TextStyle,
    val systemLabelDefault: TextStyle,
    val systemLabelDefaultBold: TextStyle,
    val systemLabelDefaultBoldMono: TextStyle,
    val systemLabelDefaultMono: TextStyle,
    val systemLabelLarge: TextStyle,
    val systemLabelLargeBold: TextStyle,
    val systemLabelSmall: TextStyle,
    val systemLabelSmallAllCaps: TextStyle,
    val systemLabelSmallBold: TextStyle,
    val systemLabelSmallBoldAllCaps: TextStyle,
    val systemLabelSmallBoldMono: TextStyle,
    val systemTitleDefault: TextStyle,
    val systemTitleLarge: TextStyle,
    val systemTitleSmall: TextStyle,
)
