package unnamed

import android.app.Activity
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability

/**
 * Play's in-app updates for the splash's soft update. A flexible update can only come from the
 * Play Store, so it is offered only to an install that the Play Store made.
 */
object AppUpdateHelper {

    private const val PLAY_STORE_PACKAGE = "com.android.vending"

    @Suppress("DEPRECATION")
    fun canShowFlexible(activity: Activity): Boolean {
        return activity.packageManager.getInstallerPackageName(activity.packageName) == PLAY_STORE_PACKAGE
    }

    /**
     * Starts Play's flexible update flow when Play reports an update that allows it; the download
     * goes on in the background (MainActivity completes the install).
     */
    fun startFlexible(activity: Activity) {
        val appUpdateManager = AppUpdateManagerFactory.create(activity)
        appUpdateManager.appUpdateInfo.addOnSuccessListener { info ->
            if (info.updateAvailability() == UpdateAvailability.UPDATE_AVAILABLE &&
                info.isUpdateTypeAllowed(AppUpdateType.FLEXIBLE)) {
                appUpdateManager.startUpdateFlow(info, activity, AppUpdateOptions.defaultOptions(AppUpdateType.FLEXIBLE))
            }
        }
    }
}
