/*
 * Builds a BringIntoViewParent that handles bring-into-view requests from a Compose modifier node
 * by asking the hosting Android View to show a rectangle on screen. The request reads a View from
 * the node's composition locals and takes the child's bounds from the provider. It combines those
 * bounds with a value derived from the child's layout coordinates and converts the result to an
 * android.graphics.Rect. The call never suspends and returns Unit directly.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.coroutines.Continuation;
import androidx.compose.foundation.relocation.BringIntoViewParent;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.layout.LayoutCoordinatesKt;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNode;
import androidx.compose.ui.node.CompositionLocalConsumerModifierNodeKt;

public final class ComposeRectUtils {
    public static final Rect access$toAndroidRect(androidx.compose.ui.geometry.Rect rect) {
        return toAndroidRect(rect);
    }

    @NotNull
    public static final BringIntoViewParent bringIntoViewResponder(@NotNull final CompositionLocalConsumerModifierNode node) {
        return new BringIntoViewParent() {
            @Override
            @Nullable
            public final Object bringChildIntoView(@NotNull LayoutCoordinates childCoordinates, @NotNull Function0<androidx.compose.ui.geometry.Rect> boundsProvider, @NotNull Continuation<? super Unit> continuation) {
                View view = CompositionLocalConsumerModifierNodeKt.currentValueOf(node, androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.k());
                long positionInRoot = LayoutCoordinatesKt.e(childCoordinates);
                androidx.compose.ui.geometry.Rect bounds = boundsProvider.invoke();
                androidx.compose.ui.geometry.Rect translatedBounds;
                // If the provider returns null bounds, no request is made and the view is left
                // where it is.
                if (bounds != null) {
                    translatedBounds = bounds.t(positionInRoot);
                } else {
                    translatedBounds = null;
                }
                if (translatedBounds != null) {
                    // Passing false lets the view animate the scroll instead of jumping
                    // immediately.
                    view.requestRectangleOnScreen(ComposeRectUtils.access$toAndroidRect(translatedBounds), false);
                }
                return Unit.INSTANCE;
            }
        };
    }

    private static final Rect toAndroidRect(androidx.compose.ui.geometry.Rect rect) {
        // The int casts truncate each float coordinate toward zero, so 10.9 becomes 10.
        return new Rect((int) rect.i(), (int) rect.l(), (int) rect.j(), (int) rect.e());
    }
}
