package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Expanded layout call for a Spacer: a node with no content, whose size comes only from its
 * modifier.
 */
public final class SpacerKt {
    public static final void Spacer(@NotNull Modifier modifier, @Nullable Composer composer, int i) {
        composer.z(-72882467);
        if (ComposerKt.I()) {
            ComposerKt.U(-72882467, i, -1, "androidx.compose.foundation.layout.Spacer (Spacer.kt:38)");
        }
        // Every Spacer shares this one measure policy instance; only the modifier varies.
        SpacerMeasurePolicy measurePolicy = SpacerMeasurePolicy.INSTANCE;
        composer.z(544976794);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        Modifier materialized = androidx.compose.ui.c.c(composer, modifier);
        CompositionLocalMap localMap = composer.o();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 provider = companion.a();
        composer.z(1405779621);
        if (!(composer.j() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.G();
        if (composer.f()) {
            // SpacerContent only forwards to provider, so the node is built by the factory taken
            // from ComposeUiNode.Companion.
            final class SpacerContent extends Lambda implements Function0 {
                public SpacerContent() {
                    super(0);
                }

                @Override
                @NotNull
                public final Object invoke() {
                    return provider.invoke();
                }
            }
            composer.D(new SpacerContent());
        } else {
            composer.p();
        }
        Composer updater = Updater.a(composer);
        Updater.c(updater, measurePolicy, companion.e());
        Updater.c(updater, localMap, companion.g());
        Updater.c(updater, materialized, companion.f());
        Function2 levelSetter = companion.b();
        if (updater.f() || !Intrinsics.a(updater.A(), compositeKeyHash)) {
            updater.q(compositeKeyHash);
            updater.v(compositeKeyHash, levelSetter);
        }
        composer.t();
        composer.Q();
        composer.Q();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        composer.Q();
    }
}
