/*
 * Implements several unrelated callback interfaces in one open class, where kind changes behaviour
 * only in toString and zza; the block and view constructors fix kind at 22 and 2. As a view-model
 * factory, b turns a class reference into a Java class and passes it through d to a, which calls
 * the no-argument constructor reflectively. fromStyleResource reads calendar-item attributes from
 * a style resource and returns a fresh instance of kind 18. The failure handler rethrows, the
 * value consumer forwards a Throwable to ErrorPlugins, and the menu callbacks do nothing.
 */
package app.analytics.db

import android.content.Context
import android.graphics.Rect
import android.view.View
import androidx.compose.ui.unit.LayoutDirection
import androidx.lifecycle.ViewModel
import androidx.lifecycle.W_2
import blocks.Block
import callbacks.ValueConsumer
import classmapping.ClassMapping
import com.google.android.gms.internal.measurement.E3_2
import com.google.android.gms.internal.measurement.G3_2
import com.google.android.gms.internal.measurement.c4_2
import com.google.android.gms.internal.measurement.e4_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.g3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.i3_2
import com.google.android.gms.internal.measurement.o4
import com.google.android.gms.internal.measurement.q4_2
import com.google.android.gms.internal.measurement.t4_2
import com.google.android.gms.internal.measurement.v4_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.m_2
import com.google.gson.internal.n_2
import density.DensityInfo
import errorplugins.ErrorPlugins
import errors.UnhandledErrorException
import failure.FailureException
import failure.FailureHandler
import menu.MenuCallback
import menu.MenuModel
import modelextras.ModelExtras
import outline.OutlineShape
import outline.RectangleOutline
import outline.ShapeOutline
import reflection.KClassRef
import resourcereading.AttrReader
import shapes.CornerValue
import shapes.ShapeModel
import styleables.Styleables
import utils.MixedUtils

/** One class serving several callback roles; [kind] selects the behaviour where it differs. */
public open class SharedCallbacks(public val kind: Int) :
    OutlineShape,
    FailureHandler,
    W_2,
    z_2,
    n_2,
    ValueConsumer,
    MenuCallback {
        /**
         * The block is not stored, so the result is identical to SharedCallbacks(22).
         */
        public constructor(block: Block) : this(22)

        /**
         * The view is not stored, so the result is identical to SharedCallbacks(2).
         */
        public constructor(view: View) : this(2)

        public companion object {
            // Both static fields start as null; @JvmField exposes them to Java as plain mutable
            // static fields.
            @JvmField
            public var primaryInstance: SharedCallbacks? = null

            @JvmField
            public var secondaryInstance: SharedCallbacks? = null

            @JvmStatic
            public fun fromStyleResource(
                context: Context,
                styleResId: Int,
            ): SharedCallbacks {
                // A zero style id is rejected before any attributes are obtained.
                MixedUtils.checkArgument(
                    styleResId != 0,
                    "Cannot create a CalendarItemStyle with a styleResId of 0",
                )

                val attributes =
                    context.obtainStyledAttributes(
                        styleResId,
                        Styleables.calendarItem,
                    )

                // Rect takes left, top, right and bottom, so attribute indices 0, 2, 1 and 3 fill
                // those in that order, each defaulting to 0 when the attribute is absent.
                val contentPadding =
                    Rect(
                        attributes.getDimensionPixelOffset(0, 0),
                        attributes.getDimensionPixelOffset(2, 0),
                        attributes.getDimensionPixelOffset(1, 0),
                        attributes.getDimensionPixelOffset(3, 0),
                    )

                AttrReader.readColorList(context, attributes, 4)
                AttrReader.readColorList(context, attributes, 9)
                AttrReader.readColorList(context, attributes, 7)
                attributes.getDimensionPixelSize(8, 0)

                ShapeModel
                    .builder(
                        context,
                        attributes.getResourceId(5, 0),
                        attributes.getResourceId(6, 0),
                        CornerValue(0),
                    ).build()

                // Recycled only after the last attribute read, since the padding already lives in
                // its own Rect.
                attributes.recycle()

                // Kind 18 matches no case in toString or zza, so this instance takes their default
                // branches.
                val style = SharedCallbacks(18)
                MixedUtils.checkNonNegative(contentPadding.left)
                MixedUtils.checkNonNegative(contentPadding.top)
                MixedUtils.checkNonNegative(contentPadding.right)
                MixedUtils.checkNonNegative(contentPadding.bottom)
                return style
            }
        }

        /**
         * Ignores layoutDirection and density, so the outline depends on size alone.
         */
        override fun createOutline(
            size: Long,
            layoutDirection: LayoutDirection,
            density: DensityInfo,
        ): ShapeOutline = RectangleOutline(MixedUtils.rectOf(0L, size))

        override fun b(
            type: KClassRef<ViewModel>,
            extras: ModelExtras,
        ): ViewModel {
            val modelClass = ClassMapping.javaClassOf(type)
            return this.d(modelClass, extras)
        }

        override fun d(
            modelClass: Class<ViewModel>,
            extras: ModelExtras,
        ): ViewModel = this.a(modelClass)

        /**
         * getDeclaredConstructor finds a no-argument constructor of any visibility, but without
         * setAccessible a private one fails in newInstance with IllegalAccessException. That case,
         * a missing constructor and an abstract class are each rethrown as a RuntimeException
         * naming the class. Exceptions thrown by the constructor body arrive as
         * InvocationTargetException and pass through uncaught.
         */
        override fun a(modelClass: Class<ViewModel>): ViewModel =
            try {
                modelClass.getDeclaredConstructor().newInstance()
            } catch (e: NoSuchMethodException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: InstantiationException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            } catch (e: IllegalAccessException) {
                throw RuntimeException("Cannot create an instance of $modelClass", e)
            }

        /**
         * Never returns normally, so no value of the Any result type is ever produced.
         */
        override fun handleFailure(exception: FailureException): Any = throw exception

        override fun accept(value: Any?) {
            // A value that is null or not a Throwable makes the cast throw before ErrorPlugins is
            // reached.
            ErrorPlugins.onError(UnhandledErrorException(value as Throwable))
        }

        override fun onMenuClosed(
            menu: MenuModel,
            allClosing: Boolean,
        ) {
        }

        override fun onSubMenuOpened(menu: MenuModel): Boolean = false

        /**
         * Only kind 3 has its own name. Every other kind, including 18 from fromStyleResource,
         * falls back to Any.toString, which gives the class name and hash.
         */
        override fun toString(): String =
            when (kind) {
                3 -> "RectangleShape"
                else -> super.toString()
            }

        override fun r(): Any = m_2(true)

        /**
         * Each branch calls get() on a static field and drops its result, then reads a value
         * through a() and casts it. Kinds 7, 9 and 13 narrow a Long to Int with toInt, which keeps
         * only the low 32 bits, so 4294967297 becomes 1. Kinds outside 7 to 16, such as 2, 18 or
         * 22, take the last branch.
         */
        override fun zza(): Any? =
            when (kind) {
                7 -> {
                    // Kinds 7, 9, 10, 11, 13 and 14 share this first call and differ only in which
                    // h3_2 field they read.
                    f3_2.b.get()
                    (h3_2.O.a() as Long).toInt()
                }
                8 -> {
                    g3_2.b.get()
                    i3_2.b.a() as Boolean
                }
                9 -> {
                    f3_2.b.get()
                    (h3_2.R.a() as Long).toInt()
                }
                10 -> {
                    f3_2.b.get()
                    h3_2.b.a() as Long
                }
                11 -> {
                    f3_2.b.get()
                    h3_2.Z.a() as Long
                }
                12 -> {
                    o4.b.get()
                    q4_2.f.a() as String?
                }
                13 -> {
                    f3_2.b.get()
                    (h3_2.d.a() as Long).toInt()
                }
                14 -> {
                    f3_2.b.get()
                    h3_2.i.a() as Long
                }
                15 -> {
                    t4_2.b.get()
                    v4_2.a.a() as Boolean
                }
                16 -> {
                    E3_2.b.get()
                    G3_2.b.a() as Boolean
                }
                else -> {
                    c4_2.b.get()
                    e4_2.a.a() as Boolean
                }
            }
    }
