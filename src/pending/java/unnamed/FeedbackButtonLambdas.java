package unnamed;

import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import com.elbelia.android.R;

public final class FeedbackButtonLambdas {
    @NotNull
    public static final FeedbackButtonLambdas INSTANCE = new FeedbackButtonLambdas();

    /**
     * One composable lambda, created when the class loads and shared by every caller. Its key
     * 1169417053 matches the id the label passes to ComposerKt.U.
     */
    @NotNull
    public static TriFunction<RowScope, Composer, Integer, Unit> textButtonLabel = (TriFunction<RowScope, Composer, Integer, Unit>) (TriFunction) ComposableLambdaKt.composableLambdaInstance(1169417053, false, TextButtonLabelLambda.INSTANCE);

    @NotNull
    public final TriFunction<RowScope, Composer, Integer, Unit> getTextButtonLabel() {
        return textButtonLabel;
    }

    static final class TextButtonLabelLambda extends Lambda implements TriFunction {
        public static final TextButtonLabelLambda INSTANCE = new TextButtonLabelLambda();

        TextButtonLabelLambda() {
            super(3);
        }

        public final void invokeLabel(@NotNull RowScope TextButton, @Nullable Composer composer, int i) {
            Intrinsics.checkNotNullParameter(TextButton, "$this$TextButton");
            // 81 = 64 + 16 + 1. The body is skipped only when the masked bits equal 16 and the
            // composer allows skipping.
            if ((i & 81) == 16 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1169417053, i, -1, "com.elbelia.android.feature.generatecontent.feedback.ComposableSingletons$FeedbackDialogKt.lambda-1.<anonymous> (FeedbackDialog.kt:223)");
            }
            // Locale.ROOT keeps upper-casing the same on every device. A Turkish locale, for
            // example, would turn "i" into dotted "İ".
            String label = StringResourcesKt.stringResource(FeedbackStringKeys.o, composer, 0).toUpperCase(Locale.ROOT);
            TextComposables2.b(label, null, MaterialColorHolder.a(R.color.a, composer, 0), TextUnitKt.getSp(DimensionResourceKt.dimensionResource(DimensionKeys.j, composer, 0)), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        @Override
        public Object invoke(Object obj, Object obj2, Object obj3) {
            invokeLabel((RowScope) obj, (Composer) obj2, ((Number) obj3).intValue());
            return Unit.INSTANCE;
        }
    }
}
