package unnamed

/**
 * A page of the channel pager HomeFragment (com.elbelia.forum.feature.home) that reloads what it
 * shows; the pager reloads only the page in view, and only when it is one.
 */
interface ReloadableTab {
    fun reloadCurrent()
}
