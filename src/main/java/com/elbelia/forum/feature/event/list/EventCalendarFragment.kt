package com.elbelia.forum.feature.event.list

import com.elbelia.android.R
import com.elbelia.forum.model.Event
import javax.inject.Inject
import unnamed.OngoingUpcomingEventFragment
import unnamed.ScreenLifecycleCallbacks
import unnamed.SessionService
import unnamed.UriRouter

/**
 * The ongoing and upcoming events (the list EventCalendarModule provides): an event opens its link.
 */
class EventCalendarFragment : BaseEventListFragment() {
    @Inject
    lateinit var analyticsTracker: OngoingUpcomingEventFragment

    // The same tracker, as EventCalendarModule binds it for the list's visibility.
    @Inject
    lateinit var screenCallbacks: ScreenLifecycleCallbacks

    override fun onEventClicked(event: Event) {
        analyticsTracker.trackOpenThread(event.title)
        event.link?.let { UriRouter.openUrl(requireContext(), it, sessionService, null, null) }
    }

    override fun getTitleResId(): Int = R.string.burgermenu_event

    override fun getListController(): ScreenLifecycleCallbacks? = screenCallbacks

    companion object {
        @JvmStatic
        fun newInstance(): EventCalendarFragment = EventCalendarFragment()
    }
}
