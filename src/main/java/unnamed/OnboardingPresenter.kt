package unnamed

import android.content.Intent

/**
 * The onboarding showcase of the home tab, the drawer and a community's thread list, shown once:
 * [isOnboardingShown] tells whether the user has been through it (the home tab asks it as
 * shouldShowOnboarding, the thread list as its banner switch), [markOnboardingFinish] records
 * that they have. The steps run through the screen's [orchestrator]; the attached view hears the
 * start, the skip and the end.
 */
class OnboardingPresenter(
    val isOnboardingShown: () -> Boolean,
    private val orchestrator: OnboardingOrchestrator,
    private val sessionStorage: SessionStorage,
    private val markOnboardingFinish: () -> Unit
) : OnboardingOrchestrator.Listener {

    private var view: unnamed.OnboardingView? = null

    init {
        orchestrator.setListener(this)
    }

    fun shouldShowOnboarding(): () -> Boolean = isOnboardingShown

    fun getBannerEnabledProvider(): () -> Boolean = isOnboardingShown

    fun attachView(view: unnamed.OnboardingView?) {
        this.view = view
    }

    fun setView(view: unnamed.OnboardingView?) = attachView(view)

    fun detachView() {
        view = null
    }

    /** Queues a step; it is shown once the screen starts the showcase (onCommunityLoaded). */
    fun setShowcaseCreator(showcaseCreator: ShowcaseCreator) {
        orchestrator.setShowcaseCreator(showcaseCreator)
    }

    /** Queues a step and starts the showcase, unless the user has been through it. */
    fun showShowcase(showcaseCreator: ShowcaseCreator) {
        if (isOnboardingShown()) return
        orchestrator.setShowcaseCreator(showcaseCreator)
        orchestrator.start()
    }

    fun onCommunityLoaded() {
        if (!isOnboardingShown()) orchestrator.start()
    }

    /**
     * The shown step's answer: with data the user went on, so the next step follows; without, the
     * step was left and the showcase ends as skipped. Results of other requests are not ours.
     */
    fun onActivityResult(requestCode: Int, data: Intent?) {
        if (requestCode != orchestrator.getCurrentStep()?.id) return
        if (data != null) {
            orchestrator.next()
        } else {
            orchestrator.dismiss()
            view?.onSkip()
        }
    }

    override fun onStart() {
        view?.onPrimaryAction()
        view?.onCategoriesRequested()
    }

    override fun onFinished() {
        markOnboardingFinish()
        view?.openBurgerMenu()
        view?.onBurgerMenuClicked()
    }

    interface View : unnamed.OnboardingView

    interface OnboardingView : unnamed.OnboardingView {
        override fun onSkip() {}
    }
}
