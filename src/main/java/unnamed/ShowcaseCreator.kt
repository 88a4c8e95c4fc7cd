package unnamed

/**
 * One step of an onboarding showcase: the step's id and how its item is built. The item is built
 * only when the step is shown, because it needs the anchor view, which exists only after the
 * screen has been laid out.
 */
class ShowcaseCreator(val id: Int, val createItem: () -> ShowcaseItem)
