/*
 * Compose content lambda for a text button that shows the unfollow label, upper-cased, in a fixed
 * text colour and a size taken from a dimension resource. It is a three-argument function object
 * over the row scope, the composer and the change flags. invoke unboxes the flags and calls
 * Content, which skips its body when the composer reports nothing has changed.
 */
package unnamed;

import java.util.Locale;

import com.elbelia.android.R;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

final class UnfollowButtonContent extends Lambda implements TriFunction {

    public static final UnfollowButtonContent INSTANCE = new UnfollowButtonContent();

    UnfollowButtonContent() {
        super(3);
    }

    public final void Content(@NotNull RowScope $this$TextButton, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // The body is skipped only when the change-flag test reports no change and the composer is
        // skipping; otherwise the label is emitted again.
        if ((($changed & 81) != 16) || !$composer.getSkipping()) {
            // The tracing calls run only while a composition trace is active, and each start must
            // be paired with the end below.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1224392544, $changed, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.ComposableSingletons$UnfollowDialogKt.lambda-1.<anonymous> (UnfollowDialog.kt:55)");
            }
            String label = StringResourcesKt.stringResource(R.string.connection_unfollow, $composer, 6);
            // Upper-casing in the root locale keeps the label the same whatever the device
            // language, avoiding rules like the Turkish dotted capital I.
            Intrinsics.checkNotNullExpressionValue(label = label.toUpperCase(Locale.ROOT), "toUpperCase(...)");
            TextComposables.text(label, null, Color.Brushes.getTextColor(), TextUnitKt.getSp(DimensionResourceKt.dimensionResource(R.dimen.text_body, $composer, 6)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 384, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object p1, Object p2, Object p3) {
        // The third argument arrives boxed, so it is read through Number before being passed on as
        // an int.
        Content((RowScope) p1, (Composer) p2, ((Number) p3).intValue());
        return Unit.INSTANCE;
    }
}
