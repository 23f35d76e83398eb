/*
 * Describes a successful deposit as an analytics event extending AnalyticsEvent. It holds a
 * nullable cashier version, ten required strings for the deposit details and the event name, and
 * the nullable action, category, label, destinations, applicable platforms, conversion flag and
 * owner that the other events in the package also carry. Its equality, hashing and text form each
 * walk all eighteen properties in declaration order.
 */
package analytics.events

import kotlinx.serialization.Serializable

/**
 * depositAmount and balance are held as text, so equality compares their exact characters: "10.0"
 * and "10.00" count as different values.
 */
@Serializable
public class DepositSuccessful(
    public val cashierVersion: String?,
    public val depositStatus: String,
    public val depositAmount: String,
    public val event: String,
    public val hashEmail: String,
    public val balance: String,
    public val transactionId: String,
    public val depositMethod: String,
    public val transactionProvider: String,
    public val currency: String,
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
     * Every property appears in the output, including hashEmail and transactionId.
     */
    override fun toString(): String = "DepositSuccessful(cashierVersion=$cashierVersion, depositStatus=$depositStatus, depositAmount=$depositAmount, event=$event, hashEmail=$hashEmail, balance=$balance, transactionId=$transactionId, depositMethod=$depositMethod, transactionProvider=$transactionProvider, currency=$currency, name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"

    /**
     * Properties are compared in declaration order and the first mismatch returns false; any
     * argument that is not a DepositSuccessful, including null, fails the type check.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DepositSuccessful) return false

        if (cashierVersion != other.cashierVersion) return false
        if (depositStatus != other.depositStatus) return false
        if (depositAmount != other.depositAmount) return false
        if (event != other.event) return false
        if (hashEmail != other.hashEmail) return false
        if (balance != other.balance) return false
        if (transactionId != other.transactionId) return false
        if (depositMethod != other.depositMethod) return false
        if (transactionProvider != other.transactionProvider) return false
        if (currency != other.currency) return false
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

    override fun hashCode(): Int {
        // The hash starts from cashierVersion's hash, or 0 when it is null, and folds in each of
        // the remaining seventeen properties as 31 times the running value plus its hash; overflow
        // simply wraps, since Int arithmetic is modular.
        var result = cashierVersion?.hashCode() ?: 0
        result = 31 * result + depositStatus.hashCode()
        result = 31 * result + depositAmount.hashCode()
        result = 31 * result + event.hashCode()
        result = 31 * result + hashEmail.hashCode()
        result = 31 * result + balance.hashCode()
        result = 31 * result + transactionId.hashCode()
        result = 31 * result + depositMethod.hashCode()
        result = 31 * result + transactionProvider.hashCode()
        result = 31 * result + currency.hashCode()
        result = 31 * result + name.hashCode()
        // From here on the properties are nullable, so each null adds 0 instead of failing.
        result = 31 * result + (action?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (label?.hashCode() ?: 0)
        result = 31 * result + (destinations?.hashCode() ?: 0)
        result = 31 * result + (applicablePlatforms?.hashCode() ?: 0)
        result = 31 * result + (conversion?.hashCode() ?: 0)
        result = 31 * result + (owner?.hashCode() ?: 0)
        return result
    }
}
