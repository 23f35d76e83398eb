/*
 * Declares the privacy settings analytics event as a data class. The serialization plugin derives
 * its serializer from the constructor parameters in declaration order.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class PrivacySettings(
    val activation: Boolean,
    val email: String,
    val myMessage: String,
    val sMS: String,
    val phone: String,
    val whatsapp: String,
    val eventLabel: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent()
