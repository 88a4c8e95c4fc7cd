/*
 * Immutable snapshot of four screen flags: loading more, refreshing, empty state shown and
 * blocking. It takes the Kotlin data-class shape. Equality and hashing cover all four fields, and
 * copy derives a changed state. A mask-taking constructor fills omitted arguments with false.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.DefaultConstructorMarker;

public final class ScreenUiState {
    private final boolean blocking;
    private final boolean emptyStateVisible;
    private final boolean loadingMore;
    private final boolean refreshing;

    /**
     * Mask 15 sets all four bits, so every flag takes its false default.
     */
    public ScreenUiState() {
        this(false, false, false, false, 15, null);
    }

    /**
     * Kotlin copy with defaults. Bit 1 is loadingMore, 2 refreshing, 4 emptyStateVisible and 8
     * blocking. A set bit keeps the current value. Example: mask 9 keeps loadingMore and blocking
     * and takes isRefreshing and isEmptyStateVisible from the arguments.
     */
    public static ScreenUiState copy$default(ScreenUiState screenUiState, boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking, int i, Object obj) {
        if ((i & 1) != 0) {
            isLoadingMore = screenUiState.loadingMore;
        }
        if ((i & 2) != 0) {
            isRefreshing = screenUiState.refreshing;
        }
        if ((i & 4) != 0) {
            isEmptyStateVisible = screenUiState.emptyStateVisible;
        }
        if ((i & 8) != 0) {
            isBlocking = screenUiState.blocking;
        }
        return screenUiState.copy(isLoadingMore, isRefreshing, isEmptyStateVisible, isBlocking);
    }

    @NotNull
    public final ScreenUiState copy(boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking) {
        return new ScreenUiState(isLoadingMore, isRefreshing, isEmptyStateVisible, isBlocking);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScreenUiState)) {
                return false;
            }
            ScreenUiState screenUiState = (ScreenUiState) obj;
            // Equal only when all four flags match; the identity check above short-circuits
            // comparing an object with itself.
            if (this.loadingMore != screenUiState.loadingMore || this.refreshing != screenUiState.refreshing || this.emptyStateVisible != screenUiState.emptyStateVisible || this.blocking != screenUiState.blocking) {
                return false;
            }
            return true;
        }
        return true;
    }

    public final boolean getBlocking() {
        return this.blocking;
    }

    public final boolean getEmptyStateVisible() {
        return this.emptyStateVisible;
    }

    public final boolean getLoadingMore() {
        return this.loadingMore;
    }

    public final boolean getRefreshing() {
        return this.refreshing;
    }

    public int hashCode() {
        // 31-based hash folded over the flags in field order, so a state with only loadingMore set
        // hashes differently from one with only blocking set.
        return (((((Boolean.hashCode(this.loadingMore) * 31) + Boolean.hashCode(this.refreshing)) * 31) + Boolean.hashCode(this.emptyStateVisible)) * 31) + Boolean.hashCode(this.blocking);
    }

    @NotNull
    public String toString() {
        boolean z = this.loadingMore;
        boolean z2 = this.refreshing;
        boolean z3 = this.emptyStateVisible;
        boolean z4 = this.blocking;
        // The text uses the is-prefixed Kotlin parameter names rather than the Java field names.
        return "ScreenUIState(isLoadingMore=" + z + ", isRefreshing=" + z2 + ", isEmptyStateVisible=" + z3 + ", isBlocking=" + z4 + ")";
    }

    /**
     * Argument order is loadingMore, refreshing, emptyStateVisible, blocking, matching copy and
     * the mask bits 1, 2, 4 and 8.
     */
    public ScreenUiState(boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking) {
        this.loadingMore = isLoadingMore;
        this.refreshing = isRefreshing;
        this.emptyStateVisible = isEmptyStateVisible;
        this.blocking = isBlocking;
    }

    public ScreenUiState(boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Unlike copy$default, a set bit here means false is used; mask 2 keeps the other three
        // arguments but forces refreshing to false.
        this((i & 1) != 0 ? false : isLoadingMore, (i & 2) != 0 ? false : isRefreshing, (i & 4) != 0 ? false : isEmptyStateVisible, (i & 8) != 0 ? false : isBlocking);
    }
}
