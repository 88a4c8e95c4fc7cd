package unnamed

/**
 * A page of the channel pager HomeFragment (com.elbelia.forum.feature.home) that can allow or stop
 * its pull to refresh; the pager hands the flag on to every page that is one.
 */
interface RefreshableChild {
    fun setRefreshEnabled(enabled: Boolean)
}
