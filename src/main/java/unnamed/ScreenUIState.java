/*
 * Immutable four-flag UI state for a screen: loading more, refreshing, empty state shown and
 * blocking. It follows Kotlin's data-class layout, with a bit-mask constructor for defaulted
 * arguments, a copy method and a copy$default helper that keeps the current value for each flag
 * whose bit is set. Equality and hashing cover all four flags, so two states with the same flags
 * are interchangeable.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenUIState {

    private final boolean isLoadingMore;
    private final boolean isRefreshing;
    private final boolean isEmptyStateVisible;
    private final boolean isBlocking;

    public ScreenUIState() {
        // Mask 15 sets bits 1, 2, 4 and 8, so every flag takes its default of false and the passed
        // values are ignored.
        this(false, false, false, false, 15, null);
    }

    /**
     * Bit 1 is isLoadingMore, 2 isRefreshing, 4 isEmptyStateVisible and 8 isBlocking; a set bit
     * forces false, a clear bit uses the argument.
     */
    public ScreenUIState(boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking, int mask, DefaultConstructorMarker marker) {
        this((mask & 1) != 0 ? false : isLoadingMore,
                (mask & 2) != 0 ? false : isRefreshing,
                (mask & 4) != 0 ? false : isEmptyStateVisible,
                (mask & 8) != 0 ? false : isBlocking);
    }

    public ScreenUIState(boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking) {
        this.isLoadingMore = isLoadingMore;
        this.isRefreshing = isRefreshing;
        this.isEmptyStateVisible = isEmptyStateVisible;
        this.isBlocking = isBlocking;
    }

    public final boolean isBlocking() {
        return this.isBlocking;
    }

    public final boolean isEmptyStateVisible() {
        return this.isEmptyStateVisible;
    }

    public final boolean isLoadingMore() {
        return this.isLoadingMore;
    }

    @Override
    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScreenUIState)) {
                return false;
            }
            ScreenUIState screenUIState = (ScreenUIState) obj;
            if (this.isLoadingMore != screenUIState.isLoadingMore) {
                return false;
            }
            if (this.isRefreshing != screenUIState.isRefreshing) {
                return false;
            }
            if (this.isEmptyStateVisible != screenUIState.isEmptyStateVisible) {
                return false;
            }
            if (this.isBlocking != screenUIState.isBlocking) {
                return false;
            }
        }
        return true;
    }

    public final boolean isRefreshing() {
        return this.isRefreshing;
    }

    @Override
    public int hashCode() {
        return (((((Boolean.hashCode(this.isLoadingMore) * 31) + Boolean.hashCode(this.isRefreshing)) * 31) + Boolean.hashCode(this.isEmptyStateVisible)) * 31) + Boolean.hashCode(this.isBlocking);
    }

    @Override
    @NotNull
    public String toString() {
        return "ScreenUIState(isLoadingMore=" + this.isLoadingMore + ", isRefreshing=" + this.isRefreshing + ", isEmptyStateVisible=" + this.isEmptyStateVisible + ", isBlocking=" + this.isBlocking + ")";
    }

    /**
     * Uses the same bit layout as the mask constructor, but a set bit keeps the receiver's current
     * value instead of false; with isLoadingMore true, mask 1 and arguments (false, true, false,
     * false) give a copy where isLoadingMore and isRefreshing are both true.
     */
    public static ScreenUIState copy$default(ScreenUIState screenUIState, boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking, int mask, Object ignored) {
        if ((mask & 1) != 0) {
            isLoadingMore = screenUIState.isLoadingMore;
        }
        if ((mask & 2) != 0) {
            isRefreshing = screenUIState.isRefreshing;
        }
        if ((mask & 4) != 0) {
            isEmptyStateVisible = screenUIState.isEmptyStateVisible;
        }
        if ((mask & 8) != 0) {
            isBlocking = screenUIState.isBlocking;
        }
        return screenUIState.copy(isLoadingMore, isRefreshing, isEmptyStateVisible, isBlocking);
    }

    @NotNull
    public final ScreenUIState copy(boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking) {
        return new ScreenUIState(isLoadingMore, isRefreshing, isEmptyStateVisible, isBlocking);
    }
}
