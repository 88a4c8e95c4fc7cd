/*
 * Wraps one RecyclerView row whose root is a FrameLayout and moves a given ad view into it when
 * bound. The create factory inflates the row layout. The attachAd method then empties the frame,
 * pulls the ad view out of whatever parent currently holds it (possibly another row), and adds it
 * here.
 */
package unnamed

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.ads.admanager.AdManagerAdView
import com.elbelia.android.R

internal class AdBannerViewHolder private constructor(view: View) : RecyclerView.ViewHolder(view) {

    /**
     * The cast assumes the inflated layout's root is a FrameLayout, otherwise construction throws
     * ClassCastException.
     */
    private val container: FrameLayout = itemView as FrameLayout

    fun attachAd(adView: AdManagerAdView) {
        // A recycled row may still hold an earlier ad, and clearing it keeps ads from stacking in
        // one frame.
        if (container.childCount > 0) {
            container.removeAllViews()
        }

        // An ad view can only have one parent, so detach it from any previous one first
        if (null != adView.parent) {
            val parentViewGroup = adView.parent as ViewGroup
            parentViewGroup.removeView(adView)
        }

        container.addView(adView)
    }

    companion object {

        fun create(layoutInflater: LayoutInflater, parent: ViewGroup): AdBannerViewHolder {
            // Passing false leaves attaching the view to the RecyclerView, which adds item views
            // itself.
            val inflatedView = layoutInflater.inflate(R.layout.item_dfp_banner, parent, false)
            return AdBannerViewHolder(inflatedView)
        }
    }
}
