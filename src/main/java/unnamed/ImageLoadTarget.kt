package unnamed

import android.graphics.drawable.Drawable

/**
 * Receives the image of an ImageRequestBuilder.intoTarget load instead of a view: the resource
 * when it is ready, and the placeholder when the load is cleared and the resource must no longer
 * be shown.
 */
interface ImageLoadTarget<T> {

    fun onResourceReady(resource: T)

    fun onLoadCleared(placeholder: Drawable?)
}
