/*
 * Compose helpers for window insets. Two getters read navigation-bar or system-bar insets from the
 * current InsetsHolder inside a replaceable group. insetsModifier converts ContentInsets to
 * InsetsBounds and pairs them with a name.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

public final class WindowInsetsKt {
    @NotNull
    public static final InsetsValue insetsModifier(@NotNull ContentInsets contentInsets, @NotNull String name) {
        return new InsetsValue(toInsets(contentInsets), name);
    }

    @NotNull
    public static final BarInsets getNavigationBars(@NotNull BarInsets.Companion companion, @Nullable Composer composer, int changed) {
        // The group must be closed by the endReplaceableGroup below on every path; the constant
        // key identifies this group to the composer.
        composer.startReplaceableGroup(1596175702);
        // Tracing runs only while a trace is in progress. Start and end are checked separately,
        // and changed is used only here.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1596175702, changed, -1, "androidx.compose.foundation.layout.<get-navigationBars> (WindowInsets.android.kt:184)");
        }
        PlatformBarInsets insets = InsetsHolder.Companion.current(composer, 8).getNavigationBars();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return insets;
    }

    @NotNull
    public static final BarInsets getSystemBars(@NotNull BarInsets.Companion companion, @Nullable Composer composer, int changed) {
        composer.startReplaceableGroup(-282936756);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-282936756, changed, -1, "androidx.compose.foundation.layout.<get-systemBars> (WindowInsets.android.kt:200)");
        }
        PlatformBarInsets insets = InsetsHolder.Companion.current(composer, 8).getSystemBars();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return insets;
    }

    @NotNull
    public static final InsetsBounds toInsets(@NotNull ContentInsets contentInsets) {
        // Fields are passed in left, top, right, bottom order.
        return new InsetsBounds(contentInsets.left, contentInsets.top, contentInsets.right, contentInsets.bottom);
    }
}
