/*
 * Immutable state for a link-opening dialog: a non-null URL and a visibility flag. Changes produce
 * new instances through copy, and equals, hashCode and toString all use both fields.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class OpenLinkDialogUiState {
    @NotNull
    private final String url;
    private final boolean visible;

    public OpenLinkDialogUiState(@NotNull String url, boolean visible) {
        Intrinsics.checkNotNullParameter(url, "url");
        this.url = url;
        this.visible = visible;
    }

    /**
     * Bits in i choose which arguments to replace with the current value: bit 1 keeps the URL and
     * bit 2 keeps visibility. For example, i = 2 with ("x", false) gives url "x" and the existing
     * visibility; obj is not read.
     */
    public static OpenLinkDialogUiState copy$default(OpenLinkDialogUiState openLinkDialogUiState, String url, boolean visible, int i, Object obj) {
        if ((i & 1) != 0) {
            url = openLinkDialogUiState.url;
        }
        if ((i & 2) != 0) {
            visible = openLinkDialogUiState.visible;
        }
        return openLinkDialogUiState.copy(url, visible);
    }

    @NotNull
    public final OpenLinkDialogUiState copy(@NotNull String url, boolean visible) {
        Intrinsics.checkNotNullParameter(url, "url");
        return new OpenLinkDialogUiState(url, visible);
    }

    @NotNull
    public final String getUrl() {
        return this.url;
    }

    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof OpenLinkDialogUiState)) {
            return false;
        }
        OpenLinkDialogUiState another = (OpenLinkDialogUiState) other;
        if (!Intrinsics.areEqual(this.url, another.url)) {
            return false;
        }
        return this.visible == another.visible;
    }

    @Override
    public int hashCode() {
        int i = this.url.hashCode();
        // Combines both fields. For example, visible true adds Boolean.hashCode(true), which is
        // 1231, to 31 times the URL hash.
        return (i * 31) + Boolean.hashCode(this.visible);
    }

    @Override
    @NotNull
    public String toString() {
        return "OpenLinkDialogUIState(url=" + this.url + ", isVisible=" + this.visible + ")";
    }
}
