/*
 * Holds a shared Gson and a flow that replays the latest published value. awaitFirst therefore
 * returns at once after any publish and otherwise suspends until one arrives, throwing when that
 * value is null. publish copies currentValue into lastValue before emitting, and isDifferent
 * compares against lastValue; publish leaves currentValue itself unchanged.
 */
package app.network

import com.google.gson.Gson
import com.norrivia.core.rest.DateTimeConverter
import org.joda.time.DateTime
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.first
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

abstract class RemoteDataSource(
    val gson: Gson
) {
    var currentValue: Any? = null
    var lastValue: Any? = null
    val eventFlow = MutableSharedFlow<Any?>(1, 1)

    open fun isDifferent(other: Any?): Boolean = lastValue != other

    /**
     * Waits for the first published value; a null value means the API is not available.
     */
    suspend fun awaitFirst(): Any {
        return eventFlow.first() ?: throw IllegalStateException("Missing API!")
    }

    /**
     * Registers the DateTime adapter on a derived Gson, leaving the shared gson instance
     * unchanged.
     */
    open fun addGsonConverter(i: Retrofit.Builder): Retrofit.Builder = i.addConverterFactory(
        GsonConverterFactory.create(gson.newBuilder().registerTypeAdapter(DateTime::class.java, DateTimeConverter(emptyArray())).create())
    )

    suspend fun publish(any: Any?) {
        lastValue = currentValue
        eventFlow.emit(any)
    }
}
