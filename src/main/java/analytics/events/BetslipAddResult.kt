/*
 * Declares a serializable analytics event that carries thirteen betslip-selection fields and eight
 * shared event fields, all nullable except name. It keeps a companion array of element serializers
 * in the same order as the constructor parameters. The file-level suppression is what lets the
 * companion call the library-internal createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import com.norrivia.multiplatform.data.core.analytics.generated.SelectionSourceScreen
import com.norrivia.multiplatform.data.core.analytics.generated.Status
import kotlinx.serialization.Serializable

@Serializable
public data class BetslipAddResult(
    public val result: BetslipResult?,
    public val sportId: String?,
    public val categoryId: String?,
    public val tournamentId: String?,
    public val eventId: String?,
    public val eventStatus: Status?,
    public val marketGroupId: Int?,
    public val price: String?,
    public val oddUuid: String?,
    public val sourceScreen: SelectionSourceScreen?,
    public val marketGroupFilterId: Int?,
    public val isSearchActive: Boolean?,
    public val isFavourited: Boolean?,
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
     * The 21 entries follow parameter order, with enum serializers at indices 0, 5 and 9. Each of
     * those is built from the enum's fully qualified name and its values() array, and the
     * unchecked cast types every entry as KSerializer<Any>.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.BetslipResult", BetslipResult.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.Status", Status.values()), Int.serializer(), String.serializer(), String.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.SelectionSourceScreen", SelectionSourceScreen.values()), Int.serializer(), Boolean.serializer(), Boolean.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
