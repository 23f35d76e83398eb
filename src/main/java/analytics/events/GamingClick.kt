/*
 * Serializable click payload extending ClickPayload; type is its one non-null field, the row,
 * column and index fields are nullable Ints, and every other field is a nullable String.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
data class GamingClick(
    val clickValue: String?,
    val categoryId: String?,
    val categoryName: String?,
    val categoryRow: Int?,
    val filterValue: String?,
    val gameId: String?,
    val gameName: String?,
    val gameRow: Int?,
    val gameColumn: Int?,
    val gameIndex: Int?,
    val position: String?,
    val description: String?,
    val jackpotWidgetName: String?,
    val jackpotWidgetFilterValue: String?,
    val sectionName: String?,
    val sectionRow: Int?,
    val sectionId: String?,
    val contentHash: String?,
    val type: String,
) : ClickPayload() {
    companion object
}
