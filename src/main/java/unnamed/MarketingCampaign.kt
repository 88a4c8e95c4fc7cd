package unnamed

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import com.bumptech.glide.Glide

/**
 * The running marketing campaign's icon, floating over the activity's content at its bottom end
 * corner. A tap opens the campaign through the listener. A dismissible campaign is dismissed by a
 * long press (a guess: the first commit does not show the gesture); the dismissed flag goes out as
 * a broadcast (BroadcastEventSender.emitLoading), which every BaseActivity turns into
 * markDismissed/markActive, and the application clears it when it comes to the foreground. The
 * icon hides while the soft keyboard is shown, and while the host hides it (hide until show).
 */
class MarketingCampaign(
    private val activity: Activity,
    private val repository: MarketingCampaignRepository,
    private val sender: BroadcastEventSender
) {

    private var listener: MarketingCampaignListener? = null
    private var campaign: MarketingEventCache? = null
    private var dismissed = false
    private var keyboardShown = false
    private var hiddenByHost = false
    private var icon: ImageView? = null
    private var margins = intArrayOf(0, 0, 0, 0)

    fun setListener(listener: MarketingCampaignListener?) {
        this.listener = listener
    }

    /**
     * Shows the stored campaign that runs now, or hides the icon when none does.
     */
    fun refresh() {
        campaign = repository.getActiveCampaign(System.currentTimeMillis())
        updateIcon()
    }

    /**
     * The remote config changed: the campaigns are read from it again, then shown.
     */
    fun reloadConfig() {
        repository.reload { refresh() }
    }

    fun markDismissed() {
        dismissed = true
        updateIcon()
    }

    fun markActive() {
        dismissed = false
        updateIcon()
    }

    fun onKeyboardShown() {
        keyboardShown = true
        updateIcon()
    }

    fun onKeyboardHidden() {
        keyboardShown = false
        updateIcon()
    }

    fun show() {
        hiddenByHost = false
        updateIcon()
    }

    fun hide() {
        hiddenByHost = true
        updateIcon()
    }

    fun setMargins(start: Int, top: Int, end: Int, bottom: Int) {
        margins = intArrayOf(start, top, end, bottom)
        updateIcon()
    }

    private fun updateIcon() {
        val current = campaign
        if (current == null || dismissed || keyboardShown || hiddenByHost) {
            icon?.visibility = View.GONE
            return
        }
        val view = icon ?: createIcon()
        val density = activity.resources.displayMetrics.density
        val params = FrameLayout.LayoutParams(
            (current.iconWidth * density).toInt(), (current.iconHeight * density).toInt(),
            Gravity.BOTTOM or Gravity.END
        )
        params.setMargins(margins[0], margins[1], margins[2], margins[3])
        params.marginStart = margins[0]
        params.marginEnd = margins[2]
        view.layoutParams = params
        Glide.with(activity).load(current.imageUrl).into(view)
        view.visibility = View.VISIBLE
    }

    private fun createIcon(): ImageView {
        val view = ImageView(activity)
        view.setOnClickListener { campaign?.let { listener?.onCampaignClicked(it) } }
        view.setOnLongClickListener {
            val dismissible = campaign?.isMarketingDismissible == true
            if (dismissible) {
                sender.emitLoading(true)
            }
            dismissible
        }
        activity.findViewById<FrameLayout>(android.R.id.content).addView(view)
        icon = view
        return view
    }
}
