package analytics.events

import kotlinx.serialization.Serializable

/** Analytics event for the continue click in the close-account Face ID verification. */
@Serializable
public data class CloseAccountFaceIDVerificationClickContinue(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
