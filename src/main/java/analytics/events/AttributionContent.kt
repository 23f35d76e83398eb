package analytics.events

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer

/**
 * What a session was attributed to (SessionAttributionEvent.attributionContent): a link's parameters or a push id.
 */
abstract class AttributionContent {
    companion object {
        private val cachedSerializer: KSerializer<AttributionContent> by lazy(LazyThreadSafetyMode.PUBLICATION) {
            SealedClassSerializer(
                "com.norrivia.multiplatform.data.core.analytics.generated.AttributionContent",
                AttributionContent::class,
                arrayOf(LinkPayload::class, PushId::class),
                arrayOf(LinkPayloadSerializer, PushIdSerializer),
            )
        }

        /** Polymorphic serializer of the hierarchy; each subtype is written under its serial name. */
        fun serializer(): KSerializer<AttributionContent> = cachedSerializer
    }
}
