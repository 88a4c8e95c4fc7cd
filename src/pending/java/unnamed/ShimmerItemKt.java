/*
 * Draws a placeholder box whose only content is a shimmer-brush background applied over the
 * caller's modifier. ShimmerItem works as a restartable composable: it skips when its modifier has
 * not changed. Otherwise it emits one layout node with a top-start box measure policy and no
 * children. It then registers itself to be run again on recomposition.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Updater;

public final class ShimmerItemKt {
    public static final void ShimmerItem(@NotNull Modifier modifier, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Composer restartComposer = composer.startRestartGroup(-1128749981);
        // Builds the modifier's change bits: if the caller gave none (changed & 14 is 0), the
        // composer is asked, giving 4 when the modifier changed and 2 when it did not.
        int dirty = (changed & 14) == 0 ? (restartComposer.changed(modifier) ? 4 : 2) | changed : changed;
        // Skipping requires exactly the unchanged state under mask 11: dirty 2 gives 2 and may
        // skip, dirty 4 gives 0 and recomposes, and dirty 3 gives 3 and also recomposes.
        if ((dirty & 11) == 2 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1128749981, dirty, -1, "com.elbelia.android.communitylanding.composables.ShimmerItem (ShimmerItem.kt:9)");
            }
            Modifier backgroundModifier = BackgroundKt.background$default(modifier, ShimmerBrushKt.shimmerBrush(false, 1300.0f, restartComposer, 48, 1), null, 0.0f, 6, null);
            // The groups opened here and below are closed in reverse order after endNode; changing
            // one side without the other unbalances the composer's groups.
            restartComposer.startReplaceableGroup(733328855);
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap compositionLocals = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = companion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(backgroundModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // A fresh node is created on first insertion; on recomposition the existing node is
            // reused and only updated.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer nodeComposer = restartComposer;
            ValueClassCalls.updaterSet(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(nodeComposer, compositionLocals, companion.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = companion.getSetCompositeKeyHash();
            // The composite key hash is written to the node only on insertion or when it differs
            // from the remembered value.
            if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                nodeComposer.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                nodeComposer.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
            }
            // Applies the modifier chain, including the shimmer background, to the node.
            materializer.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            // The box has no content
            BoxScopeInstance scope = BoxScopeInstance.INSTANCE;
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // When a scope is returned, the lambda below is stored so a recomposition calls
        // ShimmerItem again with the same modifier.
        ScopeUpdateScope scopeUpdateScope = restartComposer.endRestartGroup();
        if (scopeUpdateScope != null) {
            scopeUpdateScope.updateScope((scopeComposer, changedFlags) -> {
                // Passes changed with its low bit set, through updateChangedFlags, as the flags
                // for the repeated call.
                ShimmerItem(modifier, (Composer) scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                return Unit.INSTANCE;
            });
        }
    }
}
