/*
 * Composable content for an AnimatedVisibility that emits one Box layout node with a full-width
 * background and no children. content spells out the Compose node-emission sequence: open groups,
 * create or reuse the node, push measure policy, composition locals, key hash and modifier into
 * it, then close everything in reverse order. invoke adapts the three-argument function interface
 * to content.
 */
package unnamed;

import androidx.compose.ui.node.ComposeUiNode;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.AnimatedVisibilityScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.runtime.Updater;

final class AnimatedVisibilityLambda extends Lambda implements TriFunction {
    public static final AnimatedVisibilityLambda INSTANCE;

    AnimatedVisibilityLambda() {
        super(3);
    }

    public final void content(@NotNull AnimatedVisibilityScope $this$AnimatedVisibility, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter($this$AnimatedVisibility, "$this$AnimatedVisibility");
        // Trace start and end run only while tracing is on, and the key equals the one
        // CommerceThreadDetailComposableSingletons passes to composableLambdaInstance.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1031603884, $changed, -1, "com.elbelia.forum.feature.commercethreaddetail.ComposableSingletons$CommerceThreadDetailActivityKt.lambda-1.<anonymous> (CommerceThreadDetailActivity.kt:341)");
        }

        // Full-width modifier with a background color taken from Color.brushes and copied with
        // alpha 0.6.
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.BackgroundKt.background(
                androidx.compose.foundation.layout.SizeKt.fillMaxWidth(
                        androidx.compose.ui.Modifier.Companion, 0.0F, 1, null),
                Color.copy(Color.brushes.getSolidBrush(), 0.6F, 0.0F, 0.0F, 0.0F, 14, null),
                null, 2, null);
        // Three replaceable groups and one node are opened before the fourth group below; each end
        // call must mirror a start in reverse order, or the composer's group bookkeeping breaks on
        // recomposition.
        $composer.startReplaceableGroup(733328855);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(
                Alignment.Companion.getTopStart(), false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeFactory.getConstructor();
        TriFunction<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
                ModifierLambdas.composeModifierLambda(modifier);
        if (!($composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        $composer.startReusableNode();
        // On first composition the node is created from the factory constructor; on recomposition
        // the existing node is reused instead of rebuilt.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }

        Composer updater = $composer;
        ValueClassCalls.updaterSet(updater, measurePolicy, nodeFactory.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, nodeFactory.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeFactory.getSetCompositeKeyHash();
        // The key hash is pushed into the node only when inserting or when it differs from the
        // remembered value, which skips redundant updates on each recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }

        // The materializer applies the background modifier to the node through a skippable
        // updater.
        materializer.invoke(SkippableUpdater.boxImpl(SkippableUpdater.constructorImpl($composer)), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope =
                androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }

    /**
     * Unchecked casts: var1 must be an AnimatedVisibilityScope, var2 a Composer and var3 a Number,
     * or a ClassCastException is thrown.
     */
    @Override
    public Object invoke(Object var1, Object var2, Object var3) {
        this.content((AnimatedVisibilityScope) var1, (Composer) var2, ((Number) var3).intValue());
        return Unit.INSTANCE;
    }

    static {
        INSTANCE = new AnimatedVisibilityLambda();
    }
}
