/*
 * Answers location queries from the fused provider of Play services. isLocationEnabled asks the
 * system LocationManager, getCurrentLocation reads the cached last fix, and requestLocationUpdates
 * registers a one-shot request whose callback unregisters itself. Both lookups share one client,
 * and each reports a missing permission, which shows up as a SecurityException, through its error
 * callback.
 */
package unnamed

import android.annotation.SuppressLint
import android.content.Context
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.core.location.LocationManagerCompat
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.Priority

/** LocationService over the fused location provider of Play services. */
class LocationServiceImpl(context: Context) : LocationService {

    /**
     * The application context is kept so that this object does not hold on to an activity that was
     * passed in.
     */
    private val appContext = context.applicationContext
    /**
     * One client serves both lookups. removeLocationUpdates must reach the same client that
     * registered the callback.
     */
    private val client = LocationServices.getFusedLocationProviderClient(appContext)

    override fun isLocationEnabled(): Boolean {
        val locationManager = appContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        // Reports only the device's location setting, not whether this app holds the location
        // permission.
        return LocationManagerCompat.isLocationEnabled(locationManager)
    }

    /** The last known location, null when the provider knows none; a failed lookup reports an error. */
    @SuppressLint("MissingPermission")
    override fun getCurrentLocation(onLocationFetched: (Location?) -> Unit, onLocationErrorOccurred: () -> Unit) {
        // A missing permission throws SecurityException at the call itself, so it is caught here
        // rather than in the failure listener.
        try {
            client.lastLocation
                .addOnSuccessListener { location -> onLocationFetched(location) }
                .addOnFailureListener { onLocationErrorOccurred() }
        } catch (e: SecurityException) {
            onLocationErrorOccurred()
        }
    }

    /** Asks for one new fix on the main thread, then stops listening. */
    @SuppressLint("MissingPermission")
    override fun requestLocationUpdates(onLocationReceived: (Location) -> Unit, onLocationUnknown: () -> Unit) {
        val request = LocationRequest.Builder(Priority.PRIORITY_BALANCED_POWER_ACCURACY, UPDATE_INTERVAL_MS)
            .setMaxUpdates(1)
            .build()
        val callback = object : LocationCallback() {
            override fun onLocationResult(result: LocationResult) {
                // Unregistering before the handlers run releases the callback even when a handler
                // throws.
                client.removeLocationUpdates(this)
                val location = result.lastLocation
                if (location != null) {
                    onLocationReceived(location)
                } else {
                    onLocationUnknown()
                }
            }
        }
        try {
            // The main looper makes the callback, and so both handlers, run on the main thread. A
            // rejected request reaches onLocationUnknown through the failure listener.
            client.requestLocationUpdates(request, callback, Looper.getMainLooper())
                .addOnFailureListener { onLocationUnknown() }
        } catch (e: SecurityException) {
            onLocationUnknown()
        }
    }

    private companion object {
        /**
         * 10 000 ms, the interval passed to the request builder.
         */
        const val UPDATE_INTERVAL_MS = 10_000L
    }
}
