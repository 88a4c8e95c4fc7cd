/*
 * Puts Compose content into an activity's content frame. If the first child of that frame is
 * already a ComposeView, it is reused. Otherwise a new ComposeView is created, the view-tree
 * owners are installed, and the view is set as the content view.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import androidx.activity.ComponentActivity;
import androidx.compose.ui.platform.ComposeView;

import androidx.lifecycle.ViewTreeLifecycleOwner;
import androidx.lifecycle.ViewTreeViewModelStoreOwner;
import androidx.savedstate.ViewTreeSavedStateRegistryOwner;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionContext;

public final class ComposeActivityHelper {
    @NotNull
    private static final ViewGroup.LayoutParams wrapContentParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    public static final void setComposeContent(@NotNull ComponentActivity $this$setComposeContent, @Nullable CompositionContext compositionContext, @NotNull Function2<? super Composer, ? super Integer, Unit> content) {
        // If the content frame has no children, getChildAt returns null, and the instanceof check
        // sends execution down the new-view path.
        View recycledView = ((ViewGroup) $this$setComposeContent.getWindow().getDecorView().findViewById(android.R.id.content)).getChildAt(0);
        ComposeView composeView = null;
        if (recycledView instanceof ComposeView) {
            composeView = (ComposeView) recycledView;
        }
        if (composeView != null) {
            // The reused view gets the new parent context too, so passing null clears one set
            // earlier.
            composeView.setParentCompositionContext(compositionContext);
            composeView.setContent(content);
            return;
        }
        ComposeView composeView2 = new ComposeView($this$setComposeContent);
        composeView2.setParentCompositionContext(compositionContext);
        composeView2.setContent(content);
        // Runs before setContentView so the decor view already has a lifecycle owner when Compose
        // attaches to the window.
        installViewTreeOwners($this$setComposeContent);
        $this$setComposeContent.setContentView(composeView2, wrapContentParams);
    }

    public static void setComposeContent$default(ComponentActivity componentActivity, CompositionContext compositionContext, Function2 function2, int i, Object obj) {
        // Bit 0 of the mask means the caller omitted compositionContext, so it defaults to null.
        if ((i & 1) != 0) {
            compositionContext = null;
        }
        setComposeContent(componentActivity, compositionContext, function2);
    }

    private static final void installViewTreeOwners(ComponentActivity $this$installViewTreeOwners) {
        View decorView = $this$installViewTreeOwners.getWindow().getDecorView();
        // Each owner is set only when absent, so owners already on the decor view are never
        // overwritten.
        if (ViewTreeLifecycleOwner.get(decorView) == null) {
            ViewTreeLifecycleOwner.set(decorView, $this$installViewTreeOwners);
        }
        if (ViewTreeViewModelStoreOwner.get(decorView) == null) {
            ViewTreeViewModelStoreOwner.set(decorView, $this$installViewTreeOwners);
        }
        if (ViewTreeSavedStateRegistryOwner.get(decorView) == null) {
            ViewTreeSavedStateRegistryOwner.set(decorView, $this$installViewTreeOwners);
        }
    }
}
