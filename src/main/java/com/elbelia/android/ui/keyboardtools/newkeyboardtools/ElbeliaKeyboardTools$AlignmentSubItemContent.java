/*
 * Composable body of the alignment sub-item. When it is not skipped, it fills the available space
 * with a surface whose content is the alignment toolbar lambda, built from the same tools view.
 * The themed alignment content in the tools view creates it under the key 1539612241, and that
 * same key names its trace event here.
 */
package com.elbelia.android.ui.keyboardtools.newkeyboardtools;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;

import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;
import unnamed.ComposeCalls;
import kotlin.Unit;

final class ElbeliaKeyboardTools$AlignmentSubItemContent extends Lambda implements Function2 {

    final ElbeliaKeyboardTools tools;

    ElbeliaKeyboardTools$AlignmentSubItemContent(ElbeliaKeyboardTools tools) {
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
        // allows skipping. Otherwise the surface is emitted again.
        if ((changed & 11) == 2 && element.getSkipping()) {
            element.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1539612241, changed, -1, "com.elbelia.android.ui.keyboardtools.newkeyboardtools.ElbeliaKeyboardTools.setAsAlignmentSubItem.<anonymous>.<anonymous>.<anonymous> (ElbeliaKeyboardTools.kt:522)");
            }

            // The toolbar content is passed as a keyed composable lambda. Its key matches the
            // trace key that the inner lambda reports, and it captures the same tools instance, so
            // its callbacks reach this view's listener.
            ComposeCalls.Surface(SizeKt.fillMaxSize(Modifier.Companion, 1.0F), null, 0L, 0L, null, 0.0F,
                    (Function2) ComposableLambdaKt.composableLambda(element, -1945504363, true,
                            new ElbeliaKeyboardTools$AlignmentSubItemInner(tools)),
                    element, 1572870, 62);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

    }
}
