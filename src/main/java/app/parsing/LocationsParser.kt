package app.parsing

import android.content.Context
import ie.nordavex.extremepush.api.model.LocationItem
import org.json.JSONArray
import org.json.JSONObject

/**
 * Reads the push server's locations: a JSON list, or an object holding it under "locations", of
 * {"id", "latitude", "longitude", "radius"}. Text that does not parse throws JSONException.
 */
object LocationsParser {
    @JvmStatic
    fun parse(context: Context, json: String): ArrayList<LocationItem> {
        val items = ArrayList<LocationItem>()
        val list = if (json.trimStart().startsWith("[")) JSONArray(json) else JSONObject(json).getJSONArray("locations")
        for (i in 0 until list.length()) {
            val o = list.getJSONObject(i)
            items.add(LocationItem(o.getString("id"), o.getDouble("latitude"), o.getDouble("longitude"), o.getDouble("radius").toFloat()))
        }
        return items
    }
}
