/*
 * Analytics event with a required name and optional metadata; its plugin-generated serializer uses
 * the property names as keys, so every key must be present on input.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class WebCashierBegin(
            
                val name: String,
            
                val action: String?,
            
                val category: String?,
            
                val label: String?,
            
                val destinations: String?,
            
                val applicablePlatforms: String?,
            
                val conversion: Boolean?,
            
                val owner: String?
            ):AnalyticsEvent()
