package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.Lifecycle

/**
 * A pager of fragments over a fragment manager (written from its caller, the vote screen, which
 * pauses it with itself): pause() holds its pages at STARTED, resume() lets them resume.
 */
class CommentPagerAdapter(private val fragmentManager: FragmentManager) :
    FragmentStatePagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    private val pages = ArrayList<Fragment>()

    override fun getItem(position: Int): Fragment = pages[position]

    override fun getCount(): Int = pages.size

    fun pause() = setPagesMaxLifecycle(Lifecycle.State.STARTED)

    fun resume() = setPagesMaxLifecycle(Lifecycle.State.RESUMED)

    private fun setPagesMaxLifecycle(state: Lifecycle.State) {
        val added = pages.filter { it.isAdded && it.fragmentManager === fragmentManager }
        if (added.isEmpty() || fragmentManager.isStateSaved) {
            return
        }
        val transaction = fragmentManager.beginTransaction()
        added.forEach { transaction.setMaxLifecycle(it, state) }
        transaction.commitNowAllowingStateLoss()
    }
}
