package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Singleton body for the pull-to-refresh indicator; it holds no state, so one shared instance
 * serves every call site.
 */
final class IndicatorContentLambda extends Lambda implements Function3 {
    public static final IndicatorContentLambda INSTANCE = new IndicatorContentLambda();

    IndicatorContentLambda() {
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The generic entry unboxes the change mask and always yields Unit, as Function3 requires.
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.a;
    }

    // Box holding a 16dp loading indicator
    public final void invoke(@NotNull AnimatedVisibilityScope scope, @Nullable Composer composer, int i) {
        // The receiver scope is required to be non-null; a null scope fails here before any group
        // is opened.
        Intrinsics.f(scope, "$this$AnimatedVisibility");
        if (ComposerKt.I()) {
            ComposerKt.U(-1574591589, i, -1, "com.elbelia.android.communitylanding.pulltorefresh.ComposableSingletons$PeepingPullToRefreshIndicatorKt.lambda-1.<anonymous> (PeepingPullToRefreshIndicator.kt:87)");
        }
        Alignment center = Alignment.a.e();
        // Each group started with z is closed by a matching Q below; the order of starts and ends
        // must mirror each other or the composer's slot table is corrupted.
        composer.z(733328855);
        androidx.compose.ui.Modifier.a modifier = androidx.compose.ui.Modifier.a;
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.g(center, false, composer, 6);
        composer.z(-1323940314);
        int compositeKeyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.o();
        ComposeUiNode.a companion = ComposeUiNode.t;
        Function0<ComposeUiNode> constructor = companion.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.c(modifier);
        // The node can only be emitted under an Applier-backed composer; otherwise the call on the
        // next line reports the misuse.
        if (!(composer.j() instanceof Applier)) {
            ComposablesKt.c();
        }
        composer.G();
        // On first composition the node is created through the constructor; on recomposition the
        // existing node is reused.
        if (composer.f()) {
            composer.D(constructor);
        } else {
            composer.p();
        }
        Composer updaterComposer = Updater.a(composer);
        Updater.c(updaterComposer, measurePolicy, companion.e());
        Updater.c(updaterComposer, localMap, companion.g());
        Function2 setCompositeKeyHash = companion.b();
        // The key hash is written only when inserting or when it differs from the stored value,
        // which avoids redundant updates.
        if (updaterComposer.f() || !Intrinsics.a(updaterComposer.A(), Integer.valueOf(compositeKeyHash))) {
            updaterComposer.q(Integer.valueOf(compositeKeyHash));
            updaterComposer.v(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer)), composer, 0);
        composer.z(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.a;
        LoadingIndicatorKt.LoadingIndicator(null, ds3.g(16), composer, 48, 1);
        // Closes, in reverse order, the box scope group, the node, the layout group and the outer
        // box group.
        composer.Q();
        composer.t();
        composer.Q();
        composer.Q();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
    }
}
