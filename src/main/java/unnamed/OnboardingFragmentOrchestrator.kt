package unnamed

import androidx.fragment.app.Fragment
import com.calvator.showcase.ui.showcase.ShowcaseActivity

/**
 * Shows a screen's showcase steps in the order they were handed in, each through the showcase
 * screen started from [fragment] under the step's id; the fragment passes the answer on to its
 * presenter, which calls [next] or [dismiss].
 */
class OnboardingFragmentOrchestrator(private val fragment: Fragment) : OnboardingOrchestrator {

    private var listener: OnboardingOrchestrator.Listener? = null
    private val showcaseCreators = ArrayDeque<ShowcaseCreator>()
    private var currentStep: ShowcaseCreator? = null

    override fun setListener(listener: OnboardingOrchestrator.Listener?) {
        this.listener = listener
    }

    override fun setShowcaseCreator(showcaseCreator: ShowcaseCreator) {
        showcaseCreators.addLast(showcaseCreator)
    }

    override fun getCurrentStep(): ShowcaseCreator? = currentStep

    /** Shows the first queued step; does nothing while a step is on screen or none is queued. */
    override fun start() {
        if (currentStep != null || showcaseCreators.isEmpty()) return
        listener?.onStart()
        showNext()
    }

    override fun next() {
        if (showcaseCreators.isEmpty()) {
            currentStep = null
            listener?.onFinished()
        } else {
            showNext()
        }
    }

    override fun dismiss() {
        currentStep = null
        showcaseCreators.clear()
    }

    private fun showNext() {
        val showcaseCreator = showcaseCreators.removeFirst()
        currentStep = showcaseCreator
        val item = showcaseCreator.createItem()
        @Suppress("DEPRECATION")
        fragment.startActivityForResult(
            ShowcaseActivity.newIntent(item.context, item.title, item.message, item.btnPositiveString, item.btnNegativeString),
            showcaseCreator.id
        )
    }
}
