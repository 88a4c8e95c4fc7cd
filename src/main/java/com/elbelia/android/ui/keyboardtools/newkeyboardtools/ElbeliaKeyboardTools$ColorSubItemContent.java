/*
 * Renders the color selection toolbar inside the color sub-item, seeded with the text color from
 * the tools view's current keyboard state. Both toolbar events end in the same listener method:
 * clearing reports an empty string and picking reports the chosen color string. Because the state
 * is collected, a later updateState runs this content again with the stored color.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.ColorSelectionKt;
import unnamed.ColorSelectionListener;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

final class ElbeliaKeyboardTools$ColorSubItemContent extends Lambda implements Function2 {

    final ElbeliaKeyboardTools tools;

    ElbeliaKeyboardTools$ColorSubItemContent(ElbeliaKeyboardTools tools) {
        super(2);
        this.tools = tools;
    }

    @Override
    public Object invoke(Object element, Object changed) {
        invoke((Composer) element, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer element, int changed) {
        // Skips only when the changed flags report nothing changed and the composer allows
        // skipping.
        if ((changed & 11) == 2 && element.getSkipping()) {
            element.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2033823091, changed, -1, "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsColorSelectionSubItem.<anonymous>.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:560)");
            }

            // The color is a plain string taken from the latest collected state. The tools view's
            // parseColor maps an empty string to a fixed fallback when tinting the color button.
            final String currentTextColor = SnapshotStateKt.collectAsState(tools.getKeyboardState(), null, element, 8, 1).getValue().getTextColor();
            ColorSelectionKt.ColorSelectionToolbar(198, currentTextColor, new ColorSelectionListener() {
                @Override
                public void onColorCleared() {
                    // Clearing has no listener method of its own. It goes through onColorChanged
                    // with an empty string, so a listener has to treat an empty color as a reset.
                    ElbeliaKeyboardTools.Listener elbeliaKeyboardToolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                    if (elbeliaKeyboardToolsListener != null) {
                        elbeliaKeyboardToolsListener.onColorChanged("");
                    }

                }

                @Override
                public void onColorSelected(@NotNull String color) {
                    // The picked string is forwarded unchanged. If it later comes back through
                    // updateState, updateColorIcon hands it to Color.parseColor, which throws
                    // IllegalArgumentException on a string it cannot parse.
                    ElbeliaKeyboardTools.Listener elbeliaKeyboardToolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                    if (elbeliaKeyboardToolsListener != null) {
                        elbeliaKeyboardToolsListener.onColorChanged(color);
                    }

                }
            }, element, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
