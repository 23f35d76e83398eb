/*
 * Analytics event that records a withdrawal request error: errorMessage, withdrawMethod and name
 * are non-nullable, and cashierVersion and the metadata may be null. Nullable properties have no
 * defaults, so their keys are still required when decoding.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class WithdrawalWithdrawRequestErrors(
            
                val cashierVersion: String?,
            
                val errorMessage: String,
            
                val withdrawMethod: String,
            
                val name: String,
            
                val action: String?,
            
                val category: String?,
            
                val label: String?,
            
                val destinations: String?,
            
                val applicablePlatforms: String?,
            
                val conversion: Boolean?,
            
                val owner: String?
            ):AnalyticsEvent()
