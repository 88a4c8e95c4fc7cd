package unnamed

/**
 * Shows the onboarding showcase steps of one screen, one after the other: the steps are handed to
 * it as [ShowcaseCreator]s, start shows the first, next the following one, dismiss ends the
 * showcase. The listener hears when the showcase starts and when its last step is done.
 */
interface OnboardingOrchestrator {
    fun setListener(listener: Listener?)

    fun setShowcaseCreator(showcaseCreator: ShowcaseCreator)

    /** The step on screen, null while none is shown. */
    fun getCurrentStep(): ShowcaseCreator?

    fun start()

    fun next()

    fun dismiss()

    interface Listener {
        fun onStart()

        fun onFinished()
    }
}
