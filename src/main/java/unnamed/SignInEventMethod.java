package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * How the user signed in, sent as the event_method of the sign-in events and kept as the
 * login_method user property: the forum account (by username or by email) or a social network.
 */
public enum SignInEventMethod {
    ELBELIA("elbelia"),
    EMAIL("email"),
    FACEBOOK("facebook"),
    GOOGLE("google");

    @NotNull
    private final String value;

    SignInEventMethod(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
