package unnamed

import com.elbelia.android.R
import com.elbelia.forum.feature.event.list.BaseEventListFragment
import com.elbelia.forum.feature.event.rewardsummary.RewardSummaryFragment
import com.elbelia.forum.model.Event
import javax.inject.Inject

/**
 * The events at which the user was rewarded (the events hub's Rewards): an event opens its rewards
 * summary in the list's place, whose lottery total opens the lottery numbers.
 */
class EventRewardsFragment : BaseEventListFragment() {
    // The rewarded list's screen tracker, which the list's visibility reaches.
    @Inject
    lateinit var analyticsTracker: RewardedQrTracking

    override fun onEventClicked(event: Event) {
        parentFragmentManager.beginTransaction()
            .replace(R.id.main_fragment_container, RewardSummaryFragment.create(event))
            .addToBackStack(null)
            .commit()
    }

    override fun getTitleResId(): Int = R.string.burgermenu_event

    override fun getListController(): ScreenLifecycleCallbacks? = analyticsTracker
}
