package unnamed

/**
 * How far the home showcase is: the feed has loaded and the onboarding (terms) is out of the way.
 */
data class ShowcaseState(val isAwaitingShowcase: Boolean, val isOnboardingDismissed: Boolean)
