/*
 * A singleton three-argument Kotlin lambda: invoke unboxes the RowScope, Composer and $changed
 * arguments and calls renderLabel, which resolves a string, a text size and a color through the
 * composer and emits one text call. TermOfServiceDialogSingletons wraps INSTANCE under key
 * -613751195, the same key renderLabel traces with.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

/**
 * Renders the negative action label in the accent color, at the body text size, with weight
 * Medium.
 */
final class ButtonLabelComposable extends Lambda implements Function3 {
    public static final ButtonLabelComposable INSTANCE = new ButtonLabelComposable();

    ButtonLabelComposable() {
        super(3);
    }

    public final void renderLabel(@NotNull RowScope textButton, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(textButton, "$this$TextButton");
        // The body runs unless $changed masked with 81 equals 16 and the composer is skipping; in
        // that case skipToGroupEnd keeps the earlier output.
        if (($changed & 81) != 16 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-613751195, $changed, -1,
                        "com.elbelia.forum.feature.home.ComposableSingletons$LayoutTermOfServiceDialogKt.lambda-2.<anonymous> (LayoutTermOfServiceDialog.kt:122)");
            }

            String langText = StringResources_androidKt.stringResource(R.string.termofservice_negative_action, composer, 6);
            // dimensionResource yields the dimension in dp, and getSp reuses that number as sp, so
            // a text_body of 14dp gives a 14sp font.
            long fontSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_body, composer, 6));
            // Only the text, color, size and weight are given; the nulls and zeros fill the
            // remaining argument slots.
            ComposeCalls.Text(langText, null, MaterialColorHolder.colorAttr(R.attr.colorAccent, composer, 6), fontSize, null,
            FontWeight.Companion.getMedium(), null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }

        } else {
            composer.skipToGroupEnd();
        }
    }

    /**
     * Entry point through Function3; a null first argument fails the parameter check in
     * renderLabel.
     */
    public Object invoke(Object p1, Object p2, Object p3) {
        this.renderLabel((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
