package app.network

import java.io.IOException

/** Receives the push server's answer to a locations request (NotificationManager2.getLocations). */
interface LocationsResponseListener {
    fun onLocationsReceived(statusCode: Int, locations: String)

    fun onLocationsFailed(statusCode: Int, response: String?, error: IOException?)
}
