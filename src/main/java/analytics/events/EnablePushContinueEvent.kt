/*
 * Holds an analytics event of one required String and seven nullable values, marked @Serializable.
 * Its extra constructor accepts a bitmask of decoded fields and builds the event through the
 * primary constructor. It then requires all eight low bits to be set, reporting against
 * EnablePushContinueSerializer.descriptor.
 */
package analytics.events

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable
data class EnablePushContinueEvent(
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?
) : AnalyticsEvent() {
    // Deserialization constructor: each bit of seenFields marks a decoded field, all eight are required
    @OptIn(InternalSerializationApi::class)
    constructor(
        seenFields: Int,
        name: String,
        action: String?,
        category: String?,
        label: String?,
        destinations: String?,
        applicablePlatforms: String?,
        conversion: Boolean?,
        owner: String?
    ) : this(name, action, category, label, destinations, applicablePlatforms, conversion, owner) {
        // Example: seenFields 127 lacks bit 128 (owner), and 127 and 0xff is 127, so this throws.
        if (255 != (seenFields and 0xff)) {
            throwMissingFieldException(seenFields, 255, EnablePushContinueSerializer.descriptor)
        }
    }

    /**
     * The printed prefix leaves out the Event suffix.
     */
    override fun toString(): String =
        "EnablePushContinue(name=$name, action=$action, category=$category, label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, conversion=$conversion, owner=$owner)"


    companion object
}
