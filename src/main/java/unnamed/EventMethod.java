package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * How the user came to an analytics event (the "event_method" parameter): the action that asked a
 * guest to sign in (a vote, a subscription, ignoring a user, generating content) or the channel a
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
