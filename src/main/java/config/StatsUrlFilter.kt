package config

import app.network.RemoteDataSource
import com.google.gson.Gson

class StatsUrlFilter(
    gson: Gson,
) : RemoteDataSource(gson) {

    /**
     * Returns true only while lastValue is null. The contents of config never change the result.
     */
    override fun isDifferent(config: Any?): Boolean {
        // The stats URL is fixed, so it is only known once a previous value exists
        val currentEndpoint: String? = if (lastValue != null) "https://metrics-cdn.example/" else null

        return currentEndpoint != "https://metrics-cdn.example/"
    }

}
