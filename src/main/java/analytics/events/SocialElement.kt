package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The social feed element a SocialClick was made on.
 */
abstract class SocialElement {
    companion object {
        private val cachedSerializer: KSerializer<SocialElement> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            SealedClassSerializer(
                "com.norrivia.multiplatform.data.core.analytics.generated.SocialElement",
                SocialElement::class,
                arrayOf(BettingRoomFiltersElement::class, FeedExploreSection::class, TicketDetailsBetsPosition::class),
                arrayOf(BettingRoomFiltersSerializer, FeedExploreSectionSerializer, TicketDetailsBetsPositionSerializer),
            )
        }

        /** Polymorphic serializer of the hierarchy; each subtype is written under its serial name. */
        fun serializer(): KSerializer<SocialElement> = cachedSerializer
    }
}
