/*
 * Turns app events into analytics hits. Each public track method puts keyed string values into one
 * shared map, and sendHit then stamps the map with the current time, passes it to
 * Analytics.logEvent under the event's name and clears it. Helper methods copy channel, community,
 * thread, topic and vote data into that map under fixed keys. A screen view is built from the
 * destination's own data plus its path and name. The signed-in SessionUserInfo is kept between
 * calls; trackUserInfo and trackLogout replace it and push user properties, with defaults for
 * missing values. The map is cleared only on send, so keys put without a following send ride along
 * on the next hit.
 */
package com.elbelia.android.core.analytics;

import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.android.core.analytics.models.ElbeliaThreadInfo;

import java.util.HashMap;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;

import unnamed.Analytics;
import unnamed.ChannelInfo;
import unnamed.CommentReplyType;
import unnamed.CommunityInfo;
import unnamed.ComponentProvider;
import unnamed.DateFormatter;
import unnamed.Destination;
import unnamed.EventMethod;
import unnamed.FeedbackReaction;
import unnamed.FeedbackRegeneratorEventMethod;
import unnamed.ForgotPasswordEventMethod;
import unnamed.HasCommunityInfo;
import unnamed.HasThreadDetailInfo;
import unnamed.ToggleMode;
import unnamed.ElbeliaAnalyticsTracker;
import unnamed.AnalyticsEvent;
import unnamed.Language;
import unnamed.ManageMemberAction;
import unnamed.PostVoteInfo;
import unnamed.ReplyMode;
import unnamed.SignInEventMethod;
import unnamed.SignUpEventMethod;
import unnamed.ThreadCategory;
import unnamed.ThreadDetailInfo;
import unnamed.ThreadMediaType;
import unnamed.ThreadAnalyticLabel;
import unnamed.TopicInfo;
import unnamed.SessionUserInfo;

/**
 * Implements the ElbeliaAnalyticsTracker calls. Every method that ends in trackEvent or
 * sendScreenHit makes exactly one logEvent call. trackScreenPath, trackUserInfo and trackLogout
 * log no event.
 */
public final class AnalyticsEventTracker implements ElbeliaAnalyticsTracker {
    @NotNull
    public static final Companion Companion = new Companion();

    /**
     * Receives events and user properties. It also supplies the device id, the screen-view event
     * name and the screen path and name keys, so those names come from it and not from this class.
     */
    private final Analytics analytics;
    /**
     * Created here, not passed in. It formats epoch values as yyyy-MM-dd strings and supplies the
     * current time for hit_timestamp and for the current-date fields.
     */
    private final DateFormatter dateFormatter;
    /**
     * Working buffer for the hit being built. A put with an existing key overwrites it, so the
     * last writer wins, and sendHit empties the buffer after logging. A put that no send follows
     * in the same call, as in trackScreenPath, stays in the map and goes out with whatever hit
     * comes next.
     */
    private final HashMap<String, String> params;
    /**
     * Stays null until trackUserInfo is called, and trackLogout sets it back to null. Every reader checks for null and
     * then falls back to a default value or leaves the key out.
     */
    private SessionUserInfo userInfo;

    /**
     * The caller supplies Analytics. The formatter and the empty buffer are created per instance,
     * so two trackers never share pending params.
     */
    public AnalyticsEventTracker(@NotNull Analytics analytics) {
        this.analytics = analytics;
        this.dateFormatter = new DateFormatter();
        this.params = new HashMap();
    }

    /**
     * Callers pass either a referrer object's value or a fixed string such as "thread detail" or
     * "profile settings".
     */
    private void setSectionReferrer(String referrer) {
        params.put("section_referrer", referrer);
    }

    /**
     * putCommunityInfo and putFullThreadInfo write the same channel_id and channel_name keys, so
     * in one hit whichever runs last decides the channel.
     */
    private void putChannelInfo(ChannelInfo info) {
        params.put("channel_id", info.getChannelId());
        params.put("channel_name", info.getChannelName());
    }

    /**
     * Writes both forum and channel keys. The live chat methods put only the two forum keys by
     * hand instead of calling this, so their hits carry no channel data.
     */
    private void putCommunityInfo(CommunityInfo info) {
        params.put("forum_id", info.getCommunityId());
        params.put("forum_name", info.getCommunityName());
        params.put("channel_id", info.getChannelId());
        params.put("channel_name", info.getChannelName());
    }

    /**
     * user_id_hit here is the post's author from getPostUserId, not the signed-in user. Thread and
     * forum ids come from the vote info itself, not from putThreadInfo, so vote hits carry no
     * media type or category.
     */
    private void putPostVoteInfo(PostVoteInfo info) {
        params.put("post_id", info.getPostId());
        params.put("user_id_hit", info.getPostUserId());
        params.put("thread_id", info.getThreadId());
        params.put("thread_title", info.getThreadTitle());
        params.put("forum_id", info.getCommunityId());
        params.put("forum_name", info.getCommunityName());
    }

    /**
     * The five label values are put as given, without null checks.
     */
    private void putThreadStatus(ThreadAnalyticLabel status) {
        params.put("hot_thread_status", status.getHotThreadStatus());
        params.put("kreator_thread_status", status.getKreatorThreadStatus());
        params.put("promoted_status", status.getPromotedStatus());
        params.put("kreator_event_status", status.getKreatorEventStatus());
        params.put("kreator_event_title", status.getKreatorEventTitle());
    }

    /**
     * Builds the fullest thread payload and is reached only through putScreenInfo. putThreadInfo
     * runs first so the detail values put afterwards replace its thread_category. A category
     * present in both ends up as the detail's value, and one that was null in the basic info is
     * still set here.
     */
    private void putFullThreadInfo(ThreadDetailInfo info) {
        putThreadInfo(info.getThreadInfo());
        putThreadStatus(info.getThreadAnalyticLabel());
        params.put("author", info.getAuthor());
        params.put("channel_id", info.getChannelId());
        params.put("channel_name", info.getChannelName());
        params.put("font_size", info.getThreadFontSize().getValue());
        // format gets the value from getThreadCreatedDateEpochSecond with the pattern yyyy-MM-dd,
        // so only year, month and day reach the hit.
        params.put("thread_created_date", dateFormatter.format(info.getThreadCreatedDateEpochSecond(), "yyyy-MM-dd"));
        // String.valueOf turns the category value into text because params holds strings only.
        // This detail category has no null check, unlike the one in putThreadInfo.
        params.put("thread_category", String.valueOf(info.getThreadCategory().getValue()));
    }

    /**
     * Base thread payload used by most thread events. Ids and titles are always put; media type
     * and category only when they are present.
     */
    private void putThreadInfo(ElbeliaThreadInfo info) {
        params.put("thread_id", info.getThreadId());
        params.put("thread_title", info.getThreadTitle());
        params.put("forum_id", info.getCommunityId());
        params.put("forum_name", info.getCommunityName());
        // A null media type leaves thread_media_type out of the hit entirely instead of sending an
        // empty value.
        ThreadMediaType threadMediaType = info.getThreadMediaType();
        if (threadMediaType != null) {
            params.put("thread_media_type", threadMediaType.getValue());
        }
        ThreadCategory threadCategory = info.getThreadCategory();
        if (threadCategory != null) {
            params.put("thread_category", String.valueOf(threadCategory.getValue()));
        }
    }

    private void putTopicInfo(TopicInfo info) {
        params.put("topic_id", info.getTopicId());
        // Lowercasing with Locale.ROOT gives the same result whatever the device language. For
        // example "Tech News" is sent as "tech news", while topic_id goes out unchanged.
        params.put("topic_name", info.getTopicName().toLowerCase(Locale.ROOT));
    }

    /**
     * Storing the user and pushing properties happen together, so the analytics user properties
     * always follow the last value set here, including null after logout.
     */
    private void setUserInfo(SessionUserInfo info) {
        userInfo = info;
        sendUserProperties();
    }

    /**
     * Each property falls back to a default when there is no session or when that session field is
     * null. With no session, user_id_custom, user_kreator, age and gender become "non-logged in"
     * and user_type becomes "1". A session with a user id but a null age sends that id and age
     * "non-logged in".
     */
    private void sendUserProperties() {
        // Read from Analytics on every call and sent whether or not anyone is signed in.
        String deviceId = analytics.getDeviceId();
        String userIdCustom = "non-logged in";
        if (userInfo != null) {
            if (userInfo.getUserId() != null) {
                userIdCustom = userInfo.getUserId();
            }
        }
        String userType = "1";
        if (userInfo != null) {
            if (userInfo.getUserGroup() != null) {
                userType = userInfo.getUserGroup();
            }
        }
        String userKreator = "non-logged in";
        if (userInfo != null) {
            if (userInfo.getCreatorLabel() != null) {
                userKreator = userInfo.getCreatorLabel();
            }
        }
        String age = "non-logged in";
        if (userInfo != null) {
            if (userInfo.getAge() != null) {
                age = userInfo.getAge();
            }
        }
        String gender = "non-logged in";
        if (userInfo != null) {
            if (userInfo.getGenderLabel() != null) {
                gender = userInfo.getGenderLabel();
            }
        }

        // All six properties are sent on every call. A field that became null since the last call
        // is overwritten with its default instead of keeping an old value.
        analytics.setUserProperty("device_id", deviceId);
        analytics.setUserProperty("user_id_custom", userIdCustom);
        analytics.setUserProperty("user_type", userType);
        analytics.setUserProperty("user_kreator", userKreator);
        analytics.setUserProperty("age", age);
        analytics.setUserProperty("gender", gender);
    }

    /**
     * Delegates to the formatter, so hit_timestamp is read through the same object that formats
     * the date fields.
     */
    private long currentTimeMillis() {
        return dateFormatter.getCurrentTimeMillis();
    }

    /**
     * The enum's value is the event name that Analytics receives.
     */
    private void trackEvent(AnalyticsEvent event) {
        sendHit(event.getValue());
    }

    // Sends the collected parameters with a timestamp, then clears them for the next hit.
    private void sendHit(String hitType) {
        // The timestamp is put after all the caller's keys, so it replaces any hit_timestamp a
        // caller may have put. The value is the millisecond count written as decimal text.
        params.put("hit_timestamp", String.valueOf(currentTimeMillis()));
        analytics.logEvent(hitType, params);
        // Clearing after the log keeps one hit's keys out of the next. Without it every later
        // event would repeat stale thread, forum or referrer fields.
        params.clear();
    }

    /**
     * Screen views use the same send path as events; only the event name is taken from Analytics
     * instead of from an AnalyticsEvent.
     */
    private void sendScreenHit() {
        // With no session the key is simply absent, unlike the user properties, which fall back to
        // "non-logged in".
        if (userInfo != null) {
            params.put("user_id_hit", userInfo.getUserId());
        }
        sendHit(analytics.getScreenViewEventName());
    }

    /**
     * event_method is a general-purpose slot. Callers put toggle values, sign-in methods, reasons,
     * page indexes or reply types in it, so its meaning depends on the event name.
     */
    private void putEventMethod(String eventMethod) {
        params.put("event_method", eventMethod);
    }

    /**
     * Only the first matching interface is used, in this order: thread detail, community, topic
     * provider. A destination that implements more than one gets only the first payload. One that
     * implements none adds nothing and carries just its path and name.
     */
    private void putScreenInfo(Destination screenName) {
        if (screenName instanceof HasThreadDetailInfo) {
            putFullThreadInfo(((HasThreadDetailInfo) screenName).getThreadDetailInfo());
        } else if (screenName instanceof HasCommunityInfo) {
            putCommunityInfo(((HasCommunityInfo) screenName).getCommunityInfo());
        } else if (screenName instanceof ComponentProvider) {
            // Whatever provide returns goes to putTopicInfo, so this branch sends topic_id and a
            // lowercased topic_name.
            putTopicInfo(((ComponentProvider) screenName).provide());
        }
    }

    /**
     * This shares its event with trackEditorSettingDisabled. The toggle value in event_method is the only thing that tells
     * enabling apart from disabling.
     */
    @Override
    public void trackEditorSettingEnabled() {
        putEventMethod(ToggleMode.ENABLE.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.GLOBAL_SETTINGS_EDITOR);
    }

    /**
     * login_method is also kept as a user property, so later events carry the sign-in method until
     * trackLogout resets it.
     */
    @Override
    public void trackLoginSuccess(@NotNull SignInEventMethod eventMethod) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        analytics.setUserProperty("login_method", eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.SIGN_IN);
    }

    @Override
    public void trackThreadSearch(@NotNull String keyword) {
        // The keyword is sent as typed, with no trimming or case change, unlike topic names.
        params.put("keyword_value", keyword);
        trackEvent(AnalyticsEvent.SEARCH_THREAD);
    }

    @Override
    public void trackSelectCommunityPanel() {
        trackEvent(AnalyticsEvent.SELECT_COMMUNITY_PANEL);
    }

    @Override
    public void trackLike(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer) {
        // total_like is a fixed increment of one per call, and trackDislike sends total_dislike
        // the same way. Both take the regenerate referrer type.
        params.put("total_like", "1");
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.LIKE);
    }

    @Override
    public void trackOpenChannelPage(@NotNull ChannelInfo channelInfo) {
        putChannelInfo(channelInfo);
        trackEvent(AnalyticsEvent.OPEN_CHANNEL_PAGE);
    }

    @Override
    public void trackOpenTopic(@NotNull TopicInfo topicInfo, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer) {
        putTopicInfo(topicInfo);
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.OPEN_TOPIC);
    }

    @Override
    public void trackUseGenerateTitle() {
        // The generate title and content events carry nothing but hit_timestamp. The two topic
        // variants add the fixed GenerateContent referrer, and trackGenerateIntent adds a fixed
        // event method.
        trackEvent(AnalyticsEvent.USE_GENERATE_TITLE);
    }

    @Override
    public void trackCallInAppReview() {
        trackEvent(AnalyticsEvent.CALL_IN_APP_REVIEW);
    }

    @Override
    public void trackSearchCommunityIndex() {
        trackEvent(AnalyticsEvent.SEARCH_COMMUNITY_INDEX);
    }

    @Override
    public void trackForgotPasswordReset() {
        trackEvent(AnalyticsEvent.FORGOT_PASSWORD_RESET);
    }

    @Override
    public void trackRequestToJoinCommunity(@NotNull CommunityInfo communityInfo,
                   @NotNull ElbeliaRequestToJoinCommunitySectionReferrer sectionReferrer) {
        putCommunityInfo(communityInfo);
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.REQUEST_TO_JOIN_COMMUNITY);
    }

    @Override
    public void trackModerateUnapproveThread(@NotNull CommunityInfo communityInfo) {
        // Every moderate-thread action sends only the community payload through putCommunityInfo,
        // with no thread id. The moderate-post actions send putThreadInfo instead.
        putCommunityInfo(communityInfo);
        trackEvent(AnalyticsEvent.MODERATE_UNAPPROVE_THREAD);
    }

    @Override
    public void trackLiveChatNotification(@NotNull CommunityInfo communityInfo, @NotNull ToggleMode eventMethod,
                   @NotNull ElbeliaLiveChatNotificationSectionReferrer sectionReferrer) {
        params.put("forum_id", communityInfo.getCommunityId());
        params.put("forum_name", communityInfo.getCommunityName());
        setSectionReferrer(sectionReferrer.getValue());
        // The toggle value goes into event_method, so turning the notification on and turning it
        // off send the same event name.
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.LIVE_CHAT_NOTIFICATION);
    }

    /**
     * total_follower is sent as a change, +1 here and -1 in trackUnfollowProfile, not as a running total.
     */
    @Override
    public void trackFollowProfile(@NotNull String userId, @NotNull ElbeliaFollowProfileSectionReferrer sectionReferrer) {

        params.put("user_id_hit", userId);
        setSectionReferrer(sectionReferrer.getValue());
        params.put("total_follower", "1");
        trackEvent(AnalyticsEvent.FOLLOW_PROFILE);
    }

    @Override
    public void trackSubscribePost(@NotNull ElbeliaThreadInfo threadInfo) {
        // Post subscriptions send only the thread payload, with no referrer and no subscriber
        // counter, unlike trackSubscribeThread.
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.SUBSCRIBE_POST);
    }

    @Override
    public void trackCreateEventCalendar(@NotNull ElbeliaThreadInfo threadInfo) {
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.CREATE_EVENT_CALENDAR);
    }

    @Override
    public void trackFullMmt(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaFullMmtSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.OPEN_FULL_MMT);
    }

    @Override
    public void trackGoToLastPost(@NotNull ElbeliaThreadInfo threadInfo,
                  @NotNull ElbeliaGoToLastPostSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.GO_TO_LAST_POST);
    }

    @Override
    public void trackUploadMmtIntent(@NotNull ThreadMediaType threadMediaType) {
        // Only the media type is sent, with no thread or forum keys. trackUploadMmt sends the same
        // key under UPLOAD_MMT.
        params.put("thread_media_type", threadMediaType.getValue());
        trackEvent(AnalyticsEvent.INTENT_TO_UPLOAD_MMT);
    }

    @Override
    public void trackDeleteAccount(@NotNull String reason) {
        // The reason string is stored in event_method unchanged, so any text the caller passes
        // reaches the hit.
        putEventMethod(reason);
        trackEvent(AnalyticsEvent.DELETE_ACCOUNT);
    }

    /**
     * thread_subscriber is a change: 1 here, -1 in trackUnsubscribeThread.
     */
    @Override
    public void trackSubscribeThread(@NotNull ElbeliaThreadInfo threadInfo,
                   @NotNull ElbeliaSubscribeThreadSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        setSectionReferrer(sectionReferrer.getValue());
        params.put("thread_subscriber", "1");
        trackEvent(AnalyticsEvent.SUBSCRIBE_THREAD);
    }

    @Override
    public void trackModerateDeletePost(@NotNull ElbeliaThreadInfo threadInfo) {
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.MODERATE_DELETE_POST);
    }

    @Override
    public void trackSpoilerSetting(@NotNull ToggleMode eventMethod) {
        // The spoiler, night mode, hot thread and image settings each have their own event name,
        // so here event_method carries only the toggle value.
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.GLOBAL_SETTINGS_SPOILER);
    }

    @Override
    public void trackNightModeSetting(@NotNull ToggleMode eventMethod) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.GLOBAL_SETTINGS_NIGHT_MODE);
    }

    @Override
    public void trackOpenTopicCommunity(@NotNull TopicInfo topicInfo, @NotNull ElbeliaOpenTopicSectionReferrer sectionReferrer) {
        putTopicInfo(topicInfo);
        setSectionReferrer(sectionReferrer.getValue());
        // Same payload as trackOpenTopic; only the event name differs.
        trackEvent(AnalyticsEvent.OPEN_TOPIC_COMMUNITY);
    }

    @Override
    public void trackCommunitySearch(@NotNull String keyword) {
        params.put("keyword_value", keyword);
        trackEvent(AnalyticsEvent.SEARCH_COMMUNITY);
    }

    @Override
    public void trackOpenCommunityTopicPage() {
        trackEvent(AnalyticsEvent.OPEN_COMMUNITY_TOPIC_PAGE);
    }

    @Override
    public void trackUnignoreProfile(@NotNull String userId, @NotNull ElbeliaUnignoreProfileSectionReferrer sectionReferrer) {
        // Sends no follower change, unlike trackIgnoreProfile, which can send total_follower -1.
        params.put("user_id_hit", userId);
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.UNIGNORE_PROFILE);
    }

    @Override
    public void trackPostVoteDown(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer) {
        putPostVoteInfo(postVoteInfo);
        // total_bata +1 here pairs with -1 in trackCancelPostDownVote, and total_cendol does the
        // same for up votes, so summing each key gives the net count.
        params.put("total_bata", "1");
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.DOWN_VOTE);
    }

    @Override
    public void trackCreateCommunity(@NotNull String communityId, @NotNull String communityName) {
        params.put("forum_id", communityId);
        params.put("forum_name", communityName);

        // community_owner comes from the stored session, not from a parameter. With no stored user
        // the key is left out.
        if (userInfo != null) {
            params.put("community_owner", userInfo.getUserId());
        }

        trackEvent(AnalyticsEvent.CREATE_COMMUNITY);
    }

    @Override
    public void trackModerateStickyThread(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        trackEvent(AnalyticsEvent.MODERATE_STICKY_THREAD);
    }

    @Override
    public void trackRegenerate(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer) {
        // Carries only its referrer and, like trackLike and trackDislike, uses the regenerate
        // referrer type.
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.REGENERATE);
    }

    @Override
    public void trackOpenCommunityEventPage() {
        trackEvent(AnalyticsEvent.OPEN_COMMUNITY_EVENT_PAGE);
    }

    @Override
    public void trackUseGenerateContent() {
        trackEvent(AnalyticsEvent.USE_GENERATE_CONTENT);
    }

    /**
     * Like trackLiveChatNotification and trackOpenLiveChat, this sends forum id and name without channel data.
     */
    @Override
    public void trackCreateLiveChat(@NotNull CommunityInfo communityInfo) {
        params.put("forum_id", communityInfo.getCommunityId());
        params.put("forum_name", communityInfo.getCommunityName());
        trackEvent(AnalyticsEvent.CREATE_LIVE_CHAT);
    }

    @Override
    public void trackDislike(@NotNull ElbeliaRegenerateSectionReferrer sectionReferrer) {
        params.put("total_dislike", "1");
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.DISLIKE);
    }

    @Override
    public void trackLogout() {
        // The user id and login_method are reset directly because sendUserProperties never touches
        // either of them. setUserInfo(null) then resets the other properties to their defaults.
        analytics.setUserId("non-logged in");
        analytics.setUserProperty("login_method", "non-logged in");
        setUserInfo(null);
    }

    @Override
    public void trackHotThreadSetting(@NotNull ToggleMode eventMethod) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.GLOBAL_SETTINGS_HOT_THREAD);
    }

    @Override
    public void trackModerateUndeleteThread(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        trackEvent(AnalyticsEvent.MODERATE_UNDELETE_THREAD);
    }

    @Override
    public void trackSavePageThread(@NotNull ElbeliaThreadInfo threadInfo, int pageIndex) {
        putThreadInfo(threadInfo);
        // The page index goes into event_method as text; page 3 becomes "3". The referrer is the
        // fixed string "thread detail" and not a parameter.
        putEventMethod(String.valueOf(pageIndex));
        setSectionReferrer("thread detail");
        trackEvent(AnalyticsEvent.SAVE_PAGE_THREAD);
    }

    @Override
    public void trackFeedback(@NotNull FeedbackRegeneratorEventMethod eventMethod,
                   @NotNull ElbeliaFeedbackRegeneratorSectionReferrer sectionReferrer) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.FEEDBACK_REGENERATOR);
    }

    @Override
    public void trackOpenCommunityIndex(@NotNull ElbeliaOpenCommunityIndexSectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.OPEN_COMMUNITY_INDEX);
    }

    @Override
    public void trackForgotPasswordSubmitOtp() {
        trackEvent(AnalyticsEvent.FORGOT_PASSWORD_SUBMIT_OTP);
    }

    @Override
    public void trackUploadMmt(@NotNull ThreadMediaType threadMediaType) {
        params.put("thread_media_type", threadMediaType.getValue());
        trackEvent(AnalyticsEvent.UPLOAD_MMT);
    }

    @Override
    public void trackCommentReply(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String threadStarterUserId, long threadCreatedDate,
                   @NotNull String kreatorThreadStatus, @NotNull CommentReplyType eventMethod) {
        // Logged as CREATE_POST, not as a reply-specific event; the reply type in event_method
        // tells the kinds apart. Author and kreator status come from parameters here, not from
        // ThreadAnalyticLabel.
        putThreadInfo(threadInfo);
        params.put("author", threadStarterUserId);
        params.put("kreator_thread_status", kreatorThreadStatus);
        // The parameter goes to the same format call with the same yyyy-MM-dd pattern, so the hit
        // holds a date string.
        params.put("thread_created_date", dateFormatter.format(threadCreatedDate, "yyyy-MM-dd"));
        putEventMethod(eventMethod.getValue$core_analytics_release());
        // total_comment is a fixed 1 per call, and no method in this class sends a negative value
        // for it.
        params.put("total_comment", "1");
        trackEvent(AnalyticsEvent.CREATE_POST);
    }

    /**
     * This mirrors trackFollowProfile with a change of -1.
     */
    @Override
    public void trackUnfollowProfile(@NotNull String userId, @NotNull ElbeliaFollowProfileSectionReferrer sectionReferrer) {

        params.put("user_id_hit", userId);
        setSectionReferrer(sectionReferrer.getValue());
        params.put("total_follower", "-1");
        trackEvent(AnalyticsEvent.UNFOLLOW_PROFILE);
    }

    @Override
    public void trackUnsubscribePost(@NotNull ElbeliaThreadInfo threadInfo) {
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.UNSUBSCRIBE_POST);
    }

    @Override
    public void trackCallOnboardingCommunity(@NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.CALL_ONBOARDING_COMMUNITY);
    }

    /**
     * This is the disable counterpart of trackEditorSettingEnabled, sent under the same editor settings event.
     */
    @Override
    public void trackEditorSettingDisabled() {
        putEventMethod(ToggleMode.DISABLE.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.GLOBAL_SETTINGS_EDITOR);
    }

    @Override
    public void trackModerateOpenThread(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        trackEvent(AnalyticsEvent.MODERATE_OPEN_THREAD);
    }

    @Override
    public void trackModerateApproveThread(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        trackEvent(AnalyticsEvent.MODERATE_APPROVE_THREAD);
    }

    @Override
    public void trackSignInIntent(@NotNull SignInEventMethod eventMethod) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.INTENT_TO_SIGN_IN);
    }

    @Override
    public void trackShareThread(@NotNull ElbeliaThreadInfo threadInfo,
                   @NotNull ElbeliaShareThreadSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        setSectionReferrer(sectionReferrer.getValue());
        // social_destination gets the same fixed value as in trackShareTopic, whatever the caller
        // passes.
        params.put("social_destination", "");
        trackEvent(AnalyticsEvent.SHARE_THREAD);
    }

    @Override
    public void trackOpenCommunity(@NotNull CommunityInfo communityInfo, @NotNull ElbeliaOpenCommunitySectionReferrer sectionReferrer) {
        putCommunityInfo(communityInfo);
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.OPEN_COMMUNITY);
    }

    /**
     * This uses the fixed GenerateContent referrer instead of taking one as a parameter. trackGenerateTopic does
     * the same.
     */
    @Override
    public void trackUseGenerateTopic() {
        setSectionReferrer(ElbeliaSectionReferrer.GenerateContent.INSTANCE.getValue());
        trackEvent(AnalyticsEvent.USE_GENERATE_TOPIC);
    }

    @Override
    public void trackArrivedFromNotification() {
        trackEvent(AnalyticsEvent.OPEN_PROMOTED_NOTIFICATION);
    }

    @Override
    public void trackPreSignUpIntent() {
        trackEvent(AnalyticsEvent.PRE_INTENT_TO_SIGN_UP);
    }

    @Override
    public void trackProfileSearch(@NotNull String keyword) {
        params.put("keyword_value", keyword);
        trackEvent(AnalyticsEvent.SEARCH_PROFILE);
    }

    @Override
    public void trackShareTopic(@NotNull TopicInfo topicInfo) {
        putTopicInfo(topicInfo);
        setSectionReferrer("topic detail");
        params.put("social_destination", "");
        trackEvent(AnalyticsEvent.SHARE_TOPIC);
    }

    @Override
    public void trackChangePasswordIntent() {
        // The referrer is the fixed string "profile settings". trackChangePassword itself sends no
        // referrer.
        setSectionReferrer("profile settings");
        trackEvent(AnalyticsEvent.INTENT_TO_CHANGE_PASSWORD);
    }

    @Override
    public void trackOpenTagThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String tag,
                  @NotNull ElbeliaOpenTagThreadSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        setSectionReferrer(sectionReferrer.getValue());
        // The tag reuses keyword_value, the key the search events use, so tag opens and searches
        // share it.
        params.put("keyword_value", tag);
        trackEvent(AnalyticsEvent.OPEN_TAG_THREAD);
    }

    @Override
    public void trackModerateSearchProfile(@NotNull String keyword) {
        params.put("keyword_value", keyword);
        trackEvent(AnalyticsEvent.MODERATE_SEARCH_PROFILE);
    }

    @Override
    public void trackSignUpVerified(@NotNull EventMethod eventMethod) {
        // Only the method is sent; nothing here sets login_method, unlike trackSignUp.
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.SIGN_UP_VERIFIED);
    }

    @Override
    public void trackOnboardingDone(@NotNull ElbeliaOnboardingSectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.FINISH_ONBOARDING_TOUR);
    }

    @Override
    public void trackModerateDeleteThread(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        trackEvent(AnalyticsEvent.MODERATE_DELETE_THREAD);
    }

    /**
     * The steps run in this order: the screen-specific data is added, then the screen path and
     * name through trackScreenPath, then the user id and the send. Sending any earlier would split one screen
     * view across two hits.
     */
    @Override
    public void trackDestination(@NotNull Destination screenName) {
        putScreenInfo(screenName);
        trackScreenPath(screenName);
        sendScreenHit();
    }

    @Override
    public void trackImageSetting(@NotNull ToggleMode eventMethod) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.GLOBAL_SETTINGS_IMAGE);
    }

    @Override
    public void trackOnboardingStart(@NotNull ElbeliaOnboardingSectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.CALL_ONBOARDING_TOUR);
    }

    @Override
    public void trackDeleteThreadIntent(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String kreatorThreadStatus,
                   @NotNull ElbeliaDeleteThreadSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        // Only the kreator status comes from a parameter; the other ThreadAnalyticLabel fields are
        // not sent with this event.
        params.put("kreator_thread_status", kreatorThreadStatus);
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.INTENT_TO_DELETE_THREAD);
    }

    @Override
    public void trackModerateUnapprovePost(@NotNull ElbeliaThreadInfo threadInfo) {
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.MODERATE_UNAPPROVE_POST);
    }

    @Override
    public void trackLeaveCommunity(@NotNull CommunityInfo communityInfo,
                   @NotNull ElbeliaLeaveCommunitySectionReferrer sectionReferrer) {
        putCommunityInfo(communityInfo);
        // forum_subscriber is a change, not a total: -1 on leave, 1 on join, 1 on an accepted
        // request and 0 on a rejected one.
        params.put("forum_subscriber", "-1");
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.LEAVE_COMMUNITY);
    }

    @Override
    public void trackJoinCommunity(@NotNull CommunityInfo communityInfo,
                   @NotNull ElbeliaJoinCommunitySectionReferrer sectionReferrer) {
        putCommunityInfo(communityInfo);
        params.put("forum_subscriber", "1");
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.JOIN_COMMUNITY);
    }

    @Override
    public void trackModerateUnstickyThread(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        trackEvent(AnalyticsEvent.MODERATE_UNSTICKY_THREAD);
    }

    @Override
    public void trackOpenThread(@NotNull ElbeliaThreadInfo threadInfo,
                   @NotNull ElbeliaOpenThreadSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        setSectionReferrer(sectionReferrer.getValue());
        // thread_read is a fixed 1 per open, and trackOpenThreadCard sends it too.
        params.put("thread_read", "1");
        trackEvent(AnalyticsEvent.OPEN_THREAD);
    }

    @Override
    public void trackModerateUndeletePost(@NotNull ElbeliaThreadInfo threadInfo) {
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.MODERATE_UNDELETE_POST);
    }

    @Override
    public void trackPostVoteUp(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer) {
        putPostVoteInfo(postVoteInfo);
        params.put("total_cendol", "1");
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.UP_VOTE);
    }

    /**
     * This sends the same OPEN_THREAD event as trackOpenThread and also adds the card style. Reports that group
     * by event name will merge the two.
     */
    @Override
    public void trackOpenThreadCard(@NotNull ElbeliaThreadInfo threadInfo, @NotNull ElbeliaCardStyle cardStyle,
                   @NotNull ElbeliaOpenThreadWithCardStyleSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        params.put("card_style", cardStyle.getValue$core_analytics_release());
        setSectionReferrer(sectionReferrer.getValue());
        params.put("thread_read", "1");
        trackEvent(AnalyticsEvent.OPEN_THREAD);
    }

    /**
     * The ids string is passed through as given into user_id_hit, with no splitting or checking.
     * The same holds for trackModerateUnblockProfile and trackModerateBanProfile.
     */
    @Override
    public void trackModerateBlockProfile(@NotNull String userIds) {
        params.put("user_id_hit", userIds);
        trackEvent(AnalyticsEvent.MODERATE_BLOCK_PROFILE);
    }

    @Override
    public void trackModerateApprovePost(@NotNull ElbeliaThreadInfo threadInfo) {
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.MODERATE_APPROVE_POST);
    }

    @Override
    public void trackOnboardingCategory(@NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.CALL_ONBOARDING_CATEGORY);
    }

    @Override
    public void trackCreateThreadIntent(@NotNull ThreadMediaType threadMediaType,
                   @NotNull ElbeliaCreateThreadIntentSectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        // The referrer is put before the media type here, but the order has no effect because the
        // two keys differ.
        params.put("thread_media_type", threadMediaType.getValue());
        trackEvent(AnalyticsEvent.INTENT_TO_CREATE_THREAD);
    }

    @Override
    public void trackCreateThread(@NotNull ElbeliaThreadInfo threadInfo) {

        // The author is the signed-in user read from the session. With no stored session the hit
        // has no author key.
        if (userInfo != null) {
            params.put("author", userInfo.getUserId());
        }

        putThreadInfo(threadInfo);
        // The created date is today's date from the formatter, not a value carried by threadInfo.
        params.put("thread_created_date", dateFormatter.formatCurrentDate("yyyy-MM-dd"));
        trackEvent(AnalyticsEvent.CREATE_THREAD);
    }

    @Override
    public void trackForgotPassword(@NotNull ElbeliaForgotPasswordIntentSectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.INTENT_TO_FORGOT_PASSWORD);
    }

    /**
     * Works the same way as trackLoginSuccess. The sign-up method is recorded as login_method for later events.
     */
    @Override
    public void trackSignUp(@NotNull SignUpEventMethod eventMethod) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        analytics.setUserProperty("login_method", eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.SIGN_UP);
    }

    @Override
    public void trackGenerateTitle() {
        trackEvent(AnalyticsEvent.GENERATE_TITLE);
    }

    @Override
    public void trackGenerateTopic() {
        setSectionReferrer(ElbeliaSectionReferrer.GenerateContent.INSTANCE.getValue());
        trackEvent(AnalyticsEvent.GENERATE_TOPIC);
    }

    @Override
    public void trackIgnoreProfile(@NotNull String userId, boolean isFollowing,
                   @NotNull ElbeliaIgnoreProfileSectionReferrer sectionReferrer) {
        params.put("user_id_hit", userId);
        setSectionReferrer(sectionReferrer.getValue());
        // Ignoring a followed profile also counts as losing a follower, so total_follower -1 is
        // sent only when isFollowing is true; otherwise the key is absent.
        if (isFollowing) {
            params.put("total_follower", "-1");
        }
        trackEvent(AnalyticsEvent.IGNORE_PROFILE);
    }

    @Override
    public void trackModeratePinPost(@NotNull ElbeliaThreadInfo threadInfo) {
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.MODERATE_PIN_POST);
    }

    @Override
    public void trackOpenFeaturedEvent() {
        trackEvent(AnalyticsEvent.OPEN_FEATURED_EVENT);
    }

    @Override
    public void trackModerateUnblockProfile(@NotNull String userIds) {
        params.put("user_id_hit", userIds);
        trackEvent(AnalyticsEvent.MODERATE_UNBLOCK_PROFILE);
    }

    /**
     * A rejected request is sent as forum_subscriber "0" with the reject action. An accepted one,
     * in trackAcceptRequestedMember, is sent as "1".
     */
    @Override
    public void trackRejectRequestedMember(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        putEventMethod(ManageMemberAction.REJECT.getValue$core_analytics_release());
        params.put("forum_subscriber", "0");
        trackEvent(AnalyticsEvent.MANAGE_REQUESTED_MEMBER);
    }

    @Override
    public void trackSignUpIntent(@NotNull SignUpEventMethod eventMethod) {
        // Records the sign-up method for the intent only. login_method is set only in trackSignUp
        // and trackLoginSuccess.
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.INTENT_TO_SIGN_UP);
    }

    @Override
    public void trackCancelPostUpVote(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer) {
        putPostVoteInfo(postVoteInfo);
        // Sends total_cendol -1, cancelling the +1 from trackPostVoteUp in any sum over that key.
        params.put("total_cendol", "-1");
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.CANCEL_UP_VOTE);
    }

    @Override
    public void trackModerateBanProfile(@NotNull String userIds) {
        params.put("user_id_hit", userIds);
        trackEvent(AnalyticsEvent.MODERATE_BAN_PROFILE);
    }

    @Override
    public void trackOpenAdvancedPost() {
        trackEvent(AnalyticsEvent.OPEN_ADVANCED_POST);
    }

    @Override
    public void trackFinishOnboardingCommunity(@NotNull ElbeliaOnboardingCategorySectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.FINISH_ONBOARDING_COMMUNITY);
    }

    @Override
    public void trackJoinCommunityIntent(@NotNull CommunityInfo communityInfo,
                  @NotNull ElbeliaJoinCommunityIntentSectionReferrer sectionReferrer) {
        // Unlike trackJoinCommunity, the intent sends no forum_subscriber change.
        putCommunityInfo(communityInfo);
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.INTENT_TO_JOIN_COMMUNITY);
    }

    @Override
    public void trackDeleteThread(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String kreatorThreadStatus, long threadCreatedDate,
                   @NotNull ElbeliaDeleteThreadSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        params.put("kreator_thread_status", kreatorThreadStatus);
        // Both dates are yyyy-MM-dd strings: the creation date from the parameter and the deletion
        // date from the formatter's current date.
        params.put("thread_created_date", dateFormatter.format(threadCreatedDate, "yyyy-MM-dd"));
        params.put("thread_deleted_date", dateFormatter.formatCurrentDate("yyyy-MM-dd"));
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.DELETE_THREAD);
    }

    /**
     * This shares its event with trackRejectRequestedMember. Only the event method and the forum_subscriber value tell an
     * accept apart from a reject.
     */
    @Override
    public void trackAcceptRequestedMember(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        putEventMethod(ManageMemberAction.ACCEPT.getValue$core_analytics_release());
        params.put("forum_subscriber", "1");
        trackEvent(AnalyticsEvent.MANAGE_REQUESTED_MEMBER);
    }

    @Override
    public void trackForgotPasswordSubmitIdentity() {
        trackEvent(AnalyticsEvent.FORGOT_PASSWORD_SUBMIT_IDENTITY);
    }

    @Override
    public void trackUnsubscribeThread(@NotNull ElbeliaThreadInfo threadInfo,
                   @NotNull ElbeliaUnsubscribeThreadSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        setSectionReferrer(sectionReferrer.getValue());
        // -1 mirrors the 1 sent by trackSubscribeThread. trackSubscribePost and
        // trackUnsubscribePost send no such counter.
        params.put("thread_subscriber", "-1");
        trackEvent(AnalyticsEvent.UNSUBSCRIBE_THREAD);
    }

    @Override
    public void trackUndeleteAccount() {
        trackEvent(AnalyticsEvent.UNDELETE_ACCOUNT);
    }

    @Override
    public void trackGenerateContent() {
        trackEvent(AnalyticsEvent.GENERATE_CONTENT);
    }

    @Override
    public void trackForgotPasswordClearSession(@NotNull ForgotPasswordEventMethod eventMethod) {
        // Each forgot-password step has its own event name. Of those steps, only this one and
        // trackForgotPasswordRequestOtp carry an event method.
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.FORGOT_PASSWORD_CLEAR_SESSION);
    }

    @Override
    public void trackUserInfo(@NotNull SessionUserInfo userInfo) {
        // setUserId gets the id as returned. In setUserInfo, user_id_custom gets the same id, or
        // the "non-logged in" default when the id is null.
        analytics.setUserId(userInfo.getUserId());
        setUserInfo(userInfo);
    }

    @Override
    public void trackPreSignInIntent(@NotNull EventMethod eventMethod) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.PRE_INTENT_TO_SIGN_IN);
    }

    @Override
    public void trackOpenPopularCommunity(@NotNull ElbeliaOpenPopularCommunitySectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.OPEN_POPULAR_COMMUNITY_PAGE);
    }

    @Override
    public void trackGenerateIntent() {
        // The method value is fixed to GENERATE_CONTENT and not passed in.
        putEventMethod(EventMethod.GENERATE_CONTENT.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.INTENT_TO_GENERATE);
    }

    @Override
    public void trackLanguageSetting(@NotNull Language eventMethod) {
        // The selected language's value goes into event_method under the language settings event.
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.GLOBAL_SETTINGS_LANGUAGE);
    }

    /**
     * Unlike trackSavePageThread, this method takes its referrer from the caller. The page index is still sent as
     * the event method.
     */
    @Override
    public void trackUnsavePage(@NotNull ElbeliaThreadInfo threadInfo, int pageIndex,
                   @NotNull ElbeliaUnsavePageThreadSectionReferrer sectionReferrer) {
        putThreadInfo(threadInfo);
        putEventMethod(String.valueOf(pageIndex));
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.UNSAVE_PAGE_THREAD);
    }

    @Override
    public void trackOpenDiscussionPage() {
        trackEvent(AnalyticsEvent.OPEN_DISCUSSION_PAGE);
    }

    @Override
    public void trackPostEditorFeedback(@NotNull FeedbackReaction eventMethod) {
        // The reaction goes into event_method. Free-text feedback is sent separately by
        // trackPostEditorFeedbackText.
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.FEEDBACK_POST_EDITOR);
    }

    @Override
    public void trackScreenPath(@NotNull Destination screenName) {
        // The two key names are read from Analytics, not fixed here. This method only fills params
        // and sends nothing, so when called on its own the path and name stay in the buffer and go
        // out with the next hit.
        params.put(analytics.getScreenPathKey(), screenName.getPath());
        params.put(analytics.getScreenNameKey(), screenName.getScreenName());
    }

    @Override
    public void trackModerateCloseThread(@NotNull CommunityInfo communityInfo) {
        putCommunityInfo(communityInfo);
        trackEvent(AnalyticsEvent.MODERATE_CLOSE_THREAD);
    }

    @Override
    public void trackModerateUnpinPost(@NotNull ElbeliaThreadInfo threadInfo) {
        putThreadInfo(threadInfo);
        trackEvent(AnalyticsEvent.MODERATE_UNPIN_POST);
    }

    @Override
    public void trackCreatePostIntent(@NotNull ElbeliaThreadInfo threadInfo, @NotNull String kreatorThreadStatus, long threadCreatedDate,
                   @NotNull ReplyMode eventMethod) {
        putThreadInfo(threadInfo);
        // Carries the same thread, status and date fields as trackCommentReply, but no author and
        // no total_comment.
        params.put("kreator_thread_status", kreatorThreadStatus);
        params.put("thread_created_date", dateFormatter.format(threadCreatedDate, "yyyy-MM-dd"));
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.INTENT_TO_CREATE_POST);
    }

    @Override
    public void trackCreateCommunityIntent(@NotNull ElbeliaCreateCommunityIntentSectionReferrer sectionReferrer) {
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.INTENT_TO_CREATE_COMMUNITY);
    }

    @Override
    public void trackOpenProfile(@NotNull String userId, @NotNull ElbeliaOpenProfileSectionReferrer sectionReferrer) {
        params.put("user_id_hit", userId);
        // user_id_hit is the profile being opened, not the viewer. The signed-in user's id goes
        // into user_id_hit only on screen hits.
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.OPEN_PROFILE);
    }

    @Override
    public void trackChangePassword() {
        trackEvent(AnalyticsEvent.CHANGE_PASSWORD);
    }

    @Override
    public void trackOpenLiveChat(@NotNull CommunityInfo communityInfo,
                  @NotNull ElbeliaOpenLiveChatSectionReferrer sectionReferrer) {
        // Puts only the forum keys, like the other live chat events, so putCommunityInfo is not
        // used.
        params.put("forum_id", communityInfo.getCommunityId());
        params.put("forum_name", communityInfo.getCommunityName());
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.OPEN_LIVE_CHAT);
    }

    @Override
    public void trackCancelPostDownVote(@NotNull PostVoteInfo postVoteInfo, @NotNull ElbeliaPostVoteSectionReferrer sectionReferrer) {
        putPostVoteInfo(postVoteInfo);
        // Cancels the down vote counted by trackPostVoteDown in any sum over total_bata.
        params.put("total_bata", "-1");
        setSectionReferrer(sectionReferrer.getValue());
        trackEvent(AnalyticsEvent.CANCEL_DOWN_VOTE);
    }

    @Override
    public void trackForgotPasswordRequestOtp(@NotNull EventMethod eventMethod) {
        putEventMethod(eventMethod.getValue$core_analytics_release());
        trackEvent(AnalyticsEvent.FORGOT_PASSWORD_REQUEST_OTP);
    }

    @Override
    public void trackPostEditorFeedbackText(@NotNull String text) {
        // The feedback text is sent as given, with no trimming or length limit in this method.
        params.put("feedback_text", text);
        trackEvent(AnalyticsEvent.FEEDBACK_TEXT_POST_EDITOR);
    }

    public static final class Companion {
        private Companion() {}
    }
}
