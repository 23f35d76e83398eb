/*
 * Defines the CarouselSlide analytics event, which carries a section name and slide index along
 * with the common event fields.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class CarouselSlide(
    val sectionName: String,
    val slideIndex: Int,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
