/*
 * Holds a screen-visit analytics event as an immutable data class: a required screenName and name,
 * then seven nullable common fields. Serialization is delegated to SessionScreenVisitSerializer.
 * The seen0 constructor forwards its nine fields in order and then requires every field bit.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = SessionScreenVisitSerializer::class)
data class SessionScreenVisit(
     val screenName: String,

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
          screenName: String,
          name: String,
          action: String?,
          category: String?,
          label: String?,
          destinations: String?,
          applicablePlatforms: String?,
          conversion: Boolean?,
          owner: String?
     ) : this(screenName, name, action, category, label, destinations, applicablePlatforms, conversion, owner) {
          // 511 is the nine low bits, one per field. A mask of 255, for example, lacks bit 8 and
          // throws.
          if (511 != (seen0 and 511)) {
               throwMissingFieldException(seen0, 511, SessionScreenVisitSerializer.descriptor)
          }
     }

	companion object
}
