/*
 * Holds one analytics event as an immutable AnalyticsEvent, made up of four required strings and
 * seven nullable fields. @Serializable has the serialization plugin derive its serializer, which
 * is exposed through the empty companion object.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class SurveyDroppedEvent(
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
  val owner: String?,
) : AnalyticsEvent() {
  // The text form names the event without the "Event" suffix.
  override fun toString(): String =
      "SurveyDropped(variant=$variant, step=$step, surveyId=$surveyId, name=$name, action=$action, " +
          "category=$category, label=$label, destinations=$destinations, " +
          "applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

  public companion object
}
