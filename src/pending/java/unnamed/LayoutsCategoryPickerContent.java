/*
 * Composable body held by CategoryPickerComposables. It passes a full-width modifier and the color
 * resolved from ColorResIds.dividerColorId to DividerKt.a, and wraps that call in optional trace
 * markers.
 */
package unnamed;

import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class LayoutsCategoryPickerContent extends Lambda implements Function2 {
    public static final LayoutsCategoryPickerContent instance = new LayoutsCategoryPickerContent();

    LayoutsCategoryPickerContent() {
        super(2);
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // When the composer is skipping and the masked change flags in i equal 2, the whole group
        // is skipped and nothing is emitted.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        // Trace start and end run only while a trace is in progress, and they use the same key as
        // the holder that created this lambda.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-885846262, i, -1, "com.elbelia.android.feature.categorypicker.ComposableSingletons$LayoutsCategoryPickerKt.lambda-1.<anonymous> (LayoutsCategoryPicker.kt:85)");
        }
        DividerKt.a(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), MaterialColorHolder.resolveColor(ColorResIds.dividerColorId, composer, 0), 0.0f, 0.0f, composer, 6, 12);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    @Override // unnamed.Function2
    public Object invoke(Object obj, Object obj2) {
        invoke((Composer) obj, ((Number) obj2).intValue());
        return Unit.INSTANCE;
    }
}
