/*
 * Analytics event with two extra required strings, foo and bar, before the shared tracking fields.
 * Its serializer is generated from the constructor by @Serializable.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class TestEventDoNotUse(
    public val foo: String,
    public val bar: String,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent()
