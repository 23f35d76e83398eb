/*
 * Runs one of several deferred actions through a single Function0: the constructor stores two
 * untyped operands and an integer kind, and invoke casts the operands to the types that kind
 * expects and does the matching work. Kinds 0 to 10 build release-note text, unregister a network
 * callback, answer a geolocation request, forward a link URL, build onboarding texts, pair a
 * session with a class reference, prune a segment list, build descriptors and enum schemas, or
 * wrap share parameters. Any other kind builds a name-to-index map. Operands of the wrong type for
 * their kind make invoke throw ClassCastException.
 */
package app.ui.text

import android.net.ConnectivityManager
import android.net.Uri
import android.text.SpannableStringBuilder
import android.webkit.GeolocationPermissions
import app.connectivity.NetworkCallback
import app.descriptor.ClassKind
import app.descriptor.Descriptor
import app.descriptor.EnumKind
import app.encoding.ProtoEncoder
import app.enumschema.EnumSchemaBuilder
import app.fieldmap.FieldMapHelper
import app.fields.FieldsInfo
import app.fields.NamesAnnotation
import app.io.CallbackFunction
import app.network.CustomSerializer
import app.onboarding.mapper.OnboardingTextAction
import app.onboarding.mapper.OnboardingTexts
import app.onboarding.model.OnboardingContent
import app.onboarding.model.OnboardingInput
import app.reflect.KClassRef
import app.schema.SchemaEntry
import app.schema.SchemaHolder
import app.segments.ItemKey
import app.segments.ItemList
import app.segments.KeyMatcher
import app.session.SessionHolder
import app.utils.DistanceUtils
import com.squareup.wire.internal.ReflectionKt
import com.norrivia.core.spannable.LinkSpan
import com.norrivia.link.RafLinkChecker
import com.norrivia.link.appsflyer.ShareParams
import com.norrivia.version.feature.model.VersionInputData
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import java.util.LinkedHashMap
import java.util.Locale

/**
 * first and second are untyped so that one class can carry the operands of every kind, and kind
 * alone picks the branch taken in invoke.
 */
internal class RunnableAction(
    val first: Any?,
    val kind: Int,
    val second: Any?,
) : Function0<Any?> {

    override fun invoke(): Any? = when (kind) {
        0 -> run {
            val data = first as VersionInputData
            val formatter = second as ReleaseNotesFormatter
            // A null releaseDate gives an empty string, which later leaves out the released line.
            // The pattern prints the month abbreviation, day and year, and replaceFirstChar
            // capitalises the month when the locale writes it in lowercase.
            val dateText = data.releaseDate?.h(DateTimeZone.getDefault())
                ?.let { DateTimeFormat.forPattern("MMM d yyyy").print(it) }.orEmpty()
                .replaceFirstChar { if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString() }

            SpannableStringBuilder()
                .append(formatter.localize("label_update_dialog_description_version", data.version).toString())
                .appendLine()
                .apply {
                    if (dateText.isNotBlank()) {
                        append(formatter.localize("label_update_dialog_description_released", dateText).toString())
                    }
                }
        }
        // Returns Unit, and after this call the manager no longer delivers network events to the
        // callback.
        1 -> (first as ConnectivityManager).unregisterNetworkCallback(second as NetworkCallback)
        // Answers the pending request for the origin in second, allowing it but not retaining the
        // decision.
        2 -> (first as GeolocationPermissions.Callback).invoke(second as String, true, false)
        3 -> run {
            val url = (second as LinkSpan).url
            (first as CallbackFunction).invoke(url)
            // Unit is returned explicitly so the branch result does not depend on what the
            // callback returns.
            Unit
        }
        4 -> run {
            val notifications = first as OnboardingInput
            val resources = second as OnboardingTexts
            
            val link = notifications.dynamicLink
            // A null dynamic link skips RafLinkChecker; the onboarding texts are built either way.
            if (link != null) {
                RafLinkChecker.check(link)
            }
            
            // Arguments are positional, so the null slots and the final action-backed text must
            // stay in these places or texts land in the wrong fields.
            OnboardingContent(
                resources.get("label_onboarding_notifications_title"),
                resources.get("label_onboarding_notifications_description"),
                resources.get("label_onboarding_notifications_action_ok"),
                resources.get("label_onboarding_analytics_title"),
                resources.get("label_onboarding_analytics_description"),
                resources.get("label_onboarding_analytics_action_positive"),
                resources.get("label_onboarding_analytics_action_negative"),
                resources.get("label_onboarding_start_playing_title"),
                null,
                resources.get("label_onboarding_start_playing_logged_in_description"),
                null,
                null,
                DistanceUtils.valueIf(true, OnboardingTextAction(resources, 2)) as CharSequence?,
                null,
            )
        }
        // Returns a single-element list holding the pair.
        5 -> listOf(Pair(first as SessionHolder, second as KClassRef))
        6 -> run {
            val segment = second as ItemList
            val otherSegmentKey = segment.currentKey
            val key = first as ItemKey

            // If the key equals the segment's current key, nothing changes. Otherwise, items that
            // KeyMatcher matches for the key are removed, and when both a binding and its owner
            // exist, the owner is asked to invalidate that binding.
            if (key != otherSegmentKey) {
                segment.items.removeAll(KeyMatcher(key, 1))
                segment.binding?.let { binding -> binding.owner?.invalidate(binding, null) }
            }
            Unit
        }
        7 -> ReflectionKt.a(first as Class<*>, second as Class<*>)
        // Builds a descriptor named by first, with ClassKind, an empty descriptor array and a
        // SchemaEntry wrapping the holder at index 0.
        8 -> ProtoEncoder.buildDescriptor(
            first as String, ClassKind, arrayOf<Descriptor>(),
            SchemaEntry(second as SchemaHolder, 0),
        )
        9 -> run {
            val enumHelper = first as CustomSerializer
            // A builder already held in formatterOrState is returned as is. Only when it is null
            // is a new one made, sized to the enum constants in payload, with each constant added
            // by name in array order.
            val existing = enumHelper.formatterOrState as EnumSchemaBuilder?
            existing ?: run {
                val values = enumHelper.payload as Array<Enum<*>>
                EnumSchemaBuilder(second as String, values.size).apply {
                    for(v in values) addElement(v.name, false)
                }
            }
        }
        10 -> run {
            // second is percent-decoded before wrapping, so an input of a%20b becomes "a b".
            ShareParams.UriSchemeShareParams(Uri.decode(second as String))
        }
        // Maps every element name (and its alternative names) to the element index
        else -> run {
            val result = LinkedHashMap<String, Int>()
            val prop = second as FieldsInfo
            // Lowercasing needs both the case-insensitive-enums setting and an enum descriptor;
            // class descriptors keep their case even when the setting is on.
            val lowercase = prop.configuration.caseInsensitiveEnums && (first as Descriptor).kind == EnumKind
            val strategy = FieldMapHelper.resolveNamingStrategy(first as Descriptor, prop)
            // Alternative names from NamesAnnotation are registered for every element. The
            // element's own name is added lowercased when lowercasing is on, else as the naming
            // strategy renames it when there is one.
            for(j in 0 until (first as Descriptor).elementsCount) {
                (first as Descriptor).elementAnnotations(j).filterIsInstance<NamesAnnotation>().firstOrNull()?.names()?.forEach { originalName ->
                    val name = if (lowercase) originalName.lowercase(Locale.ROOT) else originalName
                    FieldMapHelper.putName(result, first as Descriptor, name, j)
                }
                // With lowercasing on, the naming strategy is ignored for the element's own name.
                // With it off and no strategy, name is null and only the alternative names get
                // registered.
                val name = if (lowercase) (first as Descriptor).elementName(j).lowercase(Locale.ROOT)
                    else strategy?.serialNameForJson(first as Descriptor, j, (first as Descriptor).elementName(j))
                if (name != null) {
                    FieldMapHelper.putName(result, first as Descriptor, name, j)
                }
            }
            // When no names were registered, the shared emptyMap() is returned instead of the
            // empty LinkedHashMap.
            result.ifEmpty { emptyMap() }
        }
    }
}
