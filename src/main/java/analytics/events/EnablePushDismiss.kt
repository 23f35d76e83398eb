/*
 * Carries one analytics event's data as eight read-only properties, with only name non-nullable,
 * and extends AnalyticsEvent. It gives the event value equality, a matching hash and a readable
 * string form. All three methods walk the properties in constructor order, so a new property must
 * be added to each of them.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public class EnablePushDismiss(
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent() {
    public companion object {}

    /**
     * The same instance returns true; otherwise other must be an EnablePushDismiss with all eight
     * properties equal, null matching only null.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is EnablePushDismiss) return false
        if (this.name != other.name) return false
        if (this.action != other.action) return false
        if (this.category != other.category) return false
        if (this.label != other.label) return false
        if (this.destinations != other.destinations) return false
        if (this.applicablePlatforms != other.applicablePlatforms) return false
        if (this.conversion != other.conversion) return false
        if (this.owner != other.owner) return false
        return true
    }

    /**
     * Seeds result with name's hash and folds each later property as 31 * result + hash, with 0
     * for null. With the other seven null, the result is name's hash times 31^7, wrapped to Int.
     */
    override fun hashCode(): Int {
        var result = this.name.hashCode()
        result = 31 * result + (this.action?.hashCode() ?: 0)
        result = 31 * result + (this.category?.hashCode() ?: 0)
        result = 31 * result + (this.label?.hashCode() ?: 0)
        result = 31 * result + (this.destinations?.hashCode() ?: 0)
        result = 31 * result + (this.applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (this.conversion?.hashCode() ?: 0)
        result = 31 * result + (this.owner?.hashCode() ?: 0)
        return result
    }

    /**
     * Nulls print as null through the string templates; the layout is EnablePushDismiss(name=...,
     * ..., owner=...).
     */
    override fun toString(): String {
        return buildString {
            append("EnablePushDismiss(")
            append("name=")
            append("$name")
            append(", ")
            append("action=")
            append("$action")
            append(", ")
            append("category=")
            append("$category")
            append(", ")
            append("label=")
            append("$label")
            append(", ")
            append("destinations=")
            append("$destinations")
            append(", ")
            append("applicablePlatforms=")
            append("$applicablePlatforms")
            append(", ")
            append("conversion=")
            append("$conversion")
            append(", ")
            append("owner=")
            append("$owner")
            append(")")
        }
    }
}
