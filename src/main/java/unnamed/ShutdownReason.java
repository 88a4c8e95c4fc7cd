package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Why a live chat connection closes: a close code and its reason text. LiveChatEvent's closed and
 * closing events compare and print by it.
 */
public final class ShutdownReason {
    private final int code;
    @NotNull
    private final String reason;

    public ShutdownReason(int code, @NotNull String reason) {
        this.code = code;
        this.reason = reason;
    }

    @Override
    @NotNull
    public String toString() {
        return "ShutdownReason(code=" + code + ", reason=" + reason + ")";
    }

    @Override
    public int hashCode() {
        return code * 31 + reason.hashCode();
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof ShutdownReason)) {
            return false;
        }
        ShutdownReason other = (ShutdownReason) o;
        return code == other.code && reason.equals(other.reason);
    }
}
