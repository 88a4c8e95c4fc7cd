/*
 * Stateless singleton that reads and writes the ambient and spot shadow colors of a RenderNode by
 * forwarding each call directly to the node. Colors are passed as ARGB ints.
 */
package unnamed;

import android.view.RenderNode;

import org.jetbrains.annotations.NotNull;

final class ShadowColorAccessor {
    @NotNull
    public static final ShadowColorAccessor INSTANCE = new ShadowColorAccessor();

    private ShadowColorAccessor() {
    }

    public final int getAmbientShadowColor(@NotNull RenderNode node) {
        return node.getAmbientShadowColor();
    }

    public final int getSpotShadowColor(@NotNull RenderNode node) {
        return node.getSpotShadowColor();
    }

    public final void setAmbientShadowColor(@NotNull RenderNode node, int color) {
        node.setAmbientShadowColor(color);
    }

    public final void setSpotShadowColor(@NotNull RenderNode node, int color) {
        node.setSpotShadowColor(color);
    }

}
