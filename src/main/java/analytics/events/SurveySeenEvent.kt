/*
 * Declares a survey-seen analytics event with three required strings, variant, surveyId and name,
 * plus seven nullable attributes.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * No parameter has a default value, so decoding needs every key present, even for the nullable
 * ones.
 */
@Serializable
data class SurveySeenEvent(
    val variant: String,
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
    /**
     * The label omits the Event suffix of the class name.
     */
    override fun toString(): String =
        "SurveySeen(variant=$variant, surveyId=$surveyId, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"
}
