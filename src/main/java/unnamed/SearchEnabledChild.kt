package unnamed

/**
 * A page of the channel pager HomeFragment (com.elbelia.forum.feature.home) that takes part in the
 * toolbar search; the pager hands the flag on to every page that is one.
 */
interface SearchEnabledChild {
    fun setSearchEnabled(enabled: Boolean)
}
