package unnamed;

import java.util.Map;

import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.Post;

import org.jetbrains.annotations.NotNull;

/**
 * The analytics service that events are sent to: the user id and user properties, named events
 * with string parameters, and the key and event names that the service uses for screen views.
 * AnalyticsEventTracker builds the app's events over it; FirebaseAnalyticsTracker sends them to
 * Firebase Analytics. The community topic screen (CommunityTopicDetailViewModel) reports its
 * events straight to it, each an event named for what happened with the ids it concerns.
 */
public interface Analytics {

    void setUserId(@NotNull String id);

    void setUserProperty(@NotNull String key, @NotNull String value);

    void logEvent(@NotNull String name, @NotNull Map<String, String> parameters);

    @NotNull
    String getScreenNameKey();

    @NotNull
    String getScreenPathKey();

    @NotNull
    String getScreenViewEventName();

    @NotNull
    String getDeviceId();

    default void trackThreadsLoaded(@NotNull Category community, int page) {
        logEvent("community_topic_threads_loaded", Map.of("community_id", community.getId(), "page", String.valueOf(page)));
    }

    default void trackUpvote(@NotNull ForumThread thread, @NotNull Post post) {
        logEvent("post_upvote", Map.of("thread_id", thread.getThreadId(), "post_id", post.getId()));
    }

    default void trackUndoUpvote(@NotNull ForumThread thread, @NotNull Post post) {
        logEvent("post_undo_upvote", Map.of("thread_id", thread.getThreadId(), "post_id", post.getId()));
    }

    default void trackDownvote(@NotNull ForumThread thread, @NotNull Post post) {
        logEvent("post_downvote", Map.of("thread_id", thread.getThreadId(), "post_id", post.getId()));
    }

    default void trackUndoDownvote(@NotNull ForumThread thread, @NotNull Post post) {
        logEvent("post_undo_downvote", Map.of("thread_id", thread.getThreadId(), "post_id", post.getId()));
    }

    default void trackSubscribeThread(@NotNull ForumThread thread) {
        logEvent("subscribe_thread", Map.of("thread_id", thread.getThreadId()));
    }

    default void trackUnsubscribeThread(@NotNull ForumThread thread) {
        logEvent("unsubscribe_thread", Map.of("thread_id", thread.getThreadId()));
    }

    default void trackIgnoreUser(@NotNull String user) {
        logEvent("ignore_user", Map.of("user", user));
    }

    default void joinCommunity(@NotNull Category community) {
        logEvent("join_community", Map.of("community_id", community.getId()));
    }

    default void requestToJoinCommunity(@NotNull Category community) {
        logEvent("request_to_join_community", Map.of("community_id", community.getId()));
    }

    default void trackGoToLastPost(@NotNull ForumThread thread) {
        logEvent("go_to_last_post", Map.of("thread_id", thread.getThreadId()));
    }

    default void trackShare(@NotNull ForumThread thread) {
        logEvent("share_thread", Map.of("thread_id", thread.getThreadId()));
    }
}
