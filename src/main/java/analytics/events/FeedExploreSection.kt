package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.FeedExploreSectionEnum
import kotlinx.serialization.Serializable

/**
 * Written from FeedExploreSectionSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class FeedExploreSection(
    val value: FeedExploreSectionEnum,
) : SocialElement()
