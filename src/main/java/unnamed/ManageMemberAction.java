package unnamed;

import org.jetbrains.annotations.NotNull;

/**
 * A moderator's answer to a request to join a community, sent as the event_method of the
 * manage_requested_member event.
 */
public enum ManageMemberAction {
    ACCEPT("accept"),
    REJECT("reject");

    @NotNull
    private final String value;

    ManageMemberAction(String value) {
        this.value = value;
    }

    @NotNull
    public final String getValue$core_analytics_release() {
        return this.value;
    }
}
