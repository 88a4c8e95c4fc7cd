/*
 * Draws the dialog's message text. It is a two-argument Kotlin function that takes the Composer
 * and an int of change flags. invoke reads the message string, its colour and the body text size
 * from resources and passes them to ComposeCalls.Text. The shared INSTANCE is stateless, so one
 * object serves every composition.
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
import com.elbelia.android.R;

/* compiled from: LayoutsDeleteThread.kt */
final class DeleteThreadDialogMessage extends Lambda implements Function2 {
    public static final DeleteThreadDialogMessage INSTANCE = new DeleteThreadDialogMessage();

    DeleteThreadDialogMessage() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int i) {
        // Returns early, keeping what was drawn before, when the flag test on i passes and the
        // composer reports that it may skip.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(597188347, i, -1, "com.example.android.feature.deletethread.ComposableSingletons$LayoutsDeleteThreadKt.lambda-4.<anonymous> (LayoutsDeleteThread.kt:187)");
        }
        String message = StringResources_androidKt.stringResource(R.string.messageText, composer, 0);
        // dimensionResource yields a dp number and getSp reuses that same number as an sp size, so
        // bodyTextSize set to 14dp gives 14sp text.
        long fontSize = TextUnitKt.getSp(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.bodyTextSize, composer, 0));
        ComposeCalls.Text(message, null, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.messageText, composer, 0), fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
