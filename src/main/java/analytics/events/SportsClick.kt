/*
 * Defines a ClickPayload whose eleven properties are all nullable except type, mixing Strings, two
 * Ints and three enums. @Serializable has the plugin generate its serializer, and the companion
 * lists one serializer per element.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.OfferStatus
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import com.norrivia.multiplatform.data.core.analytics.generated.SuperAdvantageInfoLocation
import kotlinx.serialization.Serializable

/**
 * Parameter order fixes the element indexes that the companion array relies on.
 */
@Serializable
public data class SportsClick(
    public val clickValue: String?,
    public val tournamentCode: String?,
    public val sportCode: String?,
    public val matchStatus: Status?,
    public val marketCode: String?,
    public val offsetIndex: Int?,
    public val destinationScreenName: Int?,
    public val offerStatus: OfferStatus?,
    public val matchCode: String?,
    public val type: String,
    public val superAdvantageInfoLocation: SuperAdvantageInfoLocation?,
) : ClickPayload() {
    /**
     * The array mirrors constructor order. Enum serializers sit at indexes 3, 7 and 10 for Status,
     * OfferStatus and SuperAdvantageInfoLocation, and Int serializers sit at 5 and 6. Inserting a
     * property means shifting every later entry, and the enum entries follow each enum's values(),
     * so changing constants can change encoded data.
     */
    public companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(String.serializer(), String.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Status", Status.values()), String.serializer(), Int.serializer(), Int.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.OfferStatus", OfferStatus.values()), String.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.SuperAdvantageInfoLocation", SuperAdvantageInfoLocation.values())) as Array<KSerializer<Any>>
    }
}
