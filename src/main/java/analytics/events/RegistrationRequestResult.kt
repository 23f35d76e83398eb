package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationResult
import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationType
import kotlinx.serialization.Serializable

/**
 * Only name is non-null. No property has a default, so kotlinx.serialization expects every one,
 * nullable ones included, when decoding.
 */
@Serializable
public data class RegistrationRequestResult(
    val registrationResult: RegistrationResult?,
    val registrationPlayerCode: String?,
    val acquisitionParams: AcquistionParams?,
    val registrationType: RegistrationType?,
    val failReason: String?,
    val contentLanderHash: String?,
    val name: String,
    val action: String?,
    val category: String?,
    val label: String?,
    val destinations: String?,
    val applicablePlatforms: String?,
    val conversion: Boolean?,
    val owner: String?,
) : AnalyticsEvent()
