package unnamed

import android.location.Location

/**
 * The device location: the last known one, or a fresh fix when none is known. The local-time
 * night mode (ThemeManager) and the city picker (LocationPermissionFragment) read it once they
 * hold the location permission.
 */
interface LocationService {

    fun isLocationEnabled(): Boolean

    fun getCurrentLocation(onLocationFetched: (Location?) -> Unit, onLocationErrorOccurred: () -> Unit)

    fun requestLocationUpdates(onLocationReceived: (Location) -> Unit, onLocationUnknown: () -> Unit)
}
