/*
 * Holds one click analytics event: the click's ClickName enum value, its ClickPayload, a required
 * name and seven nullable descriptive fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ClickName
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.EnumSerializer

/**
 * With no with argument, the serialization plugin supplies the serializer, so the order of the
 * properties here is the order of the serialized elements.
 */
@Serializable
public data class ClickEvent(
    public val clickName: ClickName,
    public val click: ClickPayload,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?
) : AnalyticsEvent() {
    /**
     * The printed prefix is "Click" rather than the class name ClickEvent, and the nested values
     * print through their own toString.
     */
    public override fun toString(): String = "Click(clickName=$clickName, click=$click, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    public companion object {
        /**
         * There is one entry per constructor parameter in order. Only the enum and ClickPayload need
         * one, and the rest are null.
         */
        public val childSerializers: Array<KSerializer<*>?> = arrayOf(EnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.ClickName", ClickName.values()), ClickPayload.serializer(), null, null, null, null, null, null, null, null)
    }
}
