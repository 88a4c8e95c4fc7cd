package unnamed

import android.app.Activity
import android.content.Context
import android.graphics.drawable.Drawable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestManager

/**
 * The app's image-loading entry: a Glide request manager tied to the lifecycle of the fragment,
 * activity, view or context it was made from. Requests are described with ImageRequestBuilder.
 */
class ImageLoader private constructor(val requestManager: RequestManager?) {

    fun load(url: String?): ImageRequestBuilder<Drawable> {
        return ImageRequestBuilder(this, Drawable::class.java).setModel(url)
    }

    fun load(resId: Int): ImageRequestBuilder<Drawable> {
        return loadResource(resId)
    }

    fun loadResource(resId: Int): ImageRequestBuilder<Drawable> {
        return ImageRequestBuilder(this, Drawable::class.java).setModelResource(resId)
    }

    /** Cancels any load into the view and frees what it held. */
    fun clear(view: View) {
        requestManager?.clear(view)
    }

    companion object {
        @JvmStatic
        fun with(fragment: Fragment): ImageLoader = ImageLoader(Glide.with(fragment))

        @JvmStatic
        fun with(activity: FragmentActivity): ImageLoader = ImageLoader(Glide.with(activity))

        @JvmStatic
        fun with(activity: Activity): ImageLoader = ImageLoader(Glide.with(activity))

        @JvmStatic
        fun with(view: View): ImageLoader = ImageLoader(Glide.with(view))

        @JvmStatic
        fun with(context: Context): ImageLoader = ImageLoader(Glide.with(context))
    }
}
