/*
 * Enumerates eight market variants and derives brand checks and a coin-shop domain key for each
 * one. The derivations are getters recomputed on every access, so the enum holds no state.
 */
package com.norrivia.multiplatform.data.common.model

public enum class CountryType {
    ROMANIA,
    ROMANIA_NAPOLEON,
    POLAND,
    SERBIA,
    NAPOLEON,
    NAPOLEON_CASINO,
    NAPOLEON_DICE,
    BRAZIL;

    /**
     * True for every entry except ROMANIA and POLAND, so six of the eight.
     */
    public val isBetlerCountry: Boolean
        get() = this != ROMANIA && this != POLAND

    /**
     * NAPOLEON_CASINO is not counted here, though it is among the NAPOLEON-prefixed entries.
     */
    public val isNapoleonBrand: Boolean
        get() = this == NAPOLEON || this == NAPOLEON_DICE || this == ROMANIA_NAPOLEON

    /**
     * Same as isNapoleonBrand without ROMANIA_NAPOLEON.
     */
    public val isNapoleonBelgium: Boolean
        get() = this == NAPOLEON || this == NAPOLEON_DICE

    public val isNapoleonRO: Boolean
        get() = this == ROMANIA_NAPOLEON

    public val isBrazil: Boolean
        get() = this == BRAZIL

    public val coinShopDomain: String
        get() = when (this) {
            ROMANIA -> "superbetro"
            ROMANIA_NAPOLEON -> "napoleongamesro"
            POLAND -> "superbetpl"
            SERBIA -> "superbetrs"
            NAPOLEON -> "napoleonsports"
            NAPOLEON_CASINO -> "napoleoncasino"
            NAPOLEON_DICE -> "napoleondice"
            BRAZIL -> "superbetbr"
        }
}
