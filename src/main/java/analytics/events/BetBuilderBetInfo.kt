/*
 * Holds one bet-builder analytics event as an immutable data class: eight required strings for
 * match, sport, tournament, status, market, market name, new state and name, then seven nullable
 * common fields. The class annotation sends its serialization to BetBuilderBetInfoSerializer. A
 * second constructor takes a seen0 bitmask before the fifteen fields. It forwards the fields in
 * the same order to the primary constructor and then rejects a mask that lacks any field bit.
 */
@file:OptIn(ExperimentalSerializationApi::class, InternalSerializationApi::class)

package analytics.events

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BetBuilderBetInfoSerializer::class)
data class BetBuilderBetInfo(
     val matchId: String,

     val sportId: String,

     val tournamentId: String,

     val status: String,

     val marketId: String,

     val marketName: String,

     val newState: String,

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
          matchId: String,
          sportId: String,
          tournamentId: String,
          status: String,
          marketId: String,
          marketName: String,
          newState: String,
          name: String,
          action: String?,
          category: String?,
          label: String?,
          destinations: String?,
          applicablePlatforms: String?,
          conversion: Boolean?,
          owner: String?
     ) : this(matchId, sportId, tournamentId, status, marketId, marketName, newState, name, action, category, label, destinations, applicablePlatforms, conversion, owner) {
          // 32767 is the low fifteen bits, one for each field parameter. A mask of 32766, with bit
          // 0 clear, fails this test and throws.
          if (32767 != (seen0 and 32767)) {
               throwMissingFieldException(seen0, 32767, BetBuilderBetInfoSerializer.descriptor)
          }
     }

	companion object
}
