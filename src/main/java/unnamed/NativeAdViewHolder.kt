/*
 * Binds a native ad to a row whose item view is a NativeAdView. bind fills the headline, body and
 * call-to-action text and registers each view with the ad view. It then either hides the image or
 * loads it through the image loader, and assigns the ad last. Subclasses supply the image URL and
 * may override how the image is shown, hidden or styled. Load results come back through one
 * callback object that forwards to onImageLoaded or onImageFailed, which adjust the scale type and
 * background. unbind clears the text and the image request so a recycled row shows no stale
 * content.
 */
package unnamed

import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.google.android.gms.ads.nativead.NativeAd
import com.google.android.gms.ads.nativead.NativeAdView
import com.elbelia.android.R

abstract class NativeAdViewHolder protected constructor(
    view: View,
    private val imageLoader: ImageLoader
) : BaseViewHolder<NativeAd>(view) {
    /**
     * The item view must itself be a NativeAdView, or this cast throws when the holder is
     * constructed.
     */
    protected val adView: NativeAdView = itemView as NativeAdView
    protected val imageView: ImageView = view.findViewById(R.id.img_ad)
    private val headlineView: TextView = view.findViewById(R.id.txt_ad_title)
    private val bodyView: TextView = view.findViewById(R.id.txt_ad_body)
    private val ctaView: TextView = view.findViewById(R.id.txt_call_to_action)

    protected abstract val imageUrlProvider: (NativeAd) -> String?

    override fun unbind() {
        clearImage()
        ctaView.text = ""
        bodyView.text = ""
        headlineView.text = ""
    }

    override fun bind(ad: NativeAd, hideImage: Boolean) {
        headlineView.text = ad.headline
        adView.headlineView = headlineView

        bodyView.text = ad.body
        adView.bodyView = bodyView

        ctaView.text = ad.callToAction
        adView.callToActionView = ctaView

        if (hideImage) {
            hideImage()
        } else {
            showImage(ad)
        }

        adView.nativeAd = ad
    }

    protected open fun hideImage() {
        imageView.visibility = View.GONE
        clearImage()
    }

    /**
     * Each load starts with no background and center-crop scaling while the placeholder shows;
     * onImageLoaded or onImageFailed then replaces that styling once the request settles.
     */
    protected fun loadImage(ad: NativeAd) {
        imageView.setBackgroundResource(0)
        imageView.scaleType = ImageView.ScaleType.CENTER_CROP
        val placeholderResource =
            ThemeAttrs.getResourceIdAttr(itemView.context, R.attr.kk_threadPlaceholderImage)

        imageLoader.load(imageUrlProvider(ad))
            .setRequestListener(imageCallback)
            .setPlaceholderResource(placeholderResource)
            .setErrorResource(R.drawable.ic_elbelia)
            .setCropType(1)
            .into(imageView)
    }

    protected open fun onImageLoaded(resource: Drawable) {
        imageView.let {
            it.setBackgroundResource(0)
            it.scaleType = ImageView.ScaleType.FIT_CENTER
        }
    }

    protected open fun onImageFailed(error: Throwable?) {
        imageView.let {
            it.setBackgroundResource(ThemeAttrs.getResourceIdAttr(itemView.context, R.attr.kk_errorImageBackground))
            it.scaleType = ImageView.ScaleType.CENTER
        }
    }

    protected open fun showImage(ad: NativeAd) {
        imageView.visibility = View.VISIBLE
        loadImage(ad)
        adView.setImageView(imageView)
    }

    protected fun clearImage() {
        imageLoader.clear(imageView)
        imageView.setImageDrawable(null)
    }

    /**
     * Forwards loader results to the overridable hooks, so subclasses can change image styling
     * without touching the request itself.
     */
    private val imageCallback = object : ImageTarget<Drawable> {
        override fun onResourceReady(resource: Drawable) {
            onImageLoaded(resource)
        }

        override fun onLoadFailed(error: Throwable?) {
            onImageFailed(error)
        }
    }
}
