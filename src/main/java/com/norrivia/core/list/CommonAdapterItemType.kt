package com.norrivia.core.list

/**
 * Common Adapter list Row styles
 */
enum class CommonAdapterItemType {
    /**
     * Row kinds for adapter lists. Ordinals follow declaration order, so inserting or moving a
     * constant changes them.
     */
    DIVIDER,

    // divider within background
    DIVIDER_ON_BACKGROUND,

    /**
     * No spacing
     */
    DIVIDER_NO_SPACING,

    /**
     * SPACE_ entries differ only by name here; the enum stores no size.
     */
    SPACE_2,
    SPACE_4,
    SPACE_6,
    SPACE_7,
    SPACE_8,
    SPACE_9,
    SPACE_10,
    SPACE_12,
    SPACE_14,
    SPACE_16,
    SPACE_18,
    SPACE_20,
    SPACE_22,
    SPACE_24,
    SPACE_26,
    SPACE_28,
    SPACE_30,
    SPACE_40,
    SPACE_60,

    SPACE_MARGIN,

    SPACE_BETWEEN_SECTIONS,

    /**
     * Spacing between cards
     */
    SPACE_BETWEEN_CARDS,

    /**
     * Spacing between fields
     */
    SPACE_BETWEEN_INPUTS,

    SPACE_BETWEEN_CARDS_LARGE,

    SPACE_BETWEEN_CARDS_SMALL,

    SPACE_TITLE_TO_CONTENT
}
