package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment
import kotlinx.serialization.Serializable

/**
 * With no defaults, every property, even a nullable one, is required during decoding.
 */
@Serializable
data class PE156LoginRedirectionVariantActivated(
    val group: BooleanExperimentsSegment,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
