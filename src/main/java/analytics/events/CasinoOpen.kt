/*
 * Holds one analytics event about a casino screen: where the user was (screen, category and
 * section, plus row and column positions), which game, mode and filter were involved, and two
 * enum-typed states. It ends with the name-through-owner fields that the other events in this
 * package also carry. Properties map to snake_case keys through SerialName, and name is the only
 * non-null one. The companion lists serializers by property position.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.GamingHappyHourState
import com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Property order matters because the companion array below is indexed by it. Adding, removing or
 * moving a property means moving its slot in that array too.
 */
@Serializable
public data class CasinoOpen(
  @SerialName("screen_name")
  val screenName: String?,
  @SerialName("category_id")
  val categoryId: String?,
  @SerialName("category_name")
  val categoryName: String?,
  @SerialName("game_id")
  val gameId: String?,
  @SerialName("game_name")
  val gameName: String?,
  @SerialName("game_mode")
  val gameMode: String?,
  @SerialName("filter_value")
  val filterValue: String?,
  @SerialName("gaming_vertical")
  val gamingVertical: GamingVertical?,
  @SerialName("game_row")
  val gameRow: Int?,
  @SerialName("game_column")
  val gameColumn: Int?,
  @SerialName("category_row")
  val categoryRow: Int?,
  @SerialName("section_row")
  val sectionRow: Int?,
  @SerialName("section_id")
  val sectionId: String?,
  @SerialName("section_name")
  val sectionName: String?,
  @SerialName("gaming_happy_hour_state")
  val gamingHappyHourState: GamingHappyHourState?,
  @SerialName("name")
  val name: String,
  @SerialName("action")
  val action: String?,
  @SerialName("category")
  val category: String?,
  @SerialName("label")
  val label: String?,
  @SerialName("destinations")
  val destinations: String?,
  @SerialName("applicable_platforms")
  val applicablePlatforms: String?,
  @SerialName("conversion")
  val conversion: Boolean?,
  @SerialName("owner")
  val owner: String?,
) : AnalyticsEvent(){
  public companion object {
    /**
     * There are twenty-three slots, one per property. gamingVertical at index 7 and
     * gamingHappyHourState at index 14 get enum serializers built from their values(), and every
     * other slot is null.
     */
    val childSerializers: Array<KSerializer<*>?> = arrayOf(
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.GamingVertical", GamingVertical.values()),
      null,
      null,
      null,
      null,
      null,
      null,
      createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.GamingHappyHourState", GamingHappyHourState.values()),
      null,
      null,
      null,
      null,
      null,
      null,
      null,
      null,
    )

  }
}
