package unnamed;

import org.jetbrains.annotations.Nullable;

/* compiled from: ComposeViewAdapter.android.kt */
final class ComposeViewAdapterLambda3 extends Lambda implements Function2 {
    public static final ComposeViewAdapterLambda3 INSTANCE = new ComposeViewAdapterLambda3();

    ComposeViewAdapterLambda3() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object num) {
        invoke((Composer) composer, ((Number) num).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        if ((changed & 11) == 2 && composer.i()) {
            composer.K();
            return;
        }
        if (ComposerKt.I()) {
            ComposerKt.U(290922684, changed, -1, "androidx.compose.ui.tooling.ComposableSingletons$ComposeViewAdapter_androidKt.lambda-3.<anonymous> (ComposeViewAdapter.android.kt:389)");
        }
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }
}
