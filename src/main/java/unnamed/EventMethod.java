package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * How the user came to an analytics event (the "event_method" parameter): the action that asked a
 * guest to sign in (a vote, a subscription, ignoring or following a user, generating content,
 * creating a thread or community, a private message, live chat ...) or the channel a
 * sign-up was verified through (email or phone). Each method carries the lowercase string that
 * getValue$core_analytics_release returns.
 */
public enum EventMethod {
    UP_VOTE("up_vote"),
    DOWN_VOTE("down_vote"),
    SUBSCRIBE_THREAD("subscribe_thread"),
    SUBSCRIBE_COMMUNITY("subscribe_community"),
    IGNORE_USER("ignore_user"),
    GENERATE_CONTENT("generate_content"),
    CREATE_THREAD("create_thread"),
    CREATE_COMMUNITY("create_community"),
    FOLLOW_USER("follow_user"),
    NOTIFICATION("notification"),
    LOGIN("login"),
    COMPOSE_PRIVATE_MESSAGE("compose_private_message"),
    LIVE_CHAT("live_chat"),
    FOR_YOU_PAGE("for_you_page"),
    REPORT_USER("report_user"),
    EMAIL("email"),
    PHONE("phone");

    @NotNull
    private final String value;

    private EventMethod(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
