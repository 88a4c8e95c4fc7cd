package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * What the user chose when asked, after a password reset, whether to clear the other sessions,
 * sent as the event_method of the forgot_password_clear_session event.
 */
public enum ForgotPasswordEventMethod {
    STAY_SIGN_IN("stay_sign_in"),
    SIGN_OUT_FROM_ALL_DEVICES("sign_out_from_all_devices");

    @NotNull
    private final String value;

    ForgotPasswordEventMethod(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
