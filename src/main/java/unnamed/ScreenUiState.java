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
     * Mask 15 sets all four default bits, so every flag starts false.
     */
    public ScreenUiState() {
        this(false, false, false, false, 15, null);
    }

    /**
     * Kotlin copy with defaults. Bit 1 is loadingMore, 2 refreshing, 4 emptyStateVisible and 8
     * blocking. A set bit keeps the current value. Example: mask 9 keeps loadingMore and blocking
     * and takes z2 and z3 from the arguments.
     */
    public static ScreenUiState copy$default(ScreenUiState screenUiState, boolean z, boolean z2, boolean z3, boolean z4, int i, Object obj) {
        if ((i & 1) != 0) {
            z = screenUiState.loadingMore;
        }
        if ((i & 2) != 0) {
            z2 = screenUiState.refreshing;
        }
        if ((i & 4) != 0) {
            z3 = screenUiState.emptyStateVisible;
        }
        if ((i & 8) != 0) {
            z4 = screenUiState.blocking;
        }
        return screenUiState.copy(z, z2, z3, z4);
    }

    @NotNull
    public final ScreenUiState copy(boolean z, boolean z2, boolean z3, boolean z4) {
        return new ScreenUiState(z, z2, z3, z4);
    }

    public boolean equals(@Nullable Object obj) {
        if (this != obj) {
            if (!(obj instanceof ScreenUiState)) {
                return false;
            }
            ScreenUiState screenUiState = (ScreenUiState) obj;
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
        return (((((Boolean.hashCode(this.loadingMore) * 31) + Boolean.hashCode(this.refreshing)) * 31) + Boolean.hashCode(this.emptyStateVisible)) * 31) + Boolean.hashCode(this.blocking);
    }

    @NotNull
    public String toString() {
        boolean z = this.loadingMore;
        boolean z2 = this.refreshing;
        boolean z3 = this.emptyStateVisible;
        boolean z4 = this.blocking;
        return "ScreenUIState(isLoadingMore=" + z + ", isRefreshing=" + z2 + ", isEmptyStateVisible=" + z3 + ", isBlocking=" + z4 + ")";
    }

    public ScreenUiState(boolean isLoadingMore, boolean isRefreshing, boolean isEmptyStateVisible, boolean isBlocking) {
        this.loadingMore = isLoadingMore;
        this.refreshing = isRefreshing;
        this.emptyStateVisible = isEmptyStateVisible;
        this.blocking = isBlocking;
    }

    /**
     * Here a set bit means false rather than the argument's value.
     */
    public ScreenUiState(boolean z, boolean z2, boolean z3, boolean z4, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this((i & 1) != 0 ? false : z, (i & 2) != 0 ? false : z2, (i & 4) != 0 ? false : z3, (i & 8) != 0 ? false : z4);
    }
}
