package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.NotificationType
import kotlinx.serialization.Serializable

@Serializable
data class Notification(
    val notificationType: NotificationType,
    val pushId: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
