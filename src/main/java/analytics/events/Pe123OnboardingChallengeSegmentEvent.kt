/*
 * An analytics event that records which BooleanExperimentsSegment group a user is in, together
 * with the common tracking fields. The companion exposes the group's serializer so that event
 * serialization can reuse it.
 */
package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.BooleanExperimentsSegment
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable

/**
 * group and name are the only non-nullable properties. A segment value must therefore always be
 * supplied when building the event.
 */
@Serializable
public data class Pe123OnboardingChallengeSegmentEvent(
    val group: BooleanExperimentsSegment,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent() {
    // Reports the event under its schema name.
    override fun toString(): String =
        "PE123OnboardingChallengeSegment(group=$group, name=$name, action=$action, category=$category, " +
            "label=$label, destinations=$destinations, applicablePlatforms=$applicablePlatforms, " +
            "conversion=$conversion, owner=$owner)"

    public companion object {
        /** Serializer of the group element, which the serializer reads from here. */
        public val group: KSerializer<BooleanExperimentsSegment> = BooleanExperimentsSegment.serializer()
    }
}
