/*
 * Draws the dialog title in bold. invoke reads the title string, the title colour and the title
 * text size from resources and passes them, with a bold FontWeight, to ComposeCalls.Text. Unlike
 * the message and the button labels, the title uses its own size resource and fills the weight
 * argument.
 */
package unnamed;

import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function2;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.text.font.FontWeight;
import com.elbelia.android.R;

/* compiled from: LayoutsDeleteThread.kt */
final class DeleteThreadDialogTitle extends Lambda implements Function2 {
    public static final DeleteThreadDialogTitle INSTANCE = new DeleteThreadDialogTitle();

    DeleteThreadDialogTitle() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Skips re-reading and re-drawing when the flag test on i passes and the composer allows
        // skipping.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1755600484, i, -1, "com.example.android.feature.deletethread.ComposableSingletons$LayoutsDeleteThreadKt.lambda-3.<anonymous> (LayoutsDeleteThread.kt:179)");
        }
        String title = StringResources_androidKt.stringResource(R.string.titleText, composer, 0);
        // The bold weight goes into the sixth argument of the call below, a slot that the other
        // labels leave null.
        FontWeight fontWeight = FontWeight.Companion.getBold();
        // The dp number of titleTextSize is reused as an sp font size.
        long fontSize = TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.titleTextSize, composer, 0));
        ComposeCalls.Text(title, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.titleText, composer, 0), fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 196608, 0, 131026);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
