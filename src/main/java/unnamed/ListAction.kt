package unnamed

/**
 * An action offered on a row of another version's thread list; HotThreadFragment.Listener's
 * onViewActionClicked hands one on with the tapped view. Its one caller (the channel pager
 * HomeFragment in com.elbelia.forum.feature.home) reads no member of it.
 */
sealed interface ListAction {
    interface Item : ListAction
}
