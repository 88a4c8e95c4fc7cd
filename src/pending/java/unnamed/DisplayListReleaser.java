/*
 * Singleton helper that frees a RenderNode's display list data; the private constructor keeps
 * INSTANCE the only object.
 */
package unnamed;

import android.view.RenderNode;

import org.jetbrains.annotations.NotNull;

final class DisplayListReleaser {
    @NotNull
    public static final DisplayListReleaser INSTANCE = new DisplayListReleaser();

    public final void destroyDisplayList(@NotNull RenderNode renderNode) {
        renderNode.destroyDisplayListData();
    }

    private DisplayListReleaser() {
    }
}
