/*
 * Reports vote changes on a thread's first post in the subscribed-thread list to analytics. Each
 * handler builds a PostVoteInfo from the post, poster, thread and category, picks an action label
 * and metric deltas for the response code, calls the matching tracker method, and then
 * trackSubscribe sends one event carrying session, poster and post id dimensions with those
 * metrics. Response codes outside the handled pair throw IllegalStateException.
 */
package unnamed;

import com.elbelia.android.R;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.forum.feature.mythread.SubscribeListThreadFragment;
import com.elbelia.forum.model.Post;

import java.util.HashMap;
import java.util.Map;

import org.jetbrains.annotations.NotNull;

public final class SubscribedThreadVoteTracker extends BaseFragmentTracker {

    public SubscribedThreadVoteTracker(
            @NotNull SubscribeListThreadFragment fragment,
            @NotNull ElbeliaAnalyticsTracker analytics,
            @NotNull SessionService sessionService) {
        // Passes an empty string and the SubscribedThreadList destination to the base tracker.
        super(fragment, analytics, sessionService, "", Destination.SubscribedThreadList.INSTANCE);
    }

    public final void onThreadVoted(@NotNull Thread thread, int voteResponse) {
        Post post = thread.getFirstPost();
        Map<Integer, Float> metrics = new HashMap<>();
        PostVoteInfo voteInfo = new PostVoteInfo(
                post.getId(), post.getPoster().getId(), thread.getThreadId(), thread.getTitle(),
                thread.getCategory().getId(), thread.getCategory().getName());
        String action;
        // -1 means a bata was given, 0 means it was taken back; metric 4 counts cendol, metric 5 counts bata
        switch (voteResponse) {
            case 0:
                action = getString(R.string.thread_ga_action_unbata);
                AnalyticsTracker.Companion.putMetric(5, -1f, metrics);
                getAnalytics().trackCancelPostDownVote(voteInfo, ElbeliaSectionReferrer.SubscribedThread.INSTANCE);
                break;
            case -1:
                action = getString(R.string.thread_ga_action_bata);
                // When post.getVote() reads 1, giving a bata also takes the cendol off, so a -1
                // response on such a post yields metrics {4: -1, 5: 1}; otherwise only {5: 1}.
                if (post.getVote() == 1) {
                    AnalyticsTracker.Companion.putMetric(4, -1f, metrics);
                }
                AnalyticsTracker.Companion.putMetric(5, 1f, metrics);
                getAnalytics().trackPostVoteDown(voteInfo, ElbeliaSectionReferrer.SubscribedThread.INSTANCE);
                break;
            default:
                // A response of 1, for example, lands here, since this handler covers only 0 and
                // -1.
                throw new IllegalStateException("Unexpected vote response");
        }

        trackSubscribe(action, post, metrics);
    }

    public final void onCendolToggled(@NotNull Thread thread, int cendolResponse) {
        Post post = thread.getFirstPost();
        Map<Integer, Float> metrics = new HashMap<>();
        PostVoteInfo voteInfo = new PostVoteInfo(
                post.getId(), post.getPoster().getId(), thread.getThreadId(), thread.getTitle(),
                thread.getCategory().getId(), thread.getCategory().getName());

        String action;
        // 1 means a cendol was given, 0 means it was taken back
        switch (cendolResponse) {
            case 0:
                action = getString(R.string.thread_ga_action_uncendol);
                AnalyticsTracker.Companion.putMetric(4, -1f, metrics);
                getAnalytics().trackCancelPostUpVote(voteInfo, ElbeliaSectionReferrer.SubscribedThread.INSTANCE);
                break;
            case 1:
                action = getString(R.string.thread_ga_action_cendol);
                // Mirror of the bata case: with post.getVote() at -1, a cendol response of 1
                // yields {4: 1, 5: -1}, otherwise {4: 1}.
                if (post.getVote() == -1) {
                    AnalyticsTracker.Companion.putMetric(5, -1f, metrics);
                }
                AnalyticsTracker.Companion.putMetric(4, 1f, metrics);
                getAnalytics().trackPostVoteUp(voteInfo, ElbeliaSectionReferrer.SubscribedThread.INSTANCE);
                break;
            default:
                throw new IllegalStateException("Unexpected vote response");
        }

        trackSubscribe(action, post, metrics);
    }

    /**
     * Dimensions are rebuilt for each event; the metrics map arrives from the caller already
     * filled for this action.
     */
    private void trackSubscribe(String action, Post post, Map<Integer, Float> metrics) {
        HashMap<Integer, String> dimensions = new HashMap<>();
        AnalyticsTracker.Companion params = AnalyticsTracker.Companion;
        params.putSessionId(getSessionService(), dimensions);
        params.putUserId(post.getPoster().getId(), dimensions);
        params.putPostId(post.getId(), dimensions);
        // Sends the subscribed-list event name with the chosen action and the post id; the fourth
        // argument is passed as null.
        getSessionHelper().trackEvent(getString(R.string.subscribedlist_ga_event_subscribe_list),
                action, post.getId(), null, dimensions, metrics);
    }
}
