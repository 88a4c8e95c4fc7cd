/*
 * Watches activity lifecycles across the application and registers itself on construction. When a
 * ShowcaseActivity starts, it is kept, and if the held state equals ViewState2.Empty, exitShowcase
 * is called on it at once. The destruction of any activity unregisters these callbacks and drops
 * the kept reference.
 */
package unnamed

import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Bundle
import com.calvator.showcase.ui.showcase.ShowcaseActivity

internal class ShowcaseLifecycleCallbacks(context: Context): Application.ActivityLifecycleCallbacks {

    private var showcaseActivity: ShowcaseActivity? = null
    private var showcaseState: ViewState2? = null

    private val isIdleState get() = showcaseState == ViewState2.Empty

    init {
        // The application context is cast to Application, so a context whose application context
        // is not one throws here.
        val application = context.applicationContext as Application
        application.registerActivityLifecycleCallbacks(this)
    }

    private fun exitShowcase() = showcaseActivity?.v5(ActionType.EXIT, -1)

    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {}

    override fun onActivityStarted(activity: Activity) {
        if(activity !is ShowcaseActivity) return

        showcaseActivity = activity

        if(isIdleState) exitShowcase()
    }

    override fun onActivityResumed(activity: Activity) {}

    override fun onActivityPaused(activity: Activity) {}

    override fun onActivityStopped(activity: Activity) {}

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {}

    override fun onActivityDestroyed(activity: Activity) {
        val application = activity.applicationContext as Application
        application.unregisterActivityLifecycleCallbacks(this)
        showcaseActivity = null
    }
}
