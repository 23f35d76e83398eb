/*
 * Holds one analytics event of twelve values: five required, including a Boolean, and seven
 * nullable. The annotation binds it to VerifyIdentitySelectDocumentSerializer. The seen mask is a
 * plain constructor parameter, not a property, so it is checked once in init and then dropped.
 * equals, hashCode and toString cover only the twelve values.
 */
package analytics.events

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = VerifyIdentitySelectDocumentSerializer::class)
internal class VerifyIdentitySelectDocument(
    seen: Int,
    val type: String,
    val completedRegistration: Boolean,
    val darklyExpId: String,
    val kycStatus: String,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    init {
        // all twelve fields are required
        if (4095 != (seen and 0xfff)) {
            // Reached when any of the low twelve bits is clear: seen = 0x7ff lacks bit 11 and
            // fails. Bits above 0xfff are masked off.
            throwMissingFieldException(seen, 4095, VerifyIdentitySelectDocumentSerializer.descriptor)
        }
    }

    /**
     * Checks the same twelve values that hashCode combines, so equal events share a hash.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VerifyIdentitySelectDocument) return false

        if (type != other.type) return false
        if (completedRegistration != other.completedRegistration) return false
        if (darklyExpId != other.darklyExpId) return false
        if (kycStatus != other.kycStatus) return false
        if (name != other.name) return false
        if (action != other.action) return false
        if (category != other.category) return false
        if (label != other.label) return false
        if (destinations != other.destinations) return false
        if (applicablePlatforms != other.applicablePlatforms) return false
        if (conversion != other.conversion) return false
        if (owner != other.owner) return false

        return true
    }

    /**
     * completedRegistration contributes Boolean.hashCode(), each null optional contributes 0, and
     * overflow wraps silently.
     */
    override fun hashCode(): Int {
        var result = type.hashCode()
        result = 31 * result + completedRegistration.hashCode()
        result = 31 * result + darklyExpId.hashCode()
        result = 31 * result + kycStatus.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (conversion?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "VerifyIdentitySelectDocument(type=$type, completedRegistration=$completedRegistration, darklyExpId=$darklyExpId, kycStatus=$kycStatus, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"
}
