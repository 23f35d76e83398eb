/*
 * Holds an identity-verification intro analytics event as an immutable data class: a required
 * completedRegistration flag, darklyExpId and kycStatus strings and a name, then seven nullable
 * common fields. Serialization goes through VerifyIdentityIntroSerializer. The seen0 constructor
 * takes its fields in a different order from the primary constructor, with conversion first and
 * completedRegistration last. It reorders them when delegating, so callers of it must follow its
 * own parameter order.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = VerifyIdentityIntroSerializer::class)
data class VerifyIdentityIntro(
     val completedRegistration: Boolean,

     val darklyExpId: String,

     val kycStatus: String,

     val name: String,

     val action: String?,

     val category: String?,

     val label: String?,

     val destinations: String?,

     val applicablePlatforms: String?,

     val conversion: Boolean?,

     val owner: String?
): AnalyticsEvent() {
     // Used by the serializer; seen0 has one bit per decoded field and all of them are required.
     constructor(
          seen0: Int,
          conversion: Boolean?,
          darklyExpId: String,
          kycStatus: String,
          name: String,
          action: String?,
          category: String?,
          label: String?,
          destinations: String?,
          applicablePlatforms: String?,
          owner: String?,
          completedRegistration: Boolean
     ) : this(completedRegistration, darklyExpId, kycStatus, name, action, category, label, destinations, applicablePlatforms, conversion, owner) {
          // 2047 is the eleven low bits, one per field. Any clear bit among them throws a
          // missing-field exception that names the serializer's descriptor.
          if (2047 != (seen0 and 2047)) {
               throwMissingFieldException(seen0, 2047, VerifyIdentityIntroSerializer.descriptor)
          }
     }

	companion object
}
