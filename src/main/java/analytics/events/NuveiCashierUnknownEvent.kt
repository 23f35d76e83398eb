/*
 * Holds an analytics event with required payload and name strings and nullable action through
 * owner; applicablePlatforms is serialized under the key applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
public data class NuveiCashierUnknownEvent(val payload: String, val name: String, val action: String?,
    val category: String?, val label: String?, val destinations: String?, @SerialName(value=
    "applicable_platforms") val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) :
    AnalyticsEvent() {
  public companion object
}
