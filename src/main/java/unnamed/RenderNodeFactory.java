/*
 * Creates a RenderNode with the given name in one static call.
 */
package unnamed;

import android.graphics.RenderNode;

public final class RenderNodeFactory {
    public static RenderNode createRenderNode(String string) {
        return new RenderNode(string);
    }
}
