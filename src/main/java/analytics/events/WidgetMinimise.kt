package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * When the user minimizes one of the widgets
 *
 * @property action The button / clickable item the user has interacted with
 */
@Serializable
public data class WidgetMinimise(
    @SerialName(value = "name")
    public val name: String,
    @SerialName(value = "action")
    public val action: String?,
    @SerialName(value = "category")
    public val category: String?,
    @SerialName(value = "label")
    public val label: String?,
    @SerialName(value = "destinations")
    public val destinations: String?,
    @SerialName(value = "applicable_platforms")
    public val applicablePlatforms: String?,
    @SerialName(value = "conversion")
    public val conversion: Boolean?,
    @SerialName(value = "owner")
    public val owner: String?,
) : AnalyticsEvent() {
    /**
     * No property has a default, so all eight keys are required when decoding. The seven nullable
     * ones may hold null but cannot be left out.
     */
    public companion object
}
