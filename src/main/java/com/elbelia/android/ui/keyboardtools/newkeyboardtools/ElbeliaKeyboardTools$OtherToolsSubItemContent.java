/*
 * Renders the other-tools toolbar at a fixed height inside the other-tools sub-item and maps its
 * five callbacks onto the tools view's listener. Unlike the alignment body it adds no surface, and
 * unlike the alignment, color and font size bodies it reads no keyboard state. Its only input is
 * the captured tools view, through which each callback looks up the current listener at click
 * time.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;

import unnamed.ActionListener;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.DpKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.LayoutSubItemsToolbarKt;
import kotlin.Unit;
import unnamed.ValueClassCalls;

final class ElbeliaKeyboardTools$OtherToolsSubItemContent extends Lambda implements Function2 {

    final ElbeliaKeyboardTools tools;

    ElbeliaKeyboardTools$OtherToolsSubItemContent(ElbeliaKeyboardTools tools) {
        super(2);
        this.tools = tools;
    }

    @Override
    public Object invoke(Object element, Object changed) {
        invoke((Composer) element, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer element, int changed) {
        // The skip rule is the same as in the other sub-item bodies: skip only when nothing
        // changed and the composer permits it.
        if ((changed & 11) == 2 && element.getSkipping()) {
            element.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1940444239, changed, -1, "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsOtherToolsSubItem.<anonymous>.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:485)");
            }

            // The height is 198 dp, the same value showOtherToolsSubItem converts to pixels for
            // the sub-item container, so the toolbar and its container are sized from one number.
            // Both must change together.
            LayoutSubItemsToolbarKt.LayoutSubItemsToolbar(ValueClassCalls.height(Modifier.Companion, DpKt.getDp(198)), new ActionListener() {
                // Each ActionListener callback forwards to one listener method: onStart to
                // onMentionClick, onStop to onQuoteClick, onPause to onSpoilerClick, onResume to
                // onListClick and onDestroy to onCodeClick. Any change on either side has to keep
                // this mapping.
                public void onStart() {
                    // Every callback tolerates a missing listener by doing nothing.
                    ElbeliaKeyboardTools.Listener toolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                    if (toolsListener != null) {
                        toolsListener.onMentionClick();
                    }

                }

                public void onStop() {
                    ElbeliaKeyboardTools.Listener toolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                    if (toolsListener != null) {
                        toolsListener.onQuoteClick();
                    }

                }

                public void onPause() {
                    ElbeliaKeyboardTools.Listener toolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                    if (toolsListener != null) {
                        toolsListener.onSpoilerClick();
                    }

                }

                public void onResume() {
                    ElbeliaKeyboardTools.Listener toolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                    if (toolsListener != null) {
                        toolsListener.onListClick();
                    }

                }

                public void onDestroy() {
                    ElbeliaKeyboardTools.Listener toolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                    if (toolsListener != null) {
                        toolsListener.onCodeClick();
                    }

                }
            }, element, 6, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
