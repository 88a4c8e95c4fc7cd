/*
 * Compose content lambda for an AnimatedVisibility scope that lays out a centered Box holding a
 * LoadingIndicator. The generic invoke unboxes its arguments and returns Unit. The typed invoke
 * opens nested replaceable groups and creates or reuses the layout node. It then pushes the
 * measure policy, composition locals and key hash into that node, emits the indicator, and closes
 * the groups in reverse order.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;

final class IndicatorContentLambda extends Lambda implements Function3 {
    /**
     * One shared instance serves every call, since the lambda keeps no state.
     */
    public static final IndicatorContentLambda INSTANCE = new IndicatorContentLambda();

    IndicatorContentLambda() {
        // Arity 3 matches the three arguments of Function3.
        super(3);
    }

    @Override
    public Object invoke(Object scope, Object composer, Object changed) {
        // The changed flags arrive boxed as a Number and are unboxed to int before the typed
        // overload runs.
        invoke((AnimatedVisibilityScope) scope, (Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    // Box holding a 16dp loading indicator
    public final void invoke(@NotNull AnimatedVisibilityScope scope, @Nullable Composer composer, int i) {
        Intrinsics.checkNotNullParameter(scope, "$this$AnimatedVisibility");
        // The trace start here pairs with the trace end at the bottom, and both run only while
        // tracing is in progress.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1574591589, i, -1, "com.elbelia.android.communitylanding.pulltorefresh.ComposableSingletons$PeepingPullToRefreshIndicatorKt.lambda-1.<anonymous> (PeepingPullToRefreshIndicator.kt:87)");
        }
        Alignment center = Alignment.Companion.getCenter();
        composer.startReplaceableGroup(733328855);
        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
        // The measure policy uses center alignment and does not pass minimum constraints on to
        // children.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
        // When the composer's applier is not of the expected type, invalidApplier is called before
        // any node work.
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built from the constructor; on recomposition the
        // existing node is reused.
        if (composer.getInserting()) {
            composer.createNode(constructor);
        } else {
            composer.useNode();
        }
        Composer updaterComposer = composer;
        ValueClassCalls.updaterSet(updaterComposer, measurePolicy, companion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updaterComposer, localMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered value, so recomposition skips redundant applies.
        if (updaterComposer.getInserting() || !Intrinsics.areEqual(updaterComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updaterComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updaterComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        // Materializes the empty Modifier onto the node before the Box content is emitted.
        content.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
        composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Passes a null modifier with default mask 1, so the indicator falls back to its own
        // default modifier, and sets 16.0F as its size.
        LoadingIndicatorKt.LoadingIndicator(null, 16.0F, composer, 48, 1);
        // The groups close in the reverse order they opened: the content group, then the node,
        // then the two outer groups. Unbalanced groups would corrupt the composition's slot table.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
