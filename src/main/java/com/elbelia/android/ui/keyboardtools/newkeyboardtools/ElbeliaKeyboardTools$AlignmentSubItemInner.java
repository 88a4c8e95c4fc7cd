/*
 * Renders the alignment toolbar inside the alignment sub-item and sends a chosen alignment back to
 * the tools view's listener. It collects the tools view's keyboard state, so each state pushed
 * through updateState runs this content again with the current alignment. The callback object is
 * built on each run and reads the listener only when an alignment is picked.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import unnamed.AlignmentCallback;
import unnamed.AlignmentToolbar;
import androidx.compose.runtime.ComposerKt;
import unnamed.KeyboardToolsState;
import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import androidx.compose.runtime.SnapshotStateKt;
import unnamed.TextAlignment;
import kotlin.Unit;

final class ElbeliaKeyboardTools$AlignmentSubItemInner extends Lambda implements Function2 {

    final ElbeliaKeyboardTools tools;

    ElbeliaKeyboardTools$AlignmentSubItemInner(ElbeliaKeyboardTools tools) {
        super(2);
        this.tools = tools;
    }

    @Override
    public Object invoke(Object element, Object changed) {
        invoke((Composer) element, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer element, int changed) {
        // The skip rule is the same as in the surrounding sub-item body: skip only when nothing
        // changed and the composer permits it.
        if ((changed & 11) == 2 && element.getSkipping()) {
            element.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1945504363, changed, -1, "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsAlignmentSubItem.<anonymous>.<anonymous>.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:523)");
            }

            // collectAsState subscribes to the StateFlow while this content stays in composition
            // and returns its latest value, so no manual refresh is needed after updateState.
            final KeyboardToolsState state = SnapshotStateKt.collectAsState(tools.getKeyboardState(), null, element, 8, 1).getValue();
            AlignmentToolbar.AlignmentToolbar(198,
                    state.getTextAlignment(),
                    new AlignmentCallback() {
                        @Override
                        public void onAlignmentChanged(@NotNull TextAlignment alignment) {
                            // The listener is looked up when an alignment is picked, so a listener
                            // set after the sub-item is shown still receives the change. With no
                            // listener set, the pick is dropped.
                            ElbeliaKeyboardTools.Listener elbeliaKeyboardToolsListener = ElbeliaKeyboardTools.access$getListener$p(tools);
                            if (elbeliaKeyboardToolsListener != null) {
                                elbeliaKeyboardToolsListener.onAlignmentChanged(alignment);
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
