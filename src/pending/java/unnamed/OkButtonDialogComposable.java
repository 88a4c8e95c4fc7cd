/*
 * Draws the same OK label as OkButtonComposable: button_ok text in colorAccent at the text_body
 * size. It is registered as lambda3 in CreateCommunityComposables with key -1525832087, matching
 * its traceEventStart call. It is a singleton three-argument Compose lambda whose RowScope
 * receiver is null-checked before drawing.
 */
package unnamed;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.res.StringResources_androidKt;

final class OkButtonDialogComposable extends Lambda implements TriFunction<RowScope, Composer, Integer, Unit> {
    public static final OkButtonDialogComposable INSTANCE = new OkButtonDialogComposable();

    @Override
    public Unit invoke(RowScope menuItemScope, Composer composer, Integer num) {
        // Auto-unboxing num into the int parameter makes a null Integer fail with
        // NullPointerException.
        drawOkButtonDialog(menuItemScope, composer, num);
        return Unit.INSTANCE;
    }

    OkButtonDialogComposable() {
        super(3);
    }

    public final void drawOkButtonDialog(@NotNull RowScope textButtonScope, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(textButtonScope, "$this$TextButton");
        int $changed = i;
        // If the changed flags masked with 81 equal 16 and the composer can skip, the group is
        // skipped without drawing. Any other combination draws the label, wrapped in trace events
        // only while a trace is in progress.
        if (($changed & 81) == 16 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1525832087, $changed, -1, "com.elbelia.forum.feature.community.create.ComposableSingletons$LayoutsCreateCommunityKt.lambda-3.<anonymous> (LayoutsCreateCommunity.kt:620)");
            }

            // No font weight is given here, unlike in the title lambdas, so Text falls back to its
            // own default weight.
            TextKt.Text(
                    StringResources_androidKt.stringResource(R.string.button_ok, composer, 6),
                    null,
                    MaterialColorHolder.colorAttr(R.attr.colorAccent, composer, 6),
                    TextUnitKt.getSp(DimensionResources_androidKt.dimensionResource(R.dimen.text_body, composer, 6)),
                    null,
                    null,
                    null,
                    0L,
                    null,
                    null,
                    0L,
                    0,
                    false,
                    0,
                    0,
                    null,
                    null,
                    composer,
                    0,
                    0,
                    131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
