/*
 * Adapts values passing through chains of collectors. A single ChainedCollector is built with an
 * integer mode, and each mode selects one branch of emit. Most branches transform the incoming
 * value and forward it to the downstream collector. Others record the value and end collection
 * early with AbortException. Several branches build API objects, either from an HTTP client and a
 * configurator, or from a ServiceConfig through a ServiceHolder that keeps the last result and
 * config between emissions. Every branch casts downstream and argument unchecked, so a constructor
 * mode paired with the wrong object types fails at emit time with ClassCastException.
 */
package app.api

import com.norrivia.link.DynamicLink
import com.norrivia.link.DynamicLinkParser

import config.ServiceConfig

import events.Event
import events.EventSink

import flowcontrol.AbortException

import flows.Collector

import httpclient.HttpClient
import httpclient.HttpInterceptor

import java.io.Serializable
import java.util.Objects

import kotlin.jvm.internal.D_2
import kotlin.jvm.internal.G_2

import kotlinx.coroutines.flow.SharingCommand

import logging.AppLogger

import net.EventTarget
import net.ServiceBuilder

import remote.RemoteApi
import remote.RemoteApiConfigurator

import results.ApiResult
import results.ExceptionFailure
import app.rx.Failure

import services.ServiceHolder

import settings.StoredSetting

import storage.KeyValueStore

import util.toApiResult

/** Base URL reported for every service config. */
private const val SERVICE_BASE_URL = "https://dummy-unused-url.com"

/**
 * Collector behind several flow operators; [mode] picks what is done with each value.
 */
@Suppress("UNCHECKED_CAST")
class ChainedCollector : Collector {

    /**
     * Modes 0 to 10 each select a named branch of emit, and any other value falls through to the
     * RemoteApi branch.
     */
    val mode: Int

    /** Usually the downstream collector; the event sink in mode 4 and the predicate in mode 7. */
    val downstream: Any?

    val argument: Any?

    constructor(downstream: Collector, function: suspend (Any?) -> Unit) {
        // Sets mode 8, which runs the suspend function on each value before forwarding it.
        mode = 8
        this.downstream = downstream
        argument = function
    }

    constructor(argument: Serializable, downstream: Collector, mode: Int) {
        this.mode = mode
        this.argument = argument
        this.downstream = downstream
    }

    constructor(downstream: Any?, mode: Int, argument: Any?) {
        this.mode = mode
        this.downstream = downstream
        this.argument = argument
    }

    /**
     * Sets mode 7, where the predicate is stored in downstream and the match is recorded through
     * argument.
     */
    constructor(predicate: suspend (Any?) -> Boolean, found: G_2) {
        mode = 7
        downstream = predicate
        argument = found
    }

    /** Starts sharing once, as soon as there is a subscriber. */
    suspend fun onSubscriptionCount(count: Int) {
        // Counts of zero or less are ignored, so only a positive subscriber count can trigger the
        // start.
        if (count <= 0) {
            return
        }
        val started = argument as D_2
        if (started.a) {
            return
        }
        // The flag is set before emitting, so repeated positive counts emit START only once.
        started.a = true
        (downstream as Collector).emit(SharingCommand.START)
    }

    override suspend fun emit(value: Any?) {
        when (mode) {
            0 -> {
                val client = value as HttpClient?
                val builder = ServiceBuilder(15)
                builder.baseUrl("https://cdn.example/")
                (argument as LocalizationApiConfigurator).configure(builder)
                // A null client throws NullPointerException with the message "client == null"
                // before any API is created.
                builder.client = Objects.requireNonNull(client, "client == null")
                val api = builder.build().create(LocalizationApi::class.java)
                (downstream as Collector).emit(api)
            }
            1 -> {
                val stored = (value as KeyValueStore).get((argument as StoredSetting).key)
                (downstream as Collector).emit(stored)
            }
            2 -> {
                // Interceptors are added in array order onto a builder copied from the incoming
                // client, and the result is emitted as a new client.
                val builder = (value as HttpClient).newBuilder()
                for (interceptor in argument as Array<HttpInterceptor>) {
                    builder.addInterceptor(interceptor)
                }
                (downstream as Collector).emit(HttpClient(builder))
            }
            3 -> {
                val config = value as ServiceConfig
                val holder = argument as ServiceHolder
                var result = toApiResult(holder.result)
                val collector = downstream as Collector
                // Reuse the previous API while it did not fail and the base URL is unchanged.
                var reuse = false
                if (result.value !is Failure) {
                    // A previous API is reused only when the stored result is not a Failure and a
                    // config has been stored before. On the first value, holder.config is null, so
                    // the API is created. On the second value after a success, the API is reused,
                    // and the new config is not passed to create.
                    val previousBaseUrl = if (holder.config != null) SERVICE_BASE_URL else null
                    reuse = previousBaseUrl == SERVICE_BASE_URL
                }
                if (!reuse) {
                    result = try {
                        toApiResult(holder.create(config))
                    } catch (e: Exception) {
                        // An exception from create becomes an ExceptionFailure result instead of
                        // escaping the collector, so the downstream collector still receives a
                        // value.
                        val name = holder::class.simpleName
                        val error = IllegalStateException(
                            "Error creating API for $name with baseUrl: $SERVICE_BASE_URL",
                            e,
                        )
                        ApiResult(ExceptionFailure(error))
                    }
                }
                // The holder is updated even after a failure, and the stored Failure makes the
                // next value call create again.
                holder.result = result.unwrap()
                holder.config = config
                collector.emit(result)
            }
            4 -> {
                val event = value as Event
                (downstream as EventSink).deliver(argument as EventTarget, event)
            }
            5 -> {
                try {
                    (downstream as Collector).emit(value)
                } catch (e: Throwable) {
                    (argument as G_2).a = e
                    // The throwable is recorded through argument before being rethrown, so the
                    // caller can inspect it after collection fails.
                    throw e
                }
            }
            6 -> {
                val predicate = argument as suspend (Any?) -> Boolean
                // Values pass while the predicate holds, and the first false result stops
                // collection by throwing AbortException tagged with this collector.
                if (predicate(value)) {
                    (downstream as Collector).emit(value)
                } else {
                    throw AbortException(this)
                }
            }
            7 -> {
                val predicate = downstream as suspend (Any?) -> Boolean
                // Values that fail the predicate are dropped silently, while the first match is
                // recorded and collection ends.
                if (predicate(value)) {
                    (argument as G_2).a = value
                    throw AbortException(this)
                }
            }
            8 -> {
                val collector = downstream as Collector
                (argument as suspend (Any?) -> Unit)(value)
                collector.emit(value)
            }
            9 -> onSubscriptionCount((value as Number).toInt())
            10 -> {
                val json = value as String?
                var link: DynamicLink? = null
                // A null string and a parse failure both emit null, and the failure is only
                // logged.
                if (json != null) {
                    val parser = argument as DynamicLinkParser
                    try {
                        link = parser.deserializer.decode(DynamicLink::class.java, json) as DynamicLink?
                    } catch (e: Exception) {
                        AppLogger.main.log("Unable to parse dynamic link", arrayOf<Any>(), e)
                    }
                }
                (downstream as Collector).emit(link)
            }
            else -> {
                val client = value as HttpClient?
                val builder = ServiceBuilder(15)
                builder.baseUrl("https://cdn.example/")
                (argument as RemoteApiConfigurator).configure(builder)
                builder.client = Objects.requireNonNull(client, "client == null")
                val api = builder.build().create(RemoteApi::class.java)
                (downstream as Collector).emit(api)
            }
        }
    }
}
