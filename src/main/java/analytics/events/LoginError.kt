/*
 * Analytics event with a required name and seven nullable properties, serialized by the
 * plugin-generated serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class LoginError(val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) : AnalyticsEvent()
