/*
 * Draws the second button's label for a text button row, in the same way as the first button.
 * Resources are read through the Composer and handed to ComposeCalls.Text, and the only difference
 * is that the text colour is picked by the system theme. invoke unboxes its three generic
 * arguments and calls drawButton. The shared INSTANCE holds no state.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.jvm.functions.Function3;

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
final class DeleteThreadConfirmLabel extends Lambda implements Function3 {
    public static final DeleteThreadConfirmLabel INSTANCE = new DeleteThreadConfirmLabel();

    DeleteThreadConfirmLabel() {
        super(3);
    }

    @Override
    public Object invoke(Object menuItemScope, Object composer, Object num) {
        drawButton((RowScope) menuItemScope, (Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void drawButton(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
        // Returns early and leaves the earlier output in place when the flag test on i passes and
        // the composer allows skipping.
        if ((i & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-717156192, i, -1, "com.example.android.feature.deletethread.ComposableSingletons$LayoutsDeleteThreadKt.lambda-2.<anonymous> (LayoutsDeleteThread.kt:213)");
        }
        // Upper-cased with Locale.ROOT so the result does not change with the device language.
        String upperCase = StringResources_androidKt.stringResource(R.string.secondButtonText, composer, 0).toUpperCase(Locale.ROOT);
        Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
        long textColor;
        // Each branch is wrapped in its own replaceable group with a distinct key, so the composer
        // can tell which colour resource was read. When the theme switches between dark and light,
        // only that part is replaced rather than being mismatched with the other branch's slots.
        if (androidx.compose.foundation.DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            composer.startReplaceableGroup(-324647831);
            textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.secondButtonTextDark, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(-324647735);
            textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.secondButtonTextLight, composer, 0);
            composer.endReplaceableGroup();
        }
        ComposeCalls.Text(upperCase, null, textColor, TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
