/*
 * Adapts one delegate object to several callback interfaces, with kind being the tag given at
 * construction and read only by accept. Each method casts delegate to the type it needs and then
 * forwards to it or derives its result from it, so calling a method on a handler built around
 * another delegate type throws ClassCastException. Stream callbacks go to a StreamObserver, vector
 * methods to a CompositeBuilder, layout bound queries to an a_2, and menu callbacks to a
 * PresenterHost, while apply assembles the short-link API from an HTTP client.
 */
package app.common

import actionbar.PopupCallback
import actionbar.PresenterHost
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.a_2
import animation.ValueVector
import animation.VectorSpec
import deeplink.DeepLinkManager
import app.location.CompositeBuilder
import app.prefs.PrefsUtil
import app.shortlink.AuthHeaderInterceptor
import app.shortlink.ShortLinkApi
import app.shortlink.ShortLinkClient
import com.norrivia.core.rest.DateTimeConverter
import converters.JsonConverterFactory
import errors.ErrorCategoryOther
import functions.Disposable
import functions.Mapper
import http.AdapterFactory
import http.ConverterFactory
import http.HttpResponse
import java.util.ArrayList
import java.util.Objects
import java.util.concurrent.SynchronousQueue
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import layout.ItemLayoutParams
import layout.ViewBoundsCallback
import menu.MenuCallback
import menu.MenuModel
import menu.SubMenuModel
import reactive.SubscriptionHandle
import reporting.ErrorReporter
import safety.ErrorChecks
import settings.LinkConfig
import springs.BasicFloatSpec
import streams.StreamObserver
import threads.WorkerThreadFactory
import transport.HttpClient

class DelegatingHandler(val kind: Int, val delegate: Any) : StreamObserver, MenuCallback, PopupCallback, Disposable,
    VectorSpec, ViewBoundsCallback, Mapper {
    /**
     * Kind 11 wraps a pool with no core threads and no practical thread cap; the SynchronousQueue
     * stores no tasks, so each submission goes to an idle thread or a new one from threadFactory,
     * and idle threads end after 60 seconds.
     */
    constructor(
        threadFactory: WorkerThreadFactory,
    ) : this(
        11,
        ThreadPoolExecutor(
            0,
            Int.MAX_VALUE,
            60L,
            TimeUnit.SECONDS,
            SynchronousQueue(),
            threadFactory,
        ),
    )

    /**
     * Kind 6 holds an empty map whose third argument true makes it access-ordered, so iteration
     * runs from least to most recently accessed entry.
     */
    constructor() : this(6, java.util.LinkedHashMap<Any, Any>(0, 0.75f, true))

    /**
     * Kind 7 wraps f_2 built from x, y and k when k is present, and otherwise a BasicFloatSpec of
     * x and y; the vector methods below need this CompositeBuilder delegate.
     */
    constructor(
        x: Float,
        y: Float,
        k: ValueVector?,
    ) : this(
        7,
        CompositeBuilder(if (k != null) com.google.android.gms.internal.location.f_2(x, y, k) else BasicFloatSpec(x, y)),
    )

    override fun valueAt(first: Long, second: ValueVector, third: ValueVector, fourth: ValueVector): ValueVector {
        return (delegate as CompositeBuilder).valueAt(first, second, third, fourth)
    }

    @Suppress("SuspiciousVarProperty")
    override fun accept(o1: Any?) {
        // Kind 3 stores the config as the interceptor's token store, kind 4 uses the handle only
        // for its type check and starts link subscription, and every other kind treats the input
        // as a Throwable for the error reporter.
        when (kind) {
            3 -> {
                val config = o1 as LinkConfig<*>
                val interceptor = delegate as AuthHeaderInterceptor
                interceptor.tokenStore = config
            }
            4 -> {
                o1 as SubscriptionHandle
                (delegate as DeepLinkManager).subscribeLinks()
            }
            else -> {
                val e1 = o1 as Throwable
                (delegate as ErrorReporter).report(e1)
            }
        }
    }

    // Builds the short-link service on top of the given HTTP client.
    @Suppress("SuspiciousVarProperty")
    override fun apply(o1: Any?): Any {
        // A non-HttpClient or null input throws here, before any builder work is done.
        val client = o1 as HttpClient
        val builder = CompositeBuilder(15)
        builder.baseUrl("https://onelink.appsflyer.com/")
        val callAdapterFactory = AdapterFactory(1)
        (builder.callAdapterFactories as ArrayList<Any>).add(callAdapterFactory)
        val shortLinkClient = (delegate as ShortLinkClient)
        val converterFactory = ConverterFactory(2)
        val converterFactories = builder.converterFactories as ArrayList<Any>
        converterFactories.add(converterFactory)
        val gson = shortLinkClient.gson
        // A new Gson builder is derived from the client's gson and given a DateTimeConverter built
        // from an empty pattern array, and the instance it builds feeds the JSON converter.
        val gsonBuilder = com.google.gson.c_2(gson)
        gsonBuilder.b(DateTimeConverter(*arrayOf<String>()))
        val gsonInstance = gsonBuilder.a()
        converterFactories.add(JsonConverterFactory(gsonInstance))
        Objects.requireNonNull(client, "client == null")
        // The supplied client becomes the call factory, so requests made through the returned
        // ShortLinkApi go through it.
        builder.callFactory = client
        val retrofit = builder.build()
        return retrofit.create(ShortLinkApi::class.java)
    }

    /**
     * When a child exists at index it is first passed to RecyclerView.L and its animation is
     * cleared; the removal itself happens either way.
     */
    fun removeChildView(index: Int) {
        val parent: ViewGroup = delegate as RecyclerView
        val child = parent.getChildAt(index)
        if (child != null) {
            RecyclerView.L(child)
            child.clearAnimation()
        }
        parent.removeViewAt(index)
    }

    /**
     * A submenu first closes the root reached from its parent menu, passing false; the host
     * callback, if set, is told of the close for any menu.
     */
    override fun onCloseMenu(menu: MenuModel, allowClose: Boolean) {
        if (menu is SubMenuModel) {
            val parentMenu: MenuModel = menu.parentMenu
            parentMenu.rootMenu().close(false)
        }
        val e1 = (delegate as PresenterHost).callback
        if (e1 != null) {
            e1.onCloseMenu(menu, allowClose)
        }
    }

    override fun velocityAt(first: Long, second: ValueVector, third: ValueVector, fourth: ValueVector): ValueVector {
        return (delegate as CompositeBuilder).velocityAt(first, second, third, fourth)
    }

    override fun durationNanos(second: ValueVector, third: ValueVector, fourth: ValueVector): Long {
        return (delegate as CompositeBuilder).durationNanos(second, third, fourth)
    }

    /**
     * Field n of the delegate minus its right padding: with n 1080 and padding 16 the result is
     * 1064.
     */
    override fun getEndOffset(): Int {
        val b1 = delegate as a_2
        return b1.n - b1.paddingRight
    }

    /**
     * Widens the start edge by the left margin: a_2.L of 40 with leftMargin 8 gives 32.
     */
    override fun getDecoratedStart(view: View): Int {
        val lp: ItemLayoutParams = view.layoutParams as ItemLayoutParams
        return a_2.L(view) - lp.leftMargin
    }

    override fun getChildAtIndex(index: Int): View = (delegate as a_2).F(index)

    override fun getStartPadding(): Int {
        return (delegate as a_2).paddingLeft
    }

    /**
     * Widens the end edge by the right margin: a_2.O of 200 with rightMargin 8 gives 208.
     */
    override fun getDecoratedEnd(view: View): Int {
        val lp: ItemLayoutParams = view.layoutParams as ItemLayoutParams
        return a_2.O(view) + lp.rightMargin
    }

    /**
     * Returns false for the host's own menu; any other menu must be a SubMenuModel or the cast
     * throws, and the answer comes from the host callback, false when none is set.
     */
    override fun onOpenSubMenu(menu: MenuModel): Boolean {
        val b1 = delegate as PresenterHost
        if (menu === b1.menu) {
            return false
        }
        val e = menu as SubMenuModel
        e.item
        return b1.callback?.onOpenSubMenu(menu) ?: false
    }

    override fun endVelocity(first: ValueVector, second: ValueVector, third: ValueVector): ValueVector {
        return (delegate as CompositeBuilder).endVelocity(first, second, third)
    }

    /**
     * Only checks the delegate's type; any delegate other than a CompositeBuilder throws
     * ClassCastException.
     */
    override fun prepare() {
        delegate as CompositeBuilder
    }

    override fun onComplete() {
        (delegate as StreamObserver).onComplete()
    }

    /**
     * A null error becomes a NullPointerException routed to the delegate's onError; otherwise a
     * ProfileInstallHelper(0) is emitted and the stream completes. If onNext throws, the delegate
     * gets that error and onComplete is skipped; if its onError throws as well, that error goes
     * through ErrorChecks.checkFatal and both are reported together.
     */
    @Suppress("SuspiciousVarProperty")
    override fun onError(e1: Throwable?) {
        val b1: StreamObserver = delegate as StreamObserver
        try {
            if (e1 == null) {
                throw NullPointerException("error == null")
            }
            val v = ProfileInstallHelper(0)
            b1.onNext(v)
        } catch (e2: Throwable) {
            try {
                b1.onError(e2)
            } catch (e3: Throwable) {
                ErrorChecks.checkFatal(e3)
                PrefsUtil.onUnhandledError(ErrorCategoryOther(e2, e3))
            }
            return
        }
        b1.onComplete()
    }

    /**
     * A null response throws to the caller; any non-null response is replaced by a
     * ProfileInstallHelper(0) before it reaches the delegate.
     */
    @Suppress("SuspiciousVarProperty")
    override fun onNext(o1: Any?) {
        val response = o1 as HttpResponse<Any>?
        if (response == null) {
            throw NullPointerException("response == null")
        }
        val d: ProfileInstallHelper = ProfileInstallHelper(0)
        (delegate as StreamObserver).onNext(d)
    }

    override fun onSubscribe(disposable: SubscriptionHandle) {
        (delegate as StreamObserver).onSubscribe(disposable)
    }
}
