package unnamed

import android.content.Context

/**
 * Stores each in-app review config that InAppReviewConfigFetcher reads in the activity's
 * InAppReviewConfigStore ("inappreviewconfigpref").
 */
class InAppReviewConfigListener(private val context: Context) {

    fun onConfigFetched(config: ProxyConfig) {
        InAppReviewConfigStore(context).item = config
    }
}
