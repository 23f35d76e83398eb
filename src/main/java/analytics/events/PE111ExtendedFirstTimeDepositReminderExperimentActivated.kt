/*
 * Holds one serializable analytics event whose only field of its own is a group of type
 * ExperimentsGroup. The eight common fields after it override members of EventFields.
 */
package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.ExperimentsGroup
import kotlinx.serialization.Serializable

@Serializable
public data class PE111ExtendedFirstTimeDepositReminderExperimentActivated(
  public val `group`: ExperimentsGroup,
  public override val name: String,
  public override val action: String?,
  public override val category: String?,
  public override val label: String?,
  public override val destinations: String?,
  public override val applicablePlatforms: String?,
  public override val conversion: Boolean?,
  public override val owner: String?,
) : AnalyticsEvent(), EventFields
