/*
 * Checks the kotlinx-serialization setup of the analytics data: one generated event's JSON keys,
 * key order and round trip, the failure on a missing required key, polymorphic encoding through a
 * sealed EventPayload serializer, round trips of other payload hierarchies, and ApiMetricId's
 * id-based serializer. All tests share one Json built with the app's settings, and each round trip
 * compares the decoded value with the original by equals.
 */
package analytics.events

import com.norrivia.multiplatform.data.clientmetrics.data.model.ApiMetricId
import com.norrivia.multiplatform.data.core.analytics.generated.FollowToggleEnum
import com.norrivia.multiplatform.data.core.analytics.generated.TicketDetailsBetsPositionEnum
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import serializers.ApiMetricIdSerializer

class AnalyticsEventSerializationTest {
    /**
     * The Json the app registers in Koin (app/di2/DefinitionDispatcher case 5 with
     * app/di/KoinModuleLambda case 16): its JsonBuilder fields a, b, c, d and g are, in
     * kotlinx-serialization-json's field order, encodeDefaults, explicitNulls, ignoreUnknownKeys,
     * isLenient and coerceInputValues.
     */
    private val json = Json {
        encodeDefaults = true
        // With explicitNulls off, null properties are left out when encoding, and absent nullable
        // keys decode as null.
        explicitNulls = false
        // Input may carry keys that the class doesn't declare.
        ignoreUnknownKeys = true
        isLenient = true
        coerceInputValues = true
    }

    /**
     * Every field is non-null, so that with explicitNulls off all eleven keys still appear in the
     * output the key test checks.
     */
    private val event = GamesCategoryChange(
        gameNavigationTab = "casino", darklyExpId = "exp-1", eventLabel = "slots", name = "games_category_change",
        action = "click", category = "games", label = "top", destinations = "GA,Snowflake",
        applicablePlatforms = "ANDROID,IOS", conversion = false, owner = "games",
    )

    @Test
    fun eventEncodesUnderItsSchemaKeysAndDecodesBackEqual() {
        val text = json.encodeToString(GamesCategoryChangeSerializer, event)
        // Keys are kept as a list in their JSON order, so the assertion checks the serializer's
        // element order and not only the set of keys.
        val keys = json.parseToJsonElement(text).jsonObject.keys.toList()

        // Only applicablePlatforms is written under another name (applicable_platforms); every
        // other key is its property name.
        assertEquals(
            listOf("gameNavigationTab", "darklyExpId", "eventLabel", "name", "action", "category", "label",
                "destinations", "applicable_platforms", "conversion", "owner"),
            keys,
        )
        // Decoding the same text must give back an event equal to the one encoded.
        assertEquals(event, json.decodeFromString(GamesCategoryChangeSerializer, text))
    }

    @Test
    fun inputWithoutARequiredKeyFailsWithMissingFieldException() {
        val encoded = json.parseToJsonElement(json.encodeToString(GamesCategoryChangeSerializer, event)).jsonObject
        // Subtracting one key from the encoded map leaves input that is valid in every other way,
        // so name is the only fault.
        val withoutName = JsonObject(encoded - "name").toString()

        val error = assertThrows(MissingFieldException::class.java) {
            json.decodeFromString(GamesCategoryChangeSerializer, withoutName)
        }
        // The exception names each absent required key, so exactly [name] shows that all the other
        // keys decoded.
        assertEquals(listOf("name"), error.missingFields)
    }

    @Test
    fun trackedEventRoundTripsThroughTheEventPayloadHierarchy() {
        // Built as app/handlers/LazyProvider index 12 builds it, with two of its subclasses.
        val eventPayload = SealedClassSerializer(
            "com.norrivia.multiplatform.data.core.analytics.generated.EventPayload",
            AnalyticsEvent::class,
            arrayOf(GamesCategoryChange::class, OnboardingApproval::class),
            arrayOf(GamesCategoryChangeSerializer, OnboardingApprovalSerializer),
        )
        // Declared as the base type to match the sealed serializer's type parameter, which picks
        // OnboardingApprovalSerializer by the value's runtime class.
        val approval: AnalyticsEvent = OnboardingApproval(approval = true)

        val text = json.encodeToString(eventPayload, approval)
        val fields = json.parseToJsonElement(text).jsonObject

        // The discriminator is written under Json's default key, type, with the subclass's serial
        // name as its value; toString of a JSON string keeps its quotes.
        assertEquals("\"com.norrivia.multiplatform.data.core.analytics.generated.Events.OnboardingApproval\"", fields["type"].toString())
        // applicable_platforms was never passed to the constructor yet is written, because the
        // property has a default and encodeDefaults is on.
        assertEquals("\"ANDROID,IOS,WEB\"", fields["applicable_platforms"].toString())
        assertEquals(approval, json.decodeFromString(eventPayload, text))
        // Input with only the discriminator and approval also decodes to an equal event, so every
        // other field falls back to its default when absent.
        assertEquals(approval, json.decodeFromString(eventPayload, """{"type":"${OnboardingApprovalSerializer.descriptor.serialName}","approval":true}"""))
    }

    @Test
    fun payloadsRoundTripThroughTheirHierarchySerializers() {
        assertRoundTrip(json, AttributionContent.serializer(), LinkPayload("push", "app", "spring", "offers", null, "PROMO", null))
        // entries.last() takes the enum's last declared constant, so the test names none.
        assertRoundTrip(json, SocialElement.serializer(), TicketDetailsBetsPosition(TicketDetailsBetsPositionEnum.entries.last()))
        assertRoundTrip(json, SocialToggle.serializer(), FollowToggle(FollowToggleEnum.FOLLOW))
        // Every click payload has a "type" element of its own, which Json's default class
        // discriminator ("type") would collide with, so this Json names another discriminator.
        val clickJson = Json(json) { classDiscriminator = "click_payload" }
        // Json(json) copies every setting of json, and only the discriminator key changes, so a
        // click payload's own type field comes back intact.
        assertRoundTrip(clickJson, ClickPayload.serializer(), GeneralClick(clickValue = "see_all", type = "button"))
    }

    @Test
    fun apiMetricIdIsWrittenAndReadByItsId() {
        // The entry's id is written as a bare number, because the descriptor is a primitive INT;
        // the entry's name is not written.
        assertEquals("3", json.encodeToString(ApiMetricIdSerializer, ApiMetricId.ID_SSE_SIZE))
        // Decoding finds the entry whose id is 2; an id no entry has would throw
        // SerializationException.
        assertEquals(ApiMetricId.ID_SSE_DURATION, json.decodeFromString(ApiMetricIdSerializer, "2"))
    }

    private fun <T> assertRoundTrip(format: Json, serializer: KSerializer<T>, value: T) {
        // Encodes, then decodes with the same format and serializer, and compares by equals.
        assertEquals(value, format.decodeFromString(serializer, format.encodeToString(serializer, value)))
    }
}
