package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * How the user signed up, sent as the event_method of the sign-up events and kept as the
 * login_method user property: by email, by phone or through a social network.
 */
public enum SignUpEventMethod {
    EMAIL("email"),
    PHONE("phone"),
    FACEBOOK("facebook"),
    GOOGLE("google");

    @NotNull
    private final String value;

    SignUpEventMethod(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
