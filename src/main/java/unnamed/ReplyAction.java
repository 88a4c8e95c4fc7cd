package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * The action that asked a guest to sign in, sent as the event_method of the
 * pre_intent_to_sign_in event.
 */
public enum ReplyAction {
    CREATE_THREAD("create_thread"),
    CREATE_COMMUNITY("create_community"),
    FOLLOW_USER("follow_user"),
    NOTIFICATION("notification"),
    LOGIN("login"),
    COMPOSE_PRIVATE_MESSAGE("compose_private_message"),
    SUBSCRIBE_COMMUNITY("subscribe_community"),
    LIVE_CHAT("live_chat"),
    FOR_YOU_PAGE("for_you_page"),
    REPORT_USER("report_user"),
    IGNORE_USER("ignore_user");

    @NotNull
    private final String value;

    ReplyAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
