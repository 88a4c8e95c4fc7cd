package unnamed

/**
 * The four main tabs of the bottom navigation that QuickNavigationButtonPresenter selects
 * (MainActivity also calls them QuickNavigationSection).
 */
enum class QuickNavigationTab {
    HOME,
    EXPLORE,
    NOTIFICATIONS,
    PROFILE_PICTURE
}
