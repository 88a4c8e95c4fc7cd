/*
 * Every event is also a LandingAction, so the one onEvent callback carries these alongside the
 * other screen actions; taps without data are singleton objects, and the data classes compare by
 * the tapped topic or thread.
 */
package com.elbelia.android.communitylanding

import unnamed.CommunityTopic
import unnamed.ForumThread

/**
 * What the community landing's sections report to [CommunityLandingViewModel.onEvent]: taps on
 * the sections, the list's end and the header's buttons.
 */
sealed class CommunityLandingEvent : LandingAction {
    /**
     * Sent by LoadMoreList in LayoutCommunityLanding when the thread list reaches its end.
     */
    object LoadMore : CommunityLandingEvent()
    object OpenMenu : CommunityLandingEvent()
    object OpenSheet : CommunityLandingEvent()
    object SeeAllThreads : CommunityLandingEvent()
    object ContestClicked : CommunityLandingEvent()
    object VisitWebClicked : CommunityLandingEvent()
    data class ActiveTopicClicked(val topic: CommunityTopic) : CommunityLandingEvent()
    object EventClicked : CommunityLandingEvent()
    object ShowSortMenu : CommunityLandingEvent()
    object EventBannerClicked : CommunityLandingEvent()
    object SettingsClicked : CommunityLandingEvent()
    object SubscribeClicked : CommunityLandingEvent()
    data class ThreadClicked(val thread: ForumThread) : CommunityLandingEvent()
    data class TopicClicked(val topic: CommunityTopic) : CommunityLandingEvent()
}
