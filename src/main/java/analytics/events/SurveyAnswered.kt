/*
 * An AnalyticsEvent with required variant, step, surveyId and name strings and seven optional
 * fields; @Serializable supplies its serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class SurveyAnswered(
  val variant: String,
  val step: String,
  val surveyId: String,
  val name: String,
  val action: String?,
  val category: String?,
  val label: String?,
  val destinations: String?,
  val applicablePlatforms: String?,
  val conversion: Boolean?,
  val owner: String?
): AnalyticsEvent() {
  companion object
}
