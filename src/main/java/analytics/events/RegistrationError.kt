/*
 * Carries an analytics event for a failed registration: a required error message, an optional
 * experiment id, and the common name and nullable fields, encoded by a custom serializer.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable(with = RegistrationErrorSerializer::class)
data class RegistrationError(

      /**
     * Error message
     */
    val errorMessage: String,

      /**
     * DarklyExpId
     */
    val darklyExpId: String?,

    val name: String, val action: String?, val category: String?, val label: String?, val destinations: String?, val applicablePlatforms: String?, val conversion: Boolean?, val owner: String?) : AnalyticsEvent()
