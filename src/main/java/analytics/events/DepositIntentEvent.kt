/*
 * Declares a deposit-intent analytics event whose only non-null field is name. The other nine
 * fields, including cashierVersion and type, may be null.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * Without default values, each nullable property is still a required key for the library's
 * decoder.
 */
@Serializable
data class DepositIntentEvent(
    val cashierVersion: String?,
    val type: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    /**
     * Output starts with DepositIntent, not the class name.
     */
    override fun toString(): String =
        "DepositIntent(cashierVersion=$cashierVersion, type=$type, name=$name, action=$action, " +
            "category=$category, label=$label, destinations=$destinations, " +
            "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
