/*
 * Turns app events into Intents and sends them through LocalBroadcastManager, which delivers them
 * only to receivers registered inside this app process. Each method builds one Intent with a fixed
 * action string, adds its arguments as extras under fixed keys, and sends it at once. Receivers
 * must therefore match the action and read each extra with the same key and type. The only state
 * is the Context given to the constructor, which is used to look up the broadcast manager on every
 * send.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.os.Parcelable;

import com.elbelia.forum.model.CommunityMembershipStatus;
import com.elbelia.forum.model.enums.ConnectionStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

public final class BroadcastEventSender implements CommunityEventEmitter {
    /**
     * Kept as passed in; every send calls LocalBroadcastManager.getInstance with it instead of
     * holding on to the manager.
     */
    @NotNull
    private final Context context;

    public BroadcastEventSender(@NotNull Context context) {
        this.context = context;
    }

    @Override
    public void emitMembershipStatus(@NotNull String categoryId, @NotNull CommunityMembershipStatus membershipStatus) {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_CATEGORY_SUBSCRIPTION_CHANGED");
        intent.putExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID", categoryId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_CATEGORY_SUBSCRIPTION_STATE", (Parcelable) membershipStatus);
        // sendBroadcast queues the Intent and returns without waiting for receivers; if no
        // receiver is registered for this action, the event is simply dropped.
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void emitLoading(boolean isDismissed) {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_MARKETING_CAMPAIGN_IS_DISMISSED_CHANGED").putExtra("com.elbelia.android.extras.EXTRA_MARKETING_CAMPAIGN_IS_DISMISSED", isDismissed);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void emitRefresh() {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_HAS_CHANGED_USERNAME");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void emitFollowChanged(@NotNull String threadId, boolean subscribed) {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_THREAD_SUBSCRIPTION_CHANGED");
        intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_ID", threadId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_SUBSCRIPTION_STATE", subscribed);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void emitConnectionStatus(@NotNull String userId, @NotNull ConnectionStatus connectionStatus) {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_CONNECTION_STATUS_CHANGED");
        intent.putExtra("com.elbelia.android.extras.EXTRA_USER_ID", userId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_CONNECTION_STATUS", (Parcelable) connectionStatus);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void emitMuteChanged(@NotNull String categoryId, boolean enabled) {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_COMMUNITY_LIVE_CHAT_NOTIFICATION_SETTING_CHANGED");
        intent.putExtra("com.elbelia.android.extras.EXTRA_CATEGORY_ID", categoryId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_COMMUNITY_LIVE_CHAT_SETTING_STATE", enabled);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void emitDismiss() {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_CATEGORY_LAST_VISITED_CHANGES");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void emitMemberCount(@NotNull String postId, long totalVote, int userVote) {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_THREAD_REPUTATION_CHANGED");
        intent.putExtra("com.elbelia.android.extras.EXTRA_POST_ID", postId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_THREAD_TOTAL_VOTE", totalVote);
        intent.putExtra("com.elbelia.android.extras.EXTRA_USER_VOTE", userVote);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    @Override
    public void emitClear() {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_LOGIN_STATUS_CHANGED");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * This method and the next three send action-only broadcasts with no extras; listeners react
     * to the action alone.
     */
    public void sendRemoteConfigAdsUpdate() {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_REMOTE_CONFIG_ADS_UPDATE");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void sendSetCookiesSession() {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_BROADCAST_SET_COOKIES_SESSION");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void sendRemoteConfigInAppReviewUpdate() {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_REMOTE_CONFIG_IN_APP_REVIEW_UPDATE");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    public void sendRemoteConfigUpdate() {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_REMOTE_CONFIG_UPDATE");
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * All seven arguments become extras, and scanErrorMessage may be null, so receivers must allow
     * getStringExtra to return null for that key. The event id, event name and booth name keys are
     * shared with sendScanStatusSucceeded.
     */
    public void sendScanStatusFailed(
            int errorCode, @NotNull String eventId,
            @NotNull String eventName, @NotNull String mainBooth,
            @NotNull String boothName, @NotNull String scanner,
            @Nullable String scanErrorMessage) {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_SCAN_STATUS_FAILED");
        intent.putExtra("com.elbelia.android.extras.EXTRA_ERROR_CODE", errorCode);
        intent.putExtra("com.elbelia.android.extras.EXTRA_EVENT_ID", eventId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_EVENT_NAME", eventName);
        intent.putExtra("com.elbelia.android.extras.EXTRA_MAIN_BOOTH", mainBooth);
        intent.putExtra("com.elbelia.android.extras.EXTRA_BOOTH_NAME", boothName);
        intent.putExtra("com.elbelia.android.extras.EXTRA_SCANNER", scanner);
        intent.putExtra("com.elbelia.android.extras.EXTRA_SCAN_ERROR_MESSAGE", scanErrorMessage);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }

    /**
     * Unlike the failure broadcast, this carries no error code, main booth or scanner, and its
     * optional message goes under a separate success key that may hold null.
     */
    public void sendScanStatusSucceeded(@NotNull String eventId, @NotNull String eventName, @NotNull String boothName, @Nullable String successMessage) {
        Intent intent = new Intent("com.elbelia.android.eventbroadcast.action.ACTION_SCAN_STATUS_SUCCEED");
        intent.putExtra("com.elbelia.android.extras.EXTRA_EVENT_ID", eventId);
        intent.putExtra("com.elbelia.android.extras.EXTRA_EVENT_NAME", eventName);
        intent.putExtra("com.elbelia.android.extras.EXTRA_BOOTH_NAME", boothName);
        intent.putExtra("com.elbelia.android.extras.EXTRA_SCAN_SUCCESS_MESSAGE", successMessage);
        LocalBroadcastManager.getInstance(context).sendBroadcast(intent);
    }
}
