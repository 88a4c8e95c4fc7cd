package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * An entry of the mention drop-down: a user (UserVm) or the row saying no user was found
 * (MentionNotFoundVm). The type tells them apart without instanceof.
 */
public abstract class MentionVm {
    @NotNull
    private final Type type;

    private MentionVm(Type type) {
        this.type = type;
    }

    public MentionVm(Type type, DefaultConstructorMarker marker) {
        this(type);
    }

    @NotNull
    public final Type getType() {
        return this.type;
    }

    public enum Type {
        USER,
        NO_USER
    }
}
