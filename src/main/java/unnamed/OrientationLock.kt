package unnamed

import android.app.Activity
import android.content.pm.ActivityInfo

/**
 * Keeps the screen in its current orientation while a request runs (so the activity is not
 * recreated under it) and lets it follow the sensor again afterwards.
 */
object OrientationLock {

    @JvmStatic
    fun lock(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_LOCKED
    }

    @JvmStatic
    fun unlock(activity: Activity) {
        activity.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED
    }
}
