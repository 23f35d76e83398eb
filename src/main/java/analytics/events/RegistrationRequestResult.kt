/*
 * Declares a registration-request analytics event as an immutable data class with fourteen
 * properties, made serializable through kotlinx.serialization. Six properties are specific to this
 * event, and the eight override vals fill members declared by its supertypes. The companion lists
 * one serializer per property, in constructor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package analytics.events

import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationResult
import kotlinx.serialization.internal.createSimpleEnumSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.serializer
import com.norrivia.multiplatform.data.core.analytics.generated.RegistrationType
import kotlinx.serialization.Serializable

/**
 * Every property except name is nullable. The two enum-typed properties and AcquistionParams need
 * their own serializers, while the rest are strings apart from the Boolean conversion.
 */
@Serializable
public data class RegistrationRequestResult(
    val registrationResult: RegistrationResult?,
    val registrationPlayerCode: String?,
    val acquisitionParams: AcquistionParams?,
    val registrationType: RegistrationType?,
    val failReason: String?,
    val contentLanderHash: String?,
    override val name: String,
    override val action: String?,
    override val category: String?,
    override val label: String?,
    override val destinations: String?,
    override val applicablePlatforms: String?,
    override val conversion: Boolean?,
    override val owner: String?,
) : AnalyticsEvent(), EventFields {
    /**
     * Entry i matches constructor parameter i; for example, index 3 is registrationType and index
     * 12 is conversion. The enum serializers are built from each enum's values() array, so they
     * cover every constant it declares.
     */
    companion object {
        /** One serializer per element, by element index; the serializer reads the non-builtin ones from here. */
        @Suppress("UNCHECKED_CAST")
        val childSerializers: Array<KSerializer<Any>> = arrayOf<KSerializer<*>>(createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.RegistrationResult", RegistrationResult.values()), String.serializer(), AcquistionParams.serializer(), createSimpleEnumSerializer("com.norrivia.multiplatform.data.core.analytics.generated.RegistrationType", RegistrationType.values()), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(), String.serializer()) as Array<KSerializer<Any>>
    }
}
