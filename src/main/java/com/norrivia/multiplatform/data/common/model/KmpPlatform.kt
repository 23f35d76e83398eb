/*
 * Pairs each of two platforms with its lowercase string value.
 */
package com.norrivia.multiplatform.data.common.model

public enum class KmpPlatform(
    public val value: String,
) {
    ANDROID("android"),
    IOS("ios"),
}
