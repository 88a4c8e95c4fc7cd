/*
 * Holds one shared Compose label lambda for a text button. A singleton lambda object draws the
 * AppStrings.cancel string in upper case, coloured with AppColors.accent and sized from
 * AppDimens.bodyTextSize converted to sp. At class load that object is wrapped once in a
 * composable-lambda instance under a fixed key, and the getter returns that same wrapper each
 * time.
 */
package unnamed;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;

public final class FeedbackButtonLambdas {
    @NotNull
    public static final FeedbackButtonLambdas INSTANCE = new FeedbackButtonLambdas();

    /**
     * Created once with tracking disabled (false), so every caller that reads this field shares
     * one wrapper around the singleton lambda.
     */
    @NotNull
    public static Function3<RowScope, Composer, Integer, Unit> textButtonLabel = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(1169417053, false, TextButtonLabelLambda.INSTANCE);

    @NotNull
    public final Function3<RowScope, Composer, Integer, Unit> getTextButtonLabel() {
        return textButtonLabel;
    }

    static final class TextButtonLabelLambda extends Lambda implements Function3 {
        public static final TextButtonLabelLambda INSTANCE = new TextButtonLabelLambda();

        TextButtonLabelLambda() {
            super(3);
        }

        public final void invokeLabel(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            // The changed flags masked with 81 equal 16 when the inputs are reported unchanged; if
            // the composer also allows skipping, the group is skipped and nothing is emitted
            // again.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1169417053, i, -1, "com.elbelia.android.feature.generatecontent.feedback.ComposableSingletons$FeedbackDialogKt.lambda-1.<anonymous> (FeedbackDialog.kt:223)");
            }
            // Locale.ROOT makes the upper-casing independent of the device locale, so the label
            // does not change with locale-specific casing rules.
            String label = StringResources_androidKt.stringResource(AppStrings.cancel, composer, 0).toUpperCase(Locale.ROOT);
            // Only the label, the resolved colour and the font size get explicit values; every
            // other Text argument is passed as null or zero and left to the trailing default mask.
            ComposeCalls.Text(label, null, ColorResources_androidKt.colorResource(AppColors.accent, composer, 0), TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(AppDimens.bodyTextSize, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        /**
         * Generic Function3 entry point: it unboxes the changed flags from a Number, delegates to
         * invokeLabel and always returns Unit.
         */
        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invokeLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }
}
