/*
 * Creates a Recomposer for a view through a swappable factory and records it in the view's tags.
 * It then runs the recomposer on the view's handler until the view detaches. The finally block
 * clears the tag only if it still points at this recomposer.
 */
package unnamed

import android.view.View
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.android.asCoroutineDispatcher
import kotlinx.coroutines.launch
import java.util.concurrent.atomic.AtomicReference
import androidx.compose.runtime.Recomposer

internal object WindowRecomposerPolicy {
    /**
     * An AtomicReference lets the factory be read from any thread without locking.
     */
    private val recomposerRef =
        AtomicReference<RecomposerFactory>(RecomposerFactory.defaultFactory())

    fun createAndInstallWindowRecomposer(
        view: View
    ): Recomposer {
        return recomposerRef.get()
            .createRecomposer(view).also { recomposer ->
                RecomposerViewTags.setRecomposer(view, recomposer)
                // view.handler is null before the view is attached, so the view must be attached
                // when this is called. The immediate dispatcher starts the loop without re-posting
                // when already on the handler's thread.
                val unsetJob = GlobalScope
                    .launch(
                        view.handler
                            .asCoroutineDispatcher("windowRecomposer cleanup")
                            .immediate
                    ) {
                        try {
                            recomposer.runRecomposeAndApplyChanges()
                        } finally {
                            // Don't leave a stale recomposer reference on the view.
                            if (RecomposerViewTags.getRecomposer(view) === recomposer) {
                                RecomposerViewTags.setRecomposer(view, null)
                            }
                        }
                    }
                view.addOnAttachStateChangeListener(
                    object : View.OnAttachStateChangeListener {
                        override fun onViewAttachedToWindow(v: View) {
                        }
                        override fun onViewDetachedFromWindow(v: View) {
                            // Cancel the job running the recomposer; its cleanup clears the view's reference.
                            v.removeOnAttachStateChangeListener(this)
                            unsetJob.cancel()
                        }
                    }
                )
            }
    }
}
