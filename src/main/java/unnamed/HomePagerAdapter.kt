package unnamed

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer
import com.elbelia.android.ui.threadfeedtype.ThreadFeedType
import com.elbelia.forum.feature.home.hotthread.HotThreadFragment

/**
 * The pages of the channel pager HomeFragment (com.elbelia.forum.feature.home): one page a channel
 * of the presenter, titled with the channel's name, each the channel's hot threads (the feed the
 * built home tab opens a channel with). A page is made once for its channel and kept, so getItem
 * answers the page that the pager shows, and iterating goes over the pages made so far.
 */
class HomePagerAdapter(
    private val presenter: HomePresenter,
    fragmentManager: FragmentManager,
    activity: FragmentActivity,
) : FragmentPagerAdapter(fragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT), Iterable<Fragment> {

    private val pages = LinkedHashMap<String, Fragment>()

    override fun getCount(): Int = presenter.size

    override fun getItem(position: Int): Fragment {
        val channel = presenter[position]
        return pages.getOrPut(channel.id) {
            HotThreadFragment.newInstance(
                channel,
                ThreadFeedType.HotThread.INSTANCE,
                ElbeliaSectionReferrer.WidgetHomeLanding.INSTANCE,
            )
        }
    }

    override fun getPageTitle(position: Int): CharSequence = presenter[position].name

    override fun iterator(): Iterator<Fragment> = pages.values.toList().iterator()
}
