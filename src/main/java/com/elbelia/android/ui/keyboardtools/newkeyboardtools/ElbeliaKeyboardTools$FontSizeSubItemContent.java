/*
 * Renders the font size toolbar inside the font size sub-item and reports the chosen size to the
 * tools view's listener. It collects the tools view's keyboard state and passes its current
 * FontSize, so the toolbar follows each updateState call. This code does not write the choice into
 * the keyboard state; that changes only through updateState.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import com.elbelia.android.ui.keyboardtools.newkeyboardtools.model.FontSize;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import unnamed.FontSizeListener;
import unnamed.FontSizeToolbarKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import kotlin.Unit;

final class ElbeliaKeyboardTools$FontSizeSubItemContent extends Lambda implements Function2 {

    final ElbeliaKeyboardTools tools;

    ElbeliaKeyboardTools$FontSizeSubItemContent(ElbeliaKeyboardTools tools) {
        super(2);
        this.tools = tools;
    }

    @Override
    public Object invoke(Object element, Object changed) {
        invoke((Composer) element, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer element, int changed) {
        // The group is skipped only when the changed flags report no change and the composer
        // allows skipping.
        if ((changed & 11) == 2 && element.getSkipping()) {
            element.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1482913324, changed, -1, "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsFontSizeSubItem.<anonymous>.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:542)");
            }

            // Reading through collectAsState keeps this content subscribed to the flow, so a new
            // font size pushed by updateState reaches the toolbar without extra wiring.
            final FontSize currentFontSize = SnapshotStateKt.collectAsState(tools.getKeyboardState(), null, element, 8, 1).getValue().getFontSize();
            FontSizeToolbarKt.FontSizeToolbar(198,
                    currentFontSize,
                    new FontSizeListener() {
                        @Override
                        public void onFontSizeSelected(@NotNull FontSize fontSize) {
                            // The listener is read when a size is picked, so it can be set or
                            // replaced after the sub-item is shown. With no listener set, the pick
                            // is dropped.
                            ElbeliaKeyboardTools.Listener elbeliaKeyboardToolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                            if (elbeliaKeyboardToolsListener != null) {
                                elbeliaKeyboardToolsListener.onFontSizeChanged(fontSize);
                            }

                        }
                    },
                    element, 6);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
