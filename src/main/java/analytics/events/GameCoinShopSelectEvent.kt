/*
 * Carries a game coin shop selection analytics event, with a required type and name plus seven
 * nullable fields, serialized by a plugin-generated serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class GameCoinShopSelectEvent(
    public val type: String,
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
     * The printed prefix drops the Event suffix of the class name.
     */
    public override fun toString(): String = "GameCoinShopSelect(type=$type, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    public companion object
}
