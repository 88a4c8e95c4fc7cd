/*
 * Receives calls from a web page through @JavascriptInterface methods and turns them into
 * navigation or tracking calls on the showcase activity. Each method that takes a payload drops
 * null, empty or "undefined" strings, then posts a lambda to the main handler. The lambda parses
 * the string with Gson into a JsonPayload of the matching type token, reads its data and calls one
 * activity method. Parse failures are logged and the event is dropped. The volatile destroyed flag
 * and destroy() share state with every entry point: once destroy() runs, no new work is posted and
 * queued work is removed.
 */
package unnamed;

import android.os.Handler;
import android.webkit.JavascriptInterface;

import com.elbelia.android.mmtshowcase.MmtShowcaseActivity;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/* JavaScript bridge: callbacks run on the main thread and are ignored once destroy() was called. */
public final class MmtShowcaseBridge {
    /**
     * Receives every parsed event, and is only called from lambdas run by mainHandler.
     */
    @NotNull
    private final MmtShowcaseActivity activity;
    /**
     * Queue for all bridge work; destroy() clears it with a null token, which removes every
     * pending callback and message on this Handler, including any posted by other code sharing it.
     */
    @NotNull
    private final Handler mainHandler;
    /**
     * Volatile because destroy() and the JavaScript entry points can run on different threads;
     * page calls arrive on a WebView background thread, not the main thread.
     */
    private volatile boolean destroyed;

    /**
     * Both arguments must be non-null; a null one throws at once.
     */
    public MmtShowcaseBridge(@NotNull MmtShowcaseActivity mmtShowcaseActivity, @NotNull Handler handler) {
        Intrinsics.checkNotNullParameter(mmtShowcaseActivity, "activity");
        Intrinsics.checkNotNullParameter(handler, "mainThreadHandler");
        this.activity = mmtShowcaseActivity;
        this.mainHandler = handler;
    }

    /**
     * Runs on the handler's thread and closes the activity without any payload.
     */
    private static final void onCloseClicked$lambda$0(MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        mmtShowcaseBridge.activity.closeActivity();
    }

    @JavascriptInterface
    public final void onCloseClicked() {
        // Nothing is posted after destroy; callbacks pending before destroy are removed there.
        if (!this.destroyed) {
            this.mainHandler.post(() -> onCloseClicked$lambda$0(this));
        }
    }

    /**
     * A parse failure, a null payload or a payload with null data all end here without opening
     * anything; only a failure is logged.
     */
    private static final void onThreadInfoClicked$lambda$5(String str, MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        Object obj = null;
        try {
            // The type token keeps the generic JsonPayload<ThreadModel> type, so Gson builds data
            // as a ThreadModel rather than a generic map.
            obj = GsonProvider.getGson().fromJson(str, new ThreadInfoTypeToken().getType());
        } catch (Exception e) {
            AppLogger.Logger.log("Failed to parse json: " + e.getMessage());
        }
        JsonPayload payload = (JsonPayload) obj;
        ThreadModel threadModel = payload != null ? (ThreadModel) payload.getData() : null;
        if (threadModel != null) {
            mmtShowcaseBridge.activity.openThreadPage(threadModel);
        }
    }

    @JavascriptInterface
    public final void onThreadInfoClicked(@Nullable String str) {
        // Example: null, "" and the text "undefined" are all dropped before posting, so the lambda
        // never parses them.
        if (!this.destroyed && !(str == null || str.length() == 0) && !Intrinsics.areEqual(str, "undefined")) {
            this.mainHandler.post(() -> onThreadInfoClicked$lambda$5(str, this));
        }
    }

    /**
     * Same parse-and-dispatch as the thread info lambda, but the parsed thread goes to
     * trackSlideThreadView instead of a page.
     */
    private static final void onSlideVideo$lambda$7(String str, MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        Object obj = null;
        try {
            obj = GsonProvider.getGson().fromJson(str, new SlideVideoTypeToken().getType());
        } catch (Exception e) {
            AppLogger.Logger.log("Failed to parse json: " + e.getMessage());
        }
        JsonPayload payload = (JsonPayload) obj;
        ThreadModel threadModel = payload != null ? (ThreadModel) payload.getData() : null;
        if (threadModel != null) {
            mmtShowcaseBridge.activity.trackSlideThreadView(threadModel);
        }
    }

    @JavascriptInterface
    public final void onSlideVideo(@Nullable String str) {
        if (!this.destroyed && !(str == null || str.length() == 0) && !Intrinsics.areEqual(str, "undefined")) {
            this.mainHandler.post(() -> onSlideVideo$lambda$7(str, this));
        }
    }

    /**
     * Both the thread and its community come from the same parsed report payload.
     */
    private static final void onReportClicked$lambda$3(String str, MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        Object obj = null;
        try {
            // ReportTypeToken types data as a thread-and-community model, unlike the thread-only
            // tokens used elsewhere.
            obj = GsonProvider.getGson().fromJson(str, new ReportTypeToken().getType());
        } catch (Exception e) {
            AppLogger.Logger.log("Failed to parse json: " + e.getMessage());
        }
        JsonPayload payload = (JsonPayload) obj;
        ThreadAndCommunityModel reportData = payload != null ? (ThreadAndCommunityModel) payload.getData() : null;
        if (reportData != null) {
            // Only the wrapper is null-checked here; its thread and community are passed on as
            // returned.
            mmtShowcaseBridge.activity.openCommunity(reportData.getThread(), reportData.getCommunity());
        }
    }

    @JavascriptInterface
    public final void onReportClicked(@Nullable String str) {
        if (!this.destroyed && !(str == null || str.length() == 0) && !Intrinsics.areEqual(str, "undefined")) {
            this.mainHandler.post(() -> onReportClicked$lambda$3(str, this));
        }
    }

    /**
     * Parses a user rather than a thread; a payload without a user opens no profile.
     */
    private static final void onUsernameClicked$lambda$2(String str, MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        Object obj = null;
        try {
            obj = GsonProvider.getGson().fromJson(str, new UsernameTypeToken().getType());
        } catch (Exception e) {
            AppLogger.Logger.log("Failed to parse json: " + e.getMessage());
        }
        JsonPayload payload = (JsonPayload) obj;
        UserModel user = payload != null ? (UserModel) payload.getData() : null;
        if (user != null) {
            mmtShowcaseBridge.activity.openUserProfile(user);
        }
    }

    @JavascriptInterface
    public final void onUsernameClicked(@Nullable String str) {
        if (!this.destroyed && !(str == null || str.length() == 0) && !Intrinsics.areEqual(str, "undefined")) {
            this.mainHandler.post(() -> onUsernameClicked$lambda$2(str, this));
        }
    }

    private static final void onGiveReputationSuccess$lambda$1(String str, MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        Object obj = null;
        try {
            // GiveReputationTypeToken types data as a thread-and-reputation model.
            obj = GsonProvider.getGson().fromJson(str, new GiveReputationTypeToken().getType());
        } catch (Exception e) {
            AppLogger.Logger.log("Failed to parse json: " + e.getMessage());
        }
        JsonPayload payload = (JsonPayload) obj;
        ThreadAndReputationModel reputationData = payload != null ? (ThreadAndReputationModel) payload.getData() : null;
        if (reputationData != null) {
            // Forwards the thread and reputation from one payload in a single call.
            mmtShowcaseBridge.activity.submitReputationVote(reputationData.getThread(), reputationData.getReputation());
        }
    }

    @JavascriptInterface
    public final void onGiveReputationSuccess(@Nullable String str) {
        if (!this.destroyed && !(str == null || str.length() == 0) && !Intrinsics.areEqual(str, "undefined")) {
            this.mainHandler.post(() -> onGiveReputationSuccess$lambda$1(str, this));
        }
    }

    /**
     * Share payloads are thread-typed and lead to openThreadFromFeed.
     */
    private static final void onShareClicked$lambda$6(String str, MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        Object obj = null;
        try {
            obj = GsonProvider.getGson().fromJson(str, new ShareTypeToken().getType());
        } catch (Exception e) {
            AppLogger.Logger.log("Failed to parse json: " + e.getMessage());
        }
        JsonPayload payload = (JsonPayload) obj;
        ThreadModel threadModel = payload != null ? (ThreadModel) payload.getData() : null;
        if (threadModel != null) {
            mmtShowcaseBridge.activity.openThreadFromFeed(threadModel);
        }
    }

    @JavascriptInterface
    public final void onShareClicked(@Nullable String str) {
        if (!this.destroyed && !(str == null || str.length() == 0) && !Intrinsics.areEqual(str, "undefined")) {
            this.mainHandler.post(() -> onShareClicked$lambda$6(str, this));
        }
    }

    /**
     * Replies payloads are thread-typed and lead to openThreadDetail.
     */
    private static final void onRepliesClicked$lambda$4(String str, MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        Object obj = null;
        try {
            obj = GsonProvider.getGson().fromJson(str, new RepliesTypeToken().getType());
        } catch (Exception e) {
            AppLogger.Logger.log("Failed to parse json: " + e.getMessage());
        }
        JsonPayload payload = (JsonPayload) obj;
        ThreadModel threadModel = payload != null ? (ThreadModel) payload.getData() : null;
        if (threadModel != null) {
            mmtShowcaseBridge.activity.openThreadDetail(threadModel);
        }
    }

    @JavascriptInterface
    public final void onRepliesClicked(@Nullable String str) {
        if (!this.destroyed && !(str == null || str.length() == 0) && !Intrinsics.areEqual(str, "undefined")) {
            this.mainHandler.post(() -> onRepliesClicked$lambda$4(str, this));
        }
    }

    /**
     * Needs no payload; it only asks the activity to open sign-in.
     */
    private static final void onLoginRequired$lambda$8(MmtShowcaseBridge mmtShowcaseBridge) {
        Intrinsics.checkNotNullParameter(mmtShowcaseBridge, "this$0");
        mmtShowcaseBridge.activity.openSignIn();
    }

    /**
     * Carries no payload, so no payload filter applies; nothing is posted after destroy.
     */
    @JavascriptInterface
    public final void onLoginRequired() {
        if (!this.destroyed) {
            this.mainHandler.post(() -> onLoginRequired$lambda$8(this));
        }
    }

    /**
     * The flag is set first so entry points stop posting, then the queue is cleared; a callback
     * already running when this is called still finishes.
     */
    public final void destroy() {
        this.destroyed = true;
        this.mainHandler.removeCallbacksAndMessages(null);
    }
}
