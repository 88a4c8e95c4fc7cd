/*
 * A singleton whose only method removes a RenderNode's render effect by setting it to null; the
 * effect argument is not used.
 */
package unnamed;

import android.graphics.RenderNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.ui.graphics.RenderEffect;

 final class RenderEffectHelper {
     public final void clearRenderEffect(@NotNull RenderNode renderNode, @Nullable RenderEffect reference) {
         renderNode.setRenderEffect(null);
     }

     @NotNull
     public static final RenderEffectHelper instance = new RenderEffectHelper();

     private RenderEffectHelper() {
     }
}
