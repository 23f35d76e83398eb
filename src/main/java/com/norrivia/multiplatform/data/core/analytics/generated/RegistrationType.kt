/*
 * Lists registration methods, standard plus two further kinds, each value string identical to its
 * constant name.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class RegistrationType(
    public val `value`: String,
) {
  REGISTRATION_TYPE_UNSPECIFIED("REGISTRATION_TYPE_UNSPECIFIED"),
  REGISTRATION_TYPE_STANDARD("REGISTRATION_TYPE_STANDARD"),
  REGISTRATION_TYPE_MOJEID("REGISTRATION_TYPE_MOJEID"),
  REGISTRATION_TYPE_ITS_ME("REGISTRATION_TYPE_ITS_ME"),
}
