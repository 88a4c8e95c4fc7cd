package unnamed

/**
 * What the community topic screen's create-thread menu asks for
 * (CommunityTopicDetailViewModel.onCommunityEvent turns each into a TopicDetailAction).
 */
sealed class CommunityEvent {
    object CreateThreadText : CommunityEvent()
    object CreateThreadImage : CommunityEvent()
    object CreateThreadVideo : CommunityEvent()
    object CreateThreadCommerce : CommunityEvent()
    object Retry : CommunityEvent()
}
