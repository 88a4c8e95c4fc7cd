package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri

/**
 * Opens a tapped campaign's page. BaseActivity passes the session service with the activity;
 * nothing in the first commit shows what the listener reads from it.
 */
open class MarketingCampaignListener(
    private val activity: Activity,
    sessionService: SessionService
) {

    open fun onCampaignClicked(campaign: MarketingEventCache) {
        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(campaign.campaignUrl)))
        } catch (e: ActivityNotFoundException) {
            AppLogger.error(e)
        }
    }
}
