package unnamed;

import android.view.View;

import org.jetbrains.annotations.NotNull;

public final class ViewBackPressedKt {
    public static final void setOnBackPressedDispatcherOwner(@NotNull View view, @NotNull OnBackPressedDispatcherOwner onBackPressedDispatcherOwner) {
        Intrinsics.f(view, "<this>");
        Intrinsics.f(onBackPressedDispatcherOwner, "onBackPressedDispatcherOwner");
        // Stored as a view tag under this id, so a later setTag with the same id replaces it.
        view.setTag(ResourceIds15.secondResourceId, onBackPressedDispatcherOwner);
    }
}
