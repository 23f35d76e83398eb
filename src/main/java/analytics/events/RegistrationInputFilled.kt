/*
 * Declares the serializable event RegistrationInputFilled: a nullable eventLabel plus overridden
 * event properties, of which only name is non-null.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class RegistrationInputFilled(
    val eventLabel: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields
