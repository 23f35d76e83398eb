package app.dispatch

/** Hands a task's result to its target; for GeocodeTask, the GeoLocationService it geocodes for. */
class GeocodeCallback(@JvmField val kind: Int, @JvmField val target: Any?)
