/*
 * Maps each tracked user action to the fixed string reported for it. Every constant passes its
 * string to the constructor and getValue returns it, while getEntries exposes all constants in
 * declaration order as a list built once when the enum loads. The reported string is not derived
 * from the constant name, so renaming a constant leaves what is reported unchanged, while editing
 * a string changes it.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.enums.EnumEntriesKt;
import kotlin.enums.EnumEntries;

/**
 * Enum.valueOf matches constant names such as SIGN_UP, not reported strings such as "sign_up".
 * Finding a constant by its string means scanning getEntries and comparing getValue. Inserting a
 * constant shifts the ordinals and entry positions of every constant after it.
 */
public enum AnalyticsEvent {
    PRE_INTENT_TO_SIGN_UP("pre_intent_to_sign_up"),
    INTENT_TO_SIGN_UP("intent_to_sign_up"),
    SIGN_UP("sign_up"),
    SIGN_UP_VERIFIED("sign_up_verified"),
    PRE_INTENT_TO_SIGN_IN("pre_intent_to_sign_in"),
    INTENT_TO_SIGN_IN("intent_to_sign_in"),
    SIGN_IN("sign_in"),
    OPEN_TOPIC("open_topic"),
    OPEN_TOPIC_COMMUNITY("open_topic_community"),
    SHARE_TOPIC("share_topic"),
    OPEN_POPULAR_COMMUNITY_PAGE("open_popular_community_page"),
    INTENT_TO_CREATE_COMMUNITY("intent_to_create_community"),
    CREATE_COMMUNITY("create_community"),
    SEARCH_COMMUNITY("search_community"),
    INTENT_TO_JOIN_COMMUNITY("intent_to_join_community"),
    JOIN_COMMUNITY("join_community"),
    LEAVE_COMMUNITY("leave_community"),
    REQUEST_TO_JOIN_COMMUNITY("request_to_join_community"),
    MANAGE_REQUESTED_MEMBER("manage_requested_member"),
    OPEN_COMMUNITY("open_community"),
    OPEN_COMMUNITY_INDEX("open_community_index"),
    OPEN_COMMUNITY_EVENT_PAGE("open_community_event_page"),
    OPEN_COMMUNITY_TOPIC_PAGE("open_community_topic_page"),
    SEARCH_COMMUNITY_INDEX("search_community_index"),
    SELECT_COMMUNITY_PANEL("select_community_panel"),
    OPEN_LIVE_CHAT("open_live_chat"),
    CREATE_LIVE_CHAT("create_live_chat"),
    LIVE_CHAT_NOTIFICATION("live_chat_notification"),
    INTENT_TO_CREATE_THREAD("intent_to_create_thread"),
    CREATE_THREAD("create_thread"),
    SEARCH_THREAD("search_thread"),
    SUBSCRIBE_THREAD("subscribe_thread"),
    UNSUBSCRIBE_THREAD("unsubscribe_thread"),
    OPEN_THREAD("open_thread"),
    SHARE_THREAD("share_thread"),
    OPEN_TAG_THREAD("open_tag_thread"),
    SAVE_PAGE_THREAD("save_page_thread"),
    UNSAVE_PAGE_THREAD("unsave_page_thread"),
    GO_TO_LAST_POST("go_to_last_post"),
    INTENT_TO_CREATE_POST("intent_to_create_post"),
    CREATE_POST("create_post"),
    SUBSCRIBE_POST("subscribe_post"),
    UNSUBSCRIBE_POST("unsubscribe_post"),
    /**
     * These constants report strings unlike their names: UP_VOTE sends "cendol", CANCEL_UP_VOTE
     * "uncendol", DOWN_VOTE "bata" and CANCEL_DOWN_VOTE "unbata", so any search for vote events
     * must use these strings.
     */
    UP_VOTE("cendol"),
    CANCEL_UP_VOTE("uncendol"),
    DOWN_VOTE("bata"),
    CANCEL_DOWN_VOTE("unbata"),
    SEARCH_PROFILE("search_profile"),
    OPEN_PROFILE("open_profile"),
    FOLLOW_PROFILE("follow_profile"),
    UNFOLLOW_PROFILE("unfollow_profile"),
    IGNORE_PROFILE("ignore_profile"),
    UNIGNORE_PROFILE("unignore_profile"),
    CALL_IN_APP_REVIEW("call_in_app_review"),
    /**
     * The password-recovery strings shorten password to "pw", so FORGOT_PASSWORD_RESET reports
     * "forgot_pw_reset", while INTENT_TO_CHANGE_PASSWORD and CHANGE_PASSWORD spell it out in full.
     */
    INTENT_TO_FORGOT_PASSWORD("intent_to_forgot_pw"),
    FORGOT_PASSWORD_SUBMIT_IDENTITY("forgot_pw_submit_identity"),
    FORGOT_PASSWORD_REQUEST_OTP("forgot_pw_request_otp"),
    FORGOT_PASSWORD_SUBMIT_OTP("forgot_pw_submit_otp"),
    FORGOT_PASSWORD_RESET("forgot_pw_reset"),
    FORGOT_PASSWORD_CLEAR_SESSION("forgot_pw_clear_session"),
    INTENT_TO_CHANGE_PASSWORD("intent_to_change_password"),
    CHANGE_PASSWORD("change_password"),
    DELETE_ACCOUNT("delete_account"),
    UNDELETE_ACCOUNT("undelete_account"),
    INTENT_TO_DELETE_THREAD("intent_to_delete_thread"),
    DELETE_THREAD("delete_thread"),
    CREATE_EVENT_CALENDAR("create_event_calendar"),
    CALL_ONBOARDING_TOUR("call_onboarding_tour"),
    CALL_ONBOARDING_CATEGORY("call_onboarding_category"),
    CALL_ONBOARDING_COMMUNITY("call_onboarding_community"),
    FINISH_ONBOARDING_COMMUNITY("finish_onboarding_community"),
    FINISH_ONBOARDING_TOUR("finish_onboarding_tour"),
    MODERATE_APPROVE_THREAD("moderate_approve_thread"),
    MODERATE_UNAPPROVE_THREAD("moderate_unapprove_thread"),
    MODERATE_DELETE_THREAD("moderate_delete_thread"),
    MODERATE_UNDELETE_THREAD("moderate_undelete_thread"),
    MODERATE_STICKY_THREAD("moderate_sticky_thread"),
    MODERATE_UNSTICKY_THREAD("moderate_unsticky_thread"),
    MODERATE_CLOSE_THREAD("moderate_close_thread"),
    MODERATE_OPEN_THREAD("moderate_open_thread"),
    MODERATE_APPROVE_POST("moderate_approve_post"),
    MODERATE_UNAPPROVE_POST("moderate_unapprove_post"),
    MODERATE_DELETE_POST("moderate_delete_post"),
    MODERATE_UNDELETE_POST("moderate_undelete_post"),
    MODERATE_PIN_POST("moderate_pin_post"),
    MODERATE_UNPIN_POST("moderate_unpin_post"),
    MODERATE_BAN_PROFILE("moderate_ban_profile"),
    MODERATE_SEARCH_PROFILE("moderate_search_profile"),
    MODERATE_BLOCK_PROFILE("moderate_block_profile"),
    MODERATE_UNBLOCK_PROFILE("moderate_unblock_profile"),
    INTENT_TO_GENERATE("intent_to_generate"),
    GENERATE_TOPIC("generate_topic"),
    USE_GENERATE_TOPIC("use_generate_topic"),
    GENERATE_CONTENT("generate_content"),
    USE_GENERATE_CONTENT("use_generate_content"),
    GENERATE_TITLE("generate_title"),
    USE_GENERATE_TITLE("use_generate_title"),
    REGENERATE("regenerate"),
    LIKE("like"),
    DISLIKE("dislike"),
    FEEDBACK_REGENERATOR("feedback_regenerator"),
    INTENT_TO_UPLOAD_MMT("intent_to_upload_mmt"),
    UPLOAD_MMT("upload_mmt"),
    OPEN_PROMOTED_NOTIFICATION("open_promoted_notification"),
    OPEN_FEATURED_EVENT("open_featured_event"),
    GLOBAL_SETTINGS_EDITOR("global_settings_editor"),
    GLOBAL_SETTINGS_SPOILER("global_settings_spoiler"),
    GLOBAL_SETTINGS_IMAGE("global_settings_image"),
    GLOBAL_SETTINGS_NIGHT_MODE("global_settings_night_mode"),
    GLOBAL_SETTINGS_HOT_THREAD("global_settings_hot_thread"),
    GLOBAL_SETTINGS_LANGUAGE("global_settings_language"),
    FEEDBACK_POST_EDITOR("feedback_post_editor"),
    FEEDBACK_TEXT_POST_EDITOR("feedback_text_post_editor"),
    OPEN_ADVANCED_POST("open_advanced_post"),
    OPEN_CHANNEL_PAGE("open_channel_page"),
    OPEN_DISCUSSION_PAGE("open_discussion_page"),
    OPEN_FULL_MMT("open_full_mmt");

    /**
     * Built from values() during class initialisation, after all constants exist. The list keeps
     * declaration order and is shared by every getEntries call, whereas values() itself returns a
     * new array on each call.
     */
    private static final EnumEntries $ENTRIES = EnumEntriesKt.enumEntries(values());
    /**
     * Never null: the constructor stores the string from each constant's declaration, and every
     * declaration supplies a string literal.
     */
    @NotNull
    private final String value;

    /**
     * Enum constructors are implicitly private, so the only instances are the constants declared
     * above, each constructed once.
     */
    AnalyticsEvent(String value) {
        this.value = value;
    }

    @NotNull
    public static EnumEntries<AnalyticsEvent> getEntries() {
        return $ENTRIES;
    }

    @NotNull
    public final String getValue() {
        return value;
    }

}
