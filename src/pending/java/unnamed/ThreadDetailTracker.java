/*
 * Turns the currently set forum thread into analytics events for the thread detail screen. Most
 * events go to the Analytics service; screen views and sign-in intents also go to an
 * AnalyticsTracker built from the context. Thread-based events share getThreadInfo, and several
 * add tag labels from getThreadTags. getThreadMetadata combines both with the creator, channel,
 * creation date and the font size, which is read from session storage on every call. The
 * open-thread event is deferred: setReferrer stores a referrer and card style, and
 * flushPendingReferrer later logs them against whatever thread is set at that moment.
 */
package unnamed;

import android.content.Context;

import com.elbelia.android.core.analytics.ElbeliaOpenThreadSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaOpenThreadWithCardStyleSectionReferrer;
import com.elbelia.android.core.analytics.ElbeliaSectionReferrer;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;
import com.elbelia.forum.feature.thread.detail.ThreadTextScale;
import com.elbelia.forum.model.User;

import java.util.LinkedHashMap;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

/**
 * Sends thread-detail analytics events; setThread must be called before any method that reads the
 * thread, or it fails on a null thread.
 */
public final class ThreadDetailTracker {

    /**
     * Stays null until setThread runs; trackUserView, trackUserFollow, trackSignInIntent and
     * setReferrer are the public methods that work without it.
     */
    private ForumThread thread;
    private final Analytics analytics;
    private final SessionService sessionService;
    /**
     * The same singleton that trackThreadShare passes directly, so every event from this class
     * carries one referrer value.
     */
    private final ElbeliaSectionReferrer.ThreadDetail threadDetailReferrer;
    /**
     * Created once in the constructor; the context is used only here and is not kept.
     */
    private final AnalyticsTracker logger;
    /**
     * Read on each call to getSessionType, so a font-size change in storage shows up in the next
     * event without rebuilding the tracker.
     */
    private SessionStorage sessionStorage;

    /**
     * Pending open-thread referrer, consumed and cleared by flushPendingReferrer.
     */
    @Nullable
    private ElbeliaSectionReferrer referrer;
    @Nullable
    private ElbeliaCardStyle cardStyle;

    public ThreadDetailTracker(@NotNull Context context, @NotNull Analytics analytics, @NotNull SessionService sessionService, @NotNull SessionStorage sessionStorage) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(analytics, "analytics");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");
        Intrinsics.checkNotNullParameter(sessionStorage, "sessionStorage");
        this.analytics = analytics;
        this.sessionService = sessionService;
        this.sessionStorage = sessionStorage;
        threadDetailReferrer = ElbeliaSectionReferrer.ThreadDetail.INSTANCE;
        logger = AnalyticsTracker.create(context, sessionService);
    }

    /**
     * Converts the stored font size percentage into a ThreadTextScale; callers pass the result
     * through FontSizeMapper.toTracked before sending it.
     */
    private ThreadTextScale getSessionType() {
        return ThreadTextScale.Companion.fromPercentage(sessionStorage.getFontSizePercentage());
    }

    /**
     * Builds tag labels; the hot status is checked before past-hot, and missing tag info or values
     * become empty strings.
     */
    @NotNull
    private ThreadTags getThreadTags() {
        String str;
        String str1;
        // The default label applies when the thread is neither hot nor past-hot; a thread flagged
        // as both gets "hot thread", because isHotThread is checked first.
        String str2 = "non-hot thread";
        if (this.thread.isHotThread()) {
            str2 = "hot thread";
        } else if (this.thread.isPastHotThread()) {
            str2 = "past hot thread";
        }
        str = str2;
        // getTagInfo is called again for each of the four fields, and each result is null-checked
        // on its own, so a thread without tag info yields four empty strings.
        ThreadTagInfo tagInfo = this.thread.getTagInfo();
        TagCategory category = tagInfo != null ? tagInfo.getCategory() : null;
        String categoryValue = category != null ? category.getValue() : null;
        str1 = categoryValue != null ? categoryValue : "";
        ThreadTagInfo tagInfo1 = this.thread.getTagInfo();
        TagSubcategory subcategory = tagInfo1 != null ? tagInfo1.getSubcategory() : null;
        String subcategoryValue = subcategory != null ? subcategory.getValue() : null;
        String str3 = subcategoryValue != null ? subcategoryValue : "";
        ThreadTagInfo tagInfo2 = this.thread.getTagInfo();
        String str4 = tagInfo2 != null ? tagInfo2.getPrimaryLabel() : null;
        if (str4 == null) {
            str4 = "";
        }
        ThreadTagInfo tagInfo3 = this.thread.getTagInfo();
        String str5 = tagInfo3 != null ? tagInfo3.getSecondaryLabel() : null;
        if (str5 == null) {
            str5 = "";
        }
        return new ThreadTags(str, str1, str3, str4, str5);
    }

    @NotNull
    private ThreadDetailInfo getThreadMetadata() {
        // The creator id, channel id and channel name must be non-null, or the Intrinsics checks
        // throw before any event is built.
        String creatorId = this.thread.getCreator().getId();
        Intrinsics.checkNotNullExpressionValue(creatorId, "getId(...)");
        ElbeliaThreadInfo threadInfo = getThreadInfo();
        long dateCreated = this.thread.getDateCreated();
        ThreadTags threadTags = getThreadTags();
        // Same font-size conversion as the dimension value in trackThreadView, so both trackers
        // report the same size.
        TrackedFontSize fontSize = FontSizeMapper.toTracked(getSessionType());
        String channelId = this.thread.getChannelId();
        Intrinsics.checkNotNullExpressionValue(channelId, "getChannelId(...)");
        String channelName = this.thread.getChannelName();
        Intrinsics.checkNotNullExpressionValue(channelName, "getChannelName(...)");
        // The thread type is formatted the same way here as in getThreadInfo, so both events carry
        // matching values.
        return new ThreadDetailInfo(creatorId, threadInfo, dateCreated, threadTags, fontSize, channelId, channelName, ThreadIdFormatter.format(this.thread.getThreadType()));
    }

    private ElbeliaThreadInfo getThreadInfo() {
        String threadId = this.thread.getId();
        Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
        // The title is passed through HtmlFormatter.fromHtml and converted to plain text, so
        // markup is not sent as the event title; category id and name come from two separate
        // getCategory calls.
        return new ElbeliaThreadInfo(threadId, HtmlFormatter.fromHtml(this.thread.getTitle()).toString(), this.thread.getCategory().getId(), this.thread.getCategory().getName(), null, ThreadIdFormatter.format(this.thread.getThreadType()));
    }

    @NotNull
    public final ElbeliaSectionReferrer.ThreadDetail getThreadDetailReferrer() {
        return this.threadDetailReferrer;
    }

    public final void trackUserView(@NotNull User user) {
        Intrinsics.checkNotNullParameter(user, "user");
        Analytics analytics = this.analytics;
        String userId = user.getId();
        Intrinsics.checkNotNullExpressionValue(userId, "getId(...)");
        analytics.logUserView(userId, false, this.threadDetailReferrer);
    }

    public final void trackThreadShare() {
        this.analytics.logThreadShare(getThreadInfo(), getThreadTags().getTrackingLabel(), ElbeliaSectionReferrer.ThreadDetail.INSTANCE);
    }

    public final void trackThreadLike() {
        this.analytics.logThreadLike(getThreadInfo(), 1);
    }

    public final void trackThreadBookmark() {
        this.analytics.logThreadBookmark(getThreadInfo(), this.threadDetailReferrer);
    }

    public final void trackThreadReport() {
        this.analytics.logThreadReport(getThreadInfo(), this.threadDetailReferrer);
    }

    public final void trackThreadVote() {
        this.analytics.logThreadVote(getThreadInfo(), 1, this.threadDetailReferrer);
    }

    public final void trackThreadRead() {
        this.analytics.logThreadRead(getThreadInfo(), this.threadDetailReferrer);
    }

    public final void trackUserFollow(@NotNull String userId) {
        Intrinsics.checkNotNullParameter(userId, "userId");
        this.analytics.logUserFollow(userId, this.threadDetailReferrer);
    }

    public final void trackThreadEvent(@NotNull ReplyMode eventMethod) {
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        // Besides the thread info, this event adds the tag tracking label and the thread's
        // creation timestamp, together with the reply mode given by the caller.
        this.analytics.logThreadEvent(getThreadInfo(), getThreadTags().getTrackingLabel(), this.thread.getDateCreated(), eventMethod);
    }

    public final void trackSignInIntent(@NotNull String activity, @NotNull EventMethod eventMethod) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(eventMethod, "eventMethod");
        // One sign-in intent is reported twice: as a "Sign In" event with the activity name
        // through the logger, and as an event method through Analytics.
        this.logger.trackEvent("Sign In", "intent to sign in", activity);
        this.analytics.logSignInIntent(eventMethod);
    }

    /**
     * Logs the open-thread event only once per referrer set: both fields are cleared after
     * logging, so a second call does nothing until setReferrer runs again.
     */
    public final void flushPendingReferrer() {
        // Read into a local first; the fields are cleared only after the event is logged, so a
        // failing cast leaves the pending values in place.
        ElbeliaSectionReferrer referrer = this.referrer;
        if (referrer != null) {
            ElbeliaCardStyle elbeliaCardStyle = this.cardStyle;
            if (elbeliaCardStyle != null) {
                // With a card style the referrer must be the card-style referrer type, otherwise
                // the cast throws; without one it must be the open-thread type.
                this.analytics.logOpenThreadWithCardStyle(getThreadInfo(), elbeliaCardStyle, (ElbeliaOpenThreadWithCardStyleSectionReferrer) referrer);
            } else {
                this.analytics.logOpenThread(getThreadInfo(), (ElbeliaOpenThreadSectionReferrer) referrer);
            }
            // Cleared after either branch; the next open-thread log therefore needs a new
            // setReferrer call.
            this.cardStyle = null;
            this.referrer = null;
        }
    }

    /**
     * Reports the screen view to both trackers; the destination's page argument is 1 and the
     * metric slot 1 counts one view.
     */
    public final void trackThreadView() {
        // Unlike the thread id, the category id is not null-checked here.
        String categoryId = this.thread.getCategory().getId();
        String threadId = this.thread.getId();
        Intrinsics.checkNotNullExpressionValue(threadId, "getId(...)");
        // getThreadMetadata reads the thread again, so every precondition of that method applies
        // to this call too.
        Destination destination = new Destination.ThreadDetail(categoryId, threadId, 1, getThreadMetadata());

        // Custom dimensions keyed by index; LinkedHashMap keeps the insertion order: category,
        // thread, session dimensions, then font size.
        LinkedHashMap<Integer, String> linkedHashMap = new LinkedHashMap<>();
        AnalyticsTracker.Companion params = AnalyticsTracker.Companion;
        params.putCategory(this.thread.getCategory().getId(), this.thread.getCategory().getName(), linkedHashMap);
        params.putThread(this.thread, linkedHashMap);
        params.putSessionDimensions(this.sessionService, linkedHashMap);
        params.putValue(FontSizeMapper.toTracked(getSessionType()).getValue(), linkedHashMap);

        LinkedHashMap<Integer, Float> metrics = new LinkedHashMap<>();

        params.putMetric(1, 1.0F, metrics);

        // The logger gets the destination's URL with the dimension and metric maps, while
        // Analytics receives the Destination object itself.
        this.logger.trackScreen(destination.getUrl(), linkedHashMap, metrics);
        this.analytics.logScreenView(destination);
    }

    public final void setThread(@NotNull ForumThread thread) {
        Intrinsics.checkNotNullParameter(thread, "thread");
        // Replacing the thread does not clear a pending referrer, so a later flush logs the
        // open-thread event with this new thread.
        this.thread = thread;
    }

    /**
     * Stores the referrer and card style for the next flushPendingReferrer; passing null for the
     * referrer turns the flush into a no-op.
     */
    public final void setReferrer(@Nullable ElbeliaSectionReferrer referrer, @Nullable ElbeliaCardStyle cardStyle) {
        // Overwrites any earlier pending pair without logging it.
        this.referrer = referrer;
        this.cardStyle = cardStyle;
    }
}
