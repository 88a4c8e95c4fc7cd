/*
 * Stores the dispatcher owner as a tag on the view under ResourceIds15.secondResourceId, replacing
 * any earlier tag under that id, so code reading that tag id finds the owner there.
 */
package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;

public final class ViewBackPressedKt {
    public static final void setOnBackPressedDispatcherOwner(@NotNull View view, @NotNull OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        Intrinsics.checkNotNullParameter(view, "<this>");
        Intrinsics.checkNotNullParameter(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        view.setTag(ResourceIds15.secondResourceId, onBackPressedDispatcherOwner);
    }
}
