/*
 * Analytics event for a registration step that carries user identity, address, bonus and
 * experiment fields ahead of the shared name, action, category and related tracking fields.
 * @Serializable has the compiler plugin derive the serializer from these constructor properties,
 * so renaming or reordering them changes the encoded form.
 */
package analytics.events

import kotlinx.serialization.Serializable

@Serializable
public data class RegistrationStep3(
    public val hashEmail: String,
    public val email: String,
    public val username: String,
    public val userId: String,
    public val userUuid: String,
    public val registrationMethod: String,
    public val firstName: String,
    public val lastName: String,
    public val address: String,
    public val registrationCity: String,
    public val registrationCounty: String,
    public val bonus: String,
    public val mobile: String,
    public val darklyExpId: String,
    public val bonusBannerShow: Boolean?,
    public val name: String,
    public val action: String?,
    public val category: String?,
    public val label: String?,
    public val destinations: String?,
    public val applicablePlatforms: String?,
    public val conversion: Boolean?,
    public val owner: String?,
) : AnalyticsEvent()
