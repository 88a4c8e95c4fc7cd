package unnamed

import android.view.View
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

/** Forwards attach/detach events of [c] to the current request delegate. */
class ViewTargetRequestManager(private val c: View) : View.OnAttachStateChangeListener {

    private var d: ssc? = null
    private var f: Job? = null
    private var g: tsc? = null
    private var i = false

    /** Cancels the pending job, resets the request delegate on the main dispatcher and drops the cached [ssc]. */
    @Synchronized
    fun dispose() {
        f?.cancel()
        // The reset to null runs on the main dispatcher because it calls e() on the current
        // delegate, which touches the view.
        f = GlobalScope.launch(Dispatchers.Main.immediate) { c(null) }
        d = null
    }

    /** Reuses the cached [ssc] after a re-attach if possible, otherwise creates a new one. */
    @Synchronized
    fun b(
        provider: uf3<out pp5>
    ): ssc {
        val target = d
        // The cached [ssc] is only reused once a re-attach has set [i]; the flag is cleared here
        // so one re-attach allows one reuse.
        return if (target != null && l.q() && i) {
            i = false
            target.a(provider)
            target
        } else {
            // A new [ssc] cancels any pending dispose, otherwise that job could later clear the
            // delegate this request installs.
            f?.cancel()
            f = null
            ssc(c, provider)
        }.also { d = it }
    }

    /** Replaces the request delegate, calling e() on the previous one if it exists. */
    fun c(requestDelegate: tsc?) {
        this.g?.e()
        this.g = requestDelegate
    }

    override fun onViewAttachedToWindow(v: View) {
        // [i] is only set when a delegate exists, so attaching with no delegate never allows reuse
        // in b().
        g?.also {
            i = true
            it.f()
        }
    }

    override fun onViewDetachedFromWindow(v: View) {
        g?.e()
    }
}
