/*
 * Packs many small one-argument callbacks into a single Function1 class: the mode fixed at
 * construction picks a branch of invoke, target holds the object that branch works on, and obj is
 * the argument supplied at call time. The branches cover collecting strings, opening screens,
 * starting the dependency container, setting up date serialization, building serialization
 * descriptors, configuring splash images and producing toString labels. Each branch casts obj and
 * target to the types it expects, so a target of the wrong type fails with ClassCastException on
 * the first call, not at construction. Branches that only cause side effects return Unit.
 */
package app.io

import app.config.RemoteConfigRepository
import dates.DateFormatConfig
import app.network.CustomSerializer
import android.app.Activity
import android.os.Bundle
import com.squareup.wire.Message
import com.squareup.wire.WireField
import com.squareup.wire.internal.FieldBinding
import com.norrivia.activity.splash.SplashActivity
import com.norrivia.core.fragment.browser.BrowserFragmentArgsData
import com.norrivia.core.navigation.CoreUiScreenType
import com.norrivia.core.navigation.ScreenData
import com.norrivia.luckydays.LuckyDaysApplication
import com.norrivia.version.feature.model.VersionDialogState
import java.lang.reflect.Field
import java.lang.reflect.Method
import java.util.ArrayList
import java.util.HashMap
import java.util.concurrent.ConcurrentHashMap
import kotlin.jvm.internal.L_2
import kotlin.text.w
import org.koin.core.logger.Level
import schemas.EnumSchema
import schemas.TypeNameSerializer
import schemas.TripleSerializer
import collections.ListUtil
import collections.EmptyList
import collections.ArrayLists
import collections.ListUtilsKt
import collections.BaseCollection
import collections.BaseMap
import app.dispatch.DispatchWrapper
import app.main.BaseActivity
import app.main.StartupPresenter
import results.RequestResult
import destinations.NavigationScreen
import fragments.BundleFragment
import navigation.ScreenNavigation
import navigator.ScreenNavigator
import util.CloseUtils
import drawables.DistanceUtils
import prefs.PrefsWriter
import modules.ModuleBuilder
import appmodules.AppModules
import coremodules.CoreModules
import providermodules.ModuleProvider
import extramodules.ExtraModules
import encoding.ProtoEncoder
import descriptors.Descriptor
import descriptors.DescriptorBuilder
import descriptors.DescriptorImpl
import descriptors.DescriptorKind
import builtins.BuiltinSerializers
import polymorphic.PolymorphicHandler
import startup.ContainerSetup
import container.ModuleContainer
import actions.MultiAction
import json.JsonSettings
import serialization.SerializationError
import serialization.Timestamp
import serialmodules.SerialModule
import providers.FixedProvider
import providers.SerializerProvider
import images.ImageOptions
import journal.CacheJournal
import lookup.IndexLookup
import tasks.DisposableTask
import com.norrivia.luckydays.R

// Each mode selects one callback behaviour; target is the value it works on.
class CallbackFunction(val mode: Int, val target: Any?) : Function1<Any?, Any?> {

    /**
     * Builds the date-serializer callback: it selects mode 8 with config as the target, and
     * repository is not stored.
     */
    constructor(
        repository: RemoteConfigRepository,
        config: DateFormatConfig
    ) : this(8, config)

    override fun invoke(obj: Any?): Any? = when (mode) {
        0 -> {
            // Appends each incoming string to the target list; invoking it repeatedly collects the
            // strings in call order.
            val string = obj as String
            (target as ArrayList<String>).add(string)
            Unit
        }

        1 -> {
            // Treats the string as an address and opens it on the external-browser screen from the
            // target fragment, with every other browser argument empty.
            val str = obj as String

            ScreenNavigation.open(
                target as BundleFragment,
                CoreUiScreenType.BROWSER_EXTERNAL,
                BrowserFragmentArgsData(str, null, null, null, EmptyList.INSTANCE),
                4
            )
            Unit
        }

        2 -> {
            val versionDialogState = obj as VersionDialogState
            // Returns a copy of the incoming state built with the target number; a null target
            // throws at num!! before any copy is made.
            val num = target as Int?
            VersionDialogState.copyWith(versionDialogState, null, num!!, 1)
        }

        3 -> {
            (target as io.reactivex.rxjava3.internal.operators.observable.e_2).c(obj as Int)
            Unit
        }

        4 -> {
            // Looks the key up in the target Bundle and returns the stored value's string form, or
            // the key itself when nothing is stored; for example, a missing "title" returns
            // "title", while a null key with no stored value throws.
            val key = obj as String?
            val value = (target as Bundle).get(key)
            value?.toString() ?: key!!
        }

        5 -> {
            val setup = obj as ContainerSetup
            // Starts the dependency container: the Android-context module is loaded first with
            // override enabled, then the four feature modules with the setup's own override flag.
            val luckyDaysApplication = target as LuckyDaysApplication
            val level = Level.INFO
            val container = setup.container
            if ((container.logger as DispatchWrapper).isLoggable(level)) {
                (container.logger as DispatchWrapper).logIfEnabled(level, "[init] declare Android Context")
            }

            container.loadModules(
                ListUtilsKt.listOf(CloseUtils.createModule(MultiAction(5, luckyDaysApplication))),
                true,
                false
            )
            val modules = ArrayLists.toList(
                arrayOf<ModuleBuilder>(
                    AppModules.module,
                    CoreModules.module,
                    ModuleProvider.module,
                    ExtraModules.module,
                )
            )

            // The feature modules are timed only when INFO is loggable; otherwise the same load
            // runs without measuring.
            if ((container.logger as DispatchWrapper).isLoggable(level)) {
                val startTime = System.nanoTime()
                container.loadModules(modules, setup.allowOverride, false)
                // Converts the nanosecond delta to milliseconds, so 2,500,000 ns is logged as 2.5
                // ms alongside the number of entries in the container's store.
                val elapsedMillis = (System.nanoTime() - startTime) / 1E06
                val definitionCount = ((container.store as ModuleContainer).store as ConcurrentHashMap<*, *>).size

                DispatchWrapper.logAtLevel(
                    level, "Started " + definitionCount + " definitions in " + elapsedMillis + " ms"
                )
            } else {
                container.loadModules(modules, setup.allowOverride, false)
            }
            Unit
        }

        6 -> {
            (target as BaseActivity).handleBackPress()
            Unit
        }

        7 -> {
            val requestResult = obj as RequestResult<*>
            // Navigation happens only when the result carries screen data; a null value is ignored
            // silently.
            val screenData = requestResult.value() as ScreenData?
            if (screenData != null) {
                ScreenNavigation.open(
                    (target as StartupPresenter).navigator() as ScreenNavigator,
                    screenData.screenType,
                    screenData.argsData,
                    4
                )
            }
            Unit
        }

        8 -> {
            val settings = obj as JsonSettings
            // Builds a serializer module whose contextual serializer for Timestamp parses dates
            // with the configured patterns.
            val formatterOrState = (target as DateFormatConfig).formatterOrState

            // The first configured pattern is the main one and the rest are extras: ["dd.MM.yyyy",
            // "yyyy"] gives pattern "dd.MM.yyyy" and extras ["yyyy"], while an empty list falls
            // back to the ISO-style default with no extras.
            val firstFormat = ListUtil.firstOrNull(formatterOrState) as String?
            val pattern = firstFormat ?: "yyyy-MM-dd'T'HH:mm:ss'Z'"
            val otherFormats = (ListUtil.remaining(formatterOrState) as Collection<String>).toTypedArray()

            val iso8601Formatter = CustomSerializer(pattern, *otherFormats)

            val classRef = kotlin.jvm.internal.H_2.a.b(Timestamp::class.java)
            val builder = SerialModule(7)
            val provider = FixedProvider(iso8601Formatter)
            val contextual = builder.first as HashMap<Any?, Any?>
            // Registering a different provider for the same class throws SerializationError;
            // re-adding the identical provider is accepted.
            val existing = contextual[classRef] as SerializerProvider?
            if (existing != null && existing != provider) {
                throw SerializationError(
                    "Contextual serializer or serializer provider for " + classRef +
                        " already registered in this module",
                    2
                )
            }
            contextual[classRef] = provider
            CloseUtils.javaClassOf(classRef).isInterface

            // The finished module copies all five maps from the builder and is installed on the
            // JSON settings passed in.
            val builtModule = SerialModule(
                builder.first as HashMap<Any?, Any?>,
                builder.second as HashMap<Any?, Any?>,
                builder.third as HashMap<Any?, Any?>,
                builder.fourth as HashMap<Any?, Any?>,
                builder.fifth as HashMap<Any?, Any?>
            )

            settings.serializersModule = builtModule
            Unit
        }

        // A predicate that holds only when the pair's first element equals the target screen.
        9 -> {
            (obj as Pair<*, *>).first == target as NavigationScreen
        }

        10 -> {
            (target as Function0<*>)()
        }

        11 -> {
            // Closes the activity task only for a result of 0; any other value leaves the activity
            // open.
            if ((obj as Int) == 0) {
                (target as Activity).finishAffinity()
            }
            Unit
        }

        12 -> {
            val options = obj as ImageOptions
            // Uses the same loaded splash drawable for both image slots and zeroes both resource
            // ids.
            val drawable = DistanceUtils.loadDrawable(target as SplashActivity, R.drawable.splash_image)
            options.primaryDrawable = drawable
            options.primaryResId = 0
            options.secondaryDrawable = drawable
            options.secondaryResId = 0
            Unit
        }

        13 -> {
            (target as CacheJournal).hasErrors = true
            Unit
        }

        14 -> FieldBinding.b(
            target as WireField,
            obj as Message.Builder<*, *>
        )

        15 -> FieldBinding.e(
            target as Field,
            obj as Message.Builder<*, *>
        )

        16 -> FieldBinding.d(
            target as Method,
            obj as Message<*, *>
        )

        17 -> FieldBinding.g(
            target as FieldBinding<*, *>,
            obj as Message<*, *>
        )

        // Returns the target lookup's value at the given index.
        18 -> (target as IndexLookup).valueAt(obj as Int)
        19 -> {
            var text = obj as String
            val fallback = target as String

            // When the check on text holds, the fallback replaces text only if the fallback is
            // longer; otherwise the fallback and text are combined, with the fallback passed
            // first.
            if (w.z(text)) {
                if (text.length < fallback.length) {
                    text = fallback
                }
            } else {
                text = PrefsWriter.combine(fallback, text)
            }
            text
        }

        20 -> {
            (target as DisposableTask).dispose()
            Unit
        }

        21 -> {
            // A constant function that ignores its argument and always returns target.
            target
        }

        22 -> {
            // Every input ends in an exception: a null argument updates the target before throwing
            // NullPointerException, and any other value throws ClassCastException.
            if (obj == null) {
                (target as kotlin.jvm.internal.E_2).a++
                throw NullPointerException()
            }

            throw ClassCastException()
        }

        23 -> {
            val builder = obj as DescriptorBuilder
            BuiltinSerializers.serializerFor(L_2.a)
            // Describes a polymorphic value as two elements, "type" followed by "value", where the
            // value's serial name embeds the base class name, such as
            // "kotlinx.serialization.Polymorphic<Animal>".
            DescriptorBuilder.addElement(builder, "type", TypeNameSerializer.descriptor)

            val handler = target as PolymorphicHandler
            DescriptorBuilder.addElement(
                builder,
                "value",
                ProtoEncoder.buildDescriptor(
                    "kotlinx.serialization.Polymorphic<" + handler.baseClass.displayName() + ">",
                    DescriptorKind.instance,
                    arrayOf<Descriptor>()
                )
            )

            builder.annotations = handler.annotations
            Unit
        }

        24 -> {
            val index = obj as Int
            val descriptor = target as DescriptorImpl
            // Produces a "name: serialName" label for one element, for example "id: kotlin.Int"
            // for index 0; an index outside the element arrays throws.
            descriptor.elementNames[index] + ": " + descriptor.elementDescriptors[index].serialName()
        }

        25 -> {
            val builder = obj as DescriptorBuilder
            // Copies the target's formatterOrState into the builder as annotations; the value must
            // be an EmptyList or the cast fails.
            val formats = (target as CustomSerializer).formatterOrState as EmptyList
            builder.annotations = formats
            Unit
        }

        26 -> {
            val index = obj as Int
            val schema = target as EnumSchema
            schema.names[index] + ": " + schema.elementDescriptor(index).serialName()
        }

        27 -> {
            val builder = obj as DescriptorBuilder
            val serializer = target as TripleSerializer
            // Adds the three component descriptors in the fixed order first, second, third, which
            // sets their element indices 0, 1 and 2.
            DescriptorBuilder.addElement(
                builder,
                "first",
                serializer.first.descriptor()
            )
            DescriptorBuilder.addElement(
                builder,
                "second",
                serializer.second.descriptor()
            )
            DescriptorBuilder.addElement(
                builder,
                "third",
                serializer.third.descriptor()
            )
            Unit
        }

        28 -> {
            // Prints the collection itself as "(this Collection)" to avoid recursing forever when
            // a collection contains itself.
            if (obj === target as BaseCollection) "(this Collection)" else obj.toString()
        }

        else -> {
            val entry = obj as Map.Entry<*, *>
            val map = target as BaseMap
            val key = entry.key

            // Formats an entry as "key=value" and puts "(this Map)" in place of any key or value
            // that is the map itself, so an entry mapping "a" to the map prints "a=(this Map)".
            val selfLabel = "(this Map)"
            StringBuilder().append(if (key === map) selfLabel else key.toString())
                .append('=')
                .append(
                    if (entry.value !== map) entry.value.toString()
                    else selfLabel
                )
                .toString()
        }
    }
}
