/*
 * Records whether a registration succeeded or failed, with an unspecified first entry and values
 * equal to names.
 */
package com.norrivia.multiplatform.data.core.analytics.generated

public enum class RegistrationResult(
    public val `value`: String,
) {
  REGISTRATION_RESULT_UNSPECIFIED("REGISTRATION_RESULT_UNSPECIFIED"),
  REGISTRATION_RESULT_SUCCESS("REGISTRATION_RESULT_SUCCESS"),
  REGISTRATION_RESULT_FAIL("REGISTRATION_RESULT_FAIL"),
}
