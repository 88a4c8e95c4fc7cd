package unnamed;

import com.elbelia.android.R;

/**
 * The community topic screen's messages (CommunityTopicDetailModule hands them to the view model in
 * its constructor's order): a reputation given and taken back, a community joined and a join
 * requested, a thread subscribed and unsubscribed, a user ignored. The formats take the community
 * name, the thread title or the user's name.
 */
public final class TopicDetailStrings {
    public static final int title = R.string.community_topic_detail_give_reputation_success;
    public static final int label = R.string.community_topic_detail_undo_reputation_success;
    public static final int communityNameFormat = R.string.community_topic_detail_join_success;
    public static final int communityTitleFormat = R.string.community_topic_detail_request_join_success;
    public static final int threadTitleLabelFormat = R.string.community_topic_detail_subscribe_success;
    public static final int threadShareFormat = R.string.community_topic_detail_unsubscribe_success;
    public static final int userLabelFormat = R.string.community_topic_detail_ignore_success;

    private TopicDetailStrings() {
    }
}
