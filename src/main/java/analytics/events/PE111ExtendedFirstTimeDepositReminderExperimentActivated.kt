package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
import kotlinx.serialization.Serializable

/**
 * ExperimentsGroup must itself be serializable. With no defaults, every property, nullable ones
 * included, must be present to decode.
 */
@Serializable
public data class PE111ExtendedFirstTimeDepositReminderExperimentActivated(
  public val `group`: ExperimentsGroup,
  public val name: String,
  public val action: String?,
  public val category: String?,
  public val label: String?,
  public val destinations: String?,
  public val applicablePlatforms: String?,
  public val conversion: Boolean?,
  public val owner: String?,
) : AnalyticsEvent()
