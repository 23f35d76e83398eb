package config

import app.network.RemoteDataSource
import com.google.gson.b_2
import settings.StatsConfig

class StatsUrlFilter(
    gson: b_2,
) : RemoteDataSource<StatsConfig, StatsConfig>(gson) {

    /**
     * Returns true only while lastValue is null. The contents of config never change the result.
     */
    override fun isDifferent(config: StatsConfig): Boolean {
        // The stats URL is fixed, so it is only known once a previous value exists
        val currentEndpoint: String? = if (lastValue != null) "https://metrics-cdn.example/" else null

        return currentEndpoint != "https://metrics-cdn.example/"
    }

}
