/*
 * A @Serializable AnalyticsEvent with a required non-null name and seven nullable fields;
 * applicablePlatforms is encoded under the key applicable_platforms.
 */
package analytics.events

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class PE162OnboardingSurveyAnswered(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    @SerialName("destinations")
    val destinations: String?,
    @SerialName("applicable_platforms")
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
