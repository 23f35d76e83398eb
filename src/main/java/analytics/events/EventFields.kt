package analytics.events

/**
 * The fields that every tracking-plan event carries, for the events that declare them as
 * overrides (the others declare the same fields without a shared type).
 */
interface EventFields {
    val name: String
    val action: String?
    val category: String?
    val label: String?
    val destinations: String?
    val applicablePlatforms: String?
    val conversion: Boolean?
    val owner: String?
}
