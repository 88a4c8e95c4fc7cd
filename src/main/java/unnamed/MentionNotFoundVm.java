package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

/**
 * The mention drop-down's row when no user matches the typed name: it shows the message and
 * inserts no text when picked.
 */
public final class MentionNotFoundVm extends MentionVm {
    @NotNull
    private final String message;

    public MentionNotFoundVm(@NotNull String message) {
        super(MentionVm.Type.NO_USER, null);
        Intrinsics.checkNotNullParameter(message, "message");
        this.message = message;
    }

    @NotNull
    public final String getMessage() {
        return this.message;
    }
}
