package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import com.norrivia.multiplatform.data.core.analytics.generated.BetslipSubmitMethod
import com.norrivia.multiplatform.data.core.analytics.generated.TicketSystemType
import kotlinx.serialization.Serializable

/**
 * Written from BetslipSubmitResultSerializer: one property per descriptor element, in element order.
 */
@Serializable
data class BetslipSubmitResult(
    val result: BetslipResult?,
    val method: BetslipSubmitMethod?,
    val stake: Float?,
    val currency: String?,
    val totalOdds: Float?,
    val numberOfBets: Int?,
    val ticketType: String?,
    val systemType: TicketSystemType?,
    val ticketCode: String?,
    val requestUuid: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
