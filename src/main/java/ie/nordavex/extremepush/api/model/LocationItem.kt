package ie.nordavex.extremepush.api.model

/** A location the push server names: a circle of radius metres; equal when all four match. */
data class LocationItem(val id: String, val latitude: Double, val longitude: Double, val radius: Float)
