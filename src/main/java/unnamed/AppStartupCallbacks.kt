/*
 * Runs the application's deferred setup from the activity lifecycle, before the first activity is
 * created. The flag is shared across every activity, so only the first pre-create call in the
 * process can trigger initializeApp and then resetSessionState, and only when that activity is not
 * a SplashActivity.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.os.Bundle
import com.elbelia.forum.ElbeliaForumApplication
import com.elbelia.forum.SplashActivity

class AppStartupCallbacks(private val application: Application) : Application.ActivityLifecycleCallbacks {
    /**
     * True until the first onActivityPreCreated call finishes, whatever activity it was for.
     */
    private var firstActivity = true

    override fun onActivityPreCreated(activity: Activity, savedInstanceState: Bundle?) {
        super.onActivityPreCreated(activity, savedInstanceState)
        // Deferred app setup runs once, for the first activity that is not the splash screen
        if (activity !is SplashActivity) {
            if (firstActivity) {
                (application as ElbeliaForumApplication).apply {
                    initializeApp()
                    resetSessionState()
                }
            }
        }
        // Cleared even for a SplashActivity, so if the splash screen is created first, no later
        // activity will run the setup.
        firstActivity = false
    }

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
    }

    override fun onActivityStarted(activity: Activity) {
    }

    override fun onActivityResumed(activity: Activity) {
    }

    override fun onActivityPaused(activity: Activity) {
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
