/*
 * Analytics event that holds a required name plus optional strings and a conversion flag; the
 * serialization plugin uses the property names unchanged as wire keys.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SuperPronoLoad(
            
                val name: String,
            
                val action: String?,
            
                val category: String?,
            
                val label: String?,
            
                val destinations: String?,
            
                val applicablePlatforms: String?,
            
                val conversion: Boolean?,
            
                val owner: String?
            ):AnalyticsEvent()
