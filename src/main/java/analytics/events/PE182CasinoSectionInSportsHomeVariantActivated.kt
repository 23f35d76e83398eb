/*
 * Holds one analytics event made of an experiment segment plus eight common event fields, with
 * equality, hashing and string form built from all nine values. The companion's fieldSerializers
 * array lines up with the constructor parameters by position, and only its first entry, for group,
 * holds a serializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.createSimpleEnumSerializer

@Serializable
public class PE182CasinoSectionInSportsHomeVariantActivated(
    public val group: BooleanExperimentsSegment,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
  /**
   * Returns false at the first differing field. The nullable strings compare through Kotlin's
   * Any?.equals, so null matches only null.
   */
  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is PE182CasinoSectionInSportsHomeVariantActivated) return false
    if (!group.equals(other.group)) return false
    if (!name.equals(other.name)) return false
    if (!action.equals(other.action)) return false
    if (!category.equals(other.category)) return false
    if (!label.equals(other.label)) return false
    if (!destinations.equals(other.destinations)) return false
    if (!applicablePlatforms.equals(other.applicablePlatforms)) return false
    if (conversion != other.conversion) return false
    if (!owner.equals(other.owner)) return false
    return true
  }

  /**
   * Folds the fields in declaration order as hash*31 plus the field's hash, with a null field
   * adding 0, so equal events hash alike. With a group hash of 2 and a name hash of 5, the value
   * is 67 before action is added. Int overflow wraps silently.
   */
  public override fun hashCode(): Int {
    var hashCode: Int
    hashCode = group.hashCode()
    hashCode = (hashCode * 31) + name.hashCode()
    hashCode = (hashCode * 31) + (action?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (category?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (label?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (destinations?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (applicablePlatforms?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (conversion?.hashCode() ?: 0)
    hashCode = (hashCode * 31) + (owner?.hashCode() ?: 0)
    return hashCode
  }

  /**
   * Null fields are appended as the text null.
   */
  public override fun toString(): String {
    val builder = StringBuilder()
    builder.append("PE182CasinoSectionInSportsHomeVariantActivated(")
    builder.append("group=")
    builder.append(group)
    builder.append(", ")
    builder.append("name=")
    builder.append(name)
    builder.append(", ")
    builder.append("action=")
    builder.append(action)
    builder.append(", ")
    builder.append("category=")
    builder.append(category)
    builder.append(", ")
    builder.append("label=")
    builder.append(label)
    builder.append(", ")
    builder.append("destinations=")
    builder.append(destinations)
    builder.append(", ")
    builder.append("applicablePlatforms=")
    builder.append(applicablePlatforms)
    builder.append(", ")
    builder.append("conversion=")
    builder.append(conversion)
    builder.append(", ")
    builder.append("owner=")
    builder.append(owner)
    builder.append(")")
    return builder.toString()
  }

  public companion object {
    /**
     * Nine entries, one per constructor parameter. Index 0 is built from
     * BooleanExperimentsSegment.values(), so the set and order of those constants define what it
     * encodes and accepts.
     */
    public val fieldSerializers: kotlin.Array<KSerializer<*>?> = arrayOf(
        createSimpleEnumSerializer(
          "com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment",
          BooleanExperimentsSegment.values(),
        ),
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
