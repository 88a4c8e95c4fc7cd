package unnamed

import android.app.Activity
import com.google.android.play.core.review.ReviewManagerFactory
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Counts the user's successful actions (votes) for the Play in-app review. The remote config
 * (InAppReviewConfigStore) says whether the review is on, after how many actions it is asked for and
 * how many days must pass between two asks. The count is kept in the session storage's review
 * threshold preference and starts again after each ask.
 */
class InAppReviewCounter @Inject constructor(
    private val sessionStorage: SessionStorage,
    private val configStore: InAppReviewConfigStore
) {

    fun increment(activity: Activity) {
        val config = configStore.item
        if (!config.isEnabled) {
            return
        }
        val count = sessionStorage.priority + 1
        val sinceLastShown = System.currentTimeMillis() - sessionStorage.lastSyncTime
        if (count >= config.threshold && sinceLastShown >= TimeUnit.DAYS.toMillis(config.dayPeriods.toLong())) {
            sessionStorage.reset()
            sessionStorage.lastSyncTime = System.currentTimeMillis()
            val reviewManager = ReviewManagerFactory.create(activity)
            reviewManager.requestReviewFlow().addOnCompleteListener { task ->
                if (task.isSuccessful) {
                    reviewManager.launchReviewFlow(activity, task.result)
                }
            }
        } else {
            sessionStorage.setColorIndex(count)
        }
    }
}
