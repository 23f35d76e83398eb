package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The toggle a SocialClick switched.
 */
abstract class SocialToggle {
    companion object {
        private val cachedSerializer: KSerializer<SocialToggle> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            SealedClassSerializer(
                "com.norrivia.multiplatform.data.core.analytics.generated.SocialToggle",
                SocialToggle::class,
                arrayOf(FollowToggle::class, ShareStakeToggleEvent::class, SubscribeToggle::class),
                arrayOf(FollowToggleSerializer, ShareStakeToggleSerializer, SubscribeToggleSerializer),
            )
        }

        /** Polymorphic serializer of the hierarchy; each subtype is written under its serial name. */
        fun serializer(): KSerializer<SocialToggle> = cachedSerializer
    }
}
