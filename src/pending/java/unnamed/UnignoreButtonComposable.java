package unnamed;

import com.elbelia.android.R;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

final class UnignoreButtonComposable extends Lambda implements Function3 {
    public static final UnignoreButtonComposable INSTANCE = new UnignoreButtonComposable();

    UnignoreButtonComposable() {
        super(3);
    }

    public final void renderButton(@NotNull ButtonScope $this$TextButton, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$TextButton, "$this$TextButton");
        // When the $changed bits masked by 81 equal 16 and the composer allows skipping, the whole
        // body is skipped with skipToGroupEnd instead of recomposing.
        if (($changed & 81) != 16 || !$composer.getSkipping()) {
            // Trace start and end are guarded by the same check, pairing the events when tracing
            // is on.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(472412800, $changed, -1, "com.elbelia.forum.feature.community.membership.memberlist.connectiondialog.ComposableSingletons$UnignoreDialogKt.lambda-1.<anonymous> (UnignoreDialog.kt:53)");
            }
            String text = StringResourcesKt.stringResource(R.string.button_unignore, $composer, 6);
            // Locale.ROOT keeps uppercasing the same on every device locale instead of following
            // locale-specific case rules.
            String upperCase = text.toUpperCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(upperCase, "toUpperCase(...)");
            TextKt.Text(upperCase, null, ColorResourcesKt.colorResource(R.attr.colorAccent, $composer, 6), TextUnitKt.getSp(DimensionResourcesKt.dimensionResource(R.dimen.text_body, $composer, 6)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            $composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object o, Object o1, Object o2) {
        renderButton((ButtonScope) o, (Composer) o1, ((Number) o2).intValue());
        return Unit.INSTANCE;
    }
}
