package unnamed

/**
 * What a screen does for the onboarding: the home tab starts it from its primary action and
 * opens the burger menu, the drawer tracks the categories being asked for and opens the burger
 * menu. Each screen overrides the callbacks it has.
 */
interface OnboardingView {
    fun onPrimaryAction() {}

    fun openBurgerMenu() {}

    fun onSkip() {}

    fun onCategoriesRequested() {}

    fun onBurgerMenuClicked() {}
}
