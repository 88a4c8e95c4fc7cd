package unnamed

import android.graphics.drawable.Drawable
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition

/** Glide target that hands the loaded resource and the clearing of the load to an ImageLoadTarget. */
internal class TargetAdapter<T>(private val target: ImageLoadTarget<in T>) : CustomTarget<T>() {

    override fun onResourceReady(resource: T & Any, transition: Transition<in T>?) {
        target.onResourceReady(resource)
    }

    override fun onLoadCleared(placeholder: Drawable?) {
        target.onLoadCleared(placeholder)
    }
}
