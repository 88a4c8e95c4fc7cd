/*
 * Draws the first button's label inside a text button's row. The label is a three-argument Kotlin
 * function that takes the RowScope, the Composer and an int of change flags. drawButton reads the
 * string, colour and text-size resources through the Composer and passes them to
 * ComposeCalls.Text. One shared INSTANCE serves every use because the object holds no state.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

import androidx.compose.ui.res.ColorResources_androidKt;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import com.elbelia.android.R;

/* compiled from: LayoutsDeleteThread.kt */
final class DeleteThreadCancelLabel extends Lambda implements Function3 {
    public static final DeleteThreadCancelLabel INSTANCE = new DeleteThreadCancelLabel();

    DeleteThreadCancelLabel() {
        // 3 is the arity, matching the three arguments that invoke unboxes before calling
        // drawButton.
        super(3);
    }

    @Override
    public Object invoke(Object menuItemScope, Object composer, Object num) {
        drawButton((RowScope) menuItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void drawButton(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // When the flag bits in i match the tested pattern and the composer reports that it may
        // skip, the earlier output is kept and no resource is read or drawn.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1127766558, i, -1, "com.example.android.feature.deletethread.ComposableSingletons$LayoutsDeleteThreadKt.lambda-1.<anonymous> (LayoutsDeleteThread.kt:199)");
        }
        // Locale.ROOT makes the upper-casing the same whatever the device language, so letters
        // such as i do not follow locale-specific case rules.
        String upperCase = StringResources_androidKt.stringResource(R.string.firstButtonText, composer, 0).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        ComposeCalls.Text(upperCase, null, ColorResources_androidKt.colorResource(R.color.firstButtonText, composer, 0), TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
