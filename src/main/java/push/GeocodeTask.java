/*
 * Finds the device's country code in the background and stores it on the main thread.
 * doInBackground starts from the SIM's country and replaces it with a reverse-geocoded one when
 * possible. onPostExecute saves a changed value and asks NotificationManager2 to update the
 * device.
 */
package push;

import android.content.Context;
import android.content.SharedPreferences;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.os.AsyncTask;
import android.telephony.TelephonyManager;
import android.text.TextUtils;

import app.dispatch.GeocodeCallback;
import app.prefs.PrefsUtil;
import app.registration.NotificationManager2;

import ie.nordavex.extremepush.location.GeoLocationService;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

public final class GeocodeTask extends AsyncTask<Location, Void, String> {
    public final GeocodeCallback callback;
    public final GeoLocationService service;

    public GeocodeTask(final GeoLocationService service, final GeocodeCallback callback) {
        this.service = service;
        this.callback = callback;
    }

    @Override
    public final String doInBackground(final Location... params) {
        final Location location = params[0];
        final Context service = this.service;
        // The SIM value is the fallback whenever there is no location, no Geocoder, no address or
        // an IOException.
        String countryCode = ((TelephonyManager) service.getSystemService(Context.TELEPHONY_SERVICE)).getSimCountryIso();
        if (location != null && Geocoder.isPresent()) {
            final Geocoder geocoder = new Geocoder(service, Locale.US);
            try {
                // Asks for at most one address in Locale.US; only its country code is used.
                List<Address> addresses = geocoder.getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                if (addresses != null && addresses.size() != 0) {
                    countryCode = addresses.get(0).getCountryCode();
                }
                PushLogger.logDebug("GeocodeUtils", "Country geocode from location: " + countryCode);
            } catch (IOException e) {
                PushLogger.logException("GeocodeUtils", e);
            }
        }
        return countryCode;
    }

    @Override
    public final void onPostExecute(final String result) {
        super.onPostExecute(result);
        // The service is taken from the callback's target, not from this.service.
        final GeoLocationService service = (GeoLocationService) this.callback.target;
        // The country code is kept under the key "current device country". The device is updated
        // only when the result differs from the stored value.
        if (!TextUtils.equals(result, PrefsUtil.getStringPref(service, "current device country", ""))) {
            if (PrefsUtil.isPrefsAvailable(service)) {
                final SharedPreferences.Editor edit = PrefsUtil.getEncryptedPrefs(service).edit();
                edit.putString("current device country", result);
                edit.apply();
            }
            // Runs for any changed value, even when prefs were unavailable and nothing was stored,
            // so such a value triggers an update on every run.
            NotificationManager2.getInstance().updateDevice(service);
        }
    }
}
