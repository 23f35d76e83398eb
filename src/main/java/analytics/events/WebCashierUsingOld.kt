/*
 * Holds an analytics event made only of the shared fields: a required name and seven nullable
 * values. Serialization is delegated to WebCashierUsingOldSerializer. The seen0 constructor passes
 * the eight fields straight through in the same order and then checks that each has its bit.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = WebCashierUsingOldSerializer::class)
data class WebCashierUsingOld(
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
          name: String,
          action: String?,
          category: String?,
          label: String?,
          destinations: String?,
          applicablePlatforms: String?,
          conversion: Boolean?,
          owner: String?
     ) : this(name, action, category, label, destinations, applicablePlatforms, conversion, owner) {
          // 255 is the eight low bits. A mask of 254, missing bit 0, fails and throws.
          if (255 != (seen0 and 255)) {
               throwMissingFieldException(seen0, 255, WebCashierUsingOldSerializer.descriptor)
          }
     }

	companion object
}
