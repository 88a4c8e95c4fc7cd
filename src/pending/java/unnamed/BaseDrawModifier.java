/*
 * Base for indications that share one StateLayer. Subclasses implement measure and onSizeChanged,
 * while draw and drawContent are final and forward to that layer's draw and handleInteraction.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import androidx.compose.runtime.State;
import androidx.compose.ui.graphics.drawscope.DrawScope;

public abstract class BaseDrawModifier implements InteractionIndication {
    @NotNull
    private final StateLayer delegate;

    public BaseDrawModifier(boolean bounded, @NotNull State<RippleAlpha> rippleAlpha) {
        // The layer is created once per instance from bounded and rippleAlpha and is never
        // replaced.
        this.delegate = new StateLayer(bounded, rippleAlpha);
    }

    public abstract void measure(@NotNull IndicationEvent searchQueryContainerLayoutSize, @NotNull CoroutineScope coroutineScope);

    public abstract void onSizeChanged(@NotNull IndicationEvent searchQueryContainerLayoutSize);

    public final void draw(@NotNull DrawScope drawScope, float rippleSize, long color) {
        this.delegate.draw(drawScope, rippleSize, color);
    }

    public final void drawContent(@NotNull InteractionEvents drawFunction, @NotNull CoroutineScope coroutineScope) {
        this.delegate.handleInteraction(drawFunction, coroutineScope);
    }
}
