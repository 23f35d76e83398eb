package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * The payload of a ClickEvent: one subtype per kind of click (serial names ...generated.ClickPayload.X).
 */
abstract class ClickPayload {
    companion object {
        private val cachedSerializer: KSerializer<ClickPayload> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            SealedClassSerializer(
                "com.norrivia.multiplatform.data.core.analytics.generated.ClickPayload",
                ClickPayload::class,
                arrayOf(BigLinkClick::class, CashoutClick::class, DeepLinkClick::class, GamingClick::class, GeneralClick::class, SocialClick::class, SportsClick::class, StatsClick::class, TestClick::class),
                arrayOf(BigLinkClickSerializer, CashoutClickSerializer, DeepLinkClickSerializer, GamingClickSerializer, GeneralClickSerializer, SocialClickSerializer, SportsClickSerializer, StatsClickSerializer, ClickPayloadTestClickSerializer),
            )
        }

        /** Polymorphic serializer of the hierarchy; each subtype is written under its serial name. */
        fun serializer(): KSerializer<ClickPayload> = cachedSerializer
    }
}
