/*
 * Composes a load-more footer: a full-width Box, padded by the padding dimension and centering its
 * content, that holds a circular progress indicator sized by the spacing dimension and tinted with
 * the primary color. LoadMoreFooter opens a restart group and builds the Box node by hand through
 * the composer, setting its measure policy, composition locals, key hash and modifier. It then
 * places the indicator and closes the groups in reverse. When the restart group yields a scope, a
 * nested restart lambda is registered so a later recomposition calls LoadMoreFooter again.
 */
package unnamed;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class LoadMoreFooterKt {
    /**
     * Shows a centered circular progress indicator across the full width, with padding, as a
     * footer while more items load.
     */
    public static final void LoadMoreFooter(@Nullable Composer $composer, int $changed) {
        // The restart group opened here is closed by endRestartGroup at the end, on both the
        // composing path and the skipping path.
        Composer $composer2 = $composer.startRestartGroup(1065559284);
        // Skips only when $changed is 0 and the composer is skipping.
        if ($changed != 0 || !$composer2.getSkipping()) {
            // Start and end tracing use the same check, so each trace start is paired with an end.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1065559284, $changed, -1, "com.elbelia.forum.commonui.composable.list.LoadMoreFooter (LoadMoreFooter.kt:20)");
            }
            // The modifier fills the full width first and then pads, so the content sits inset
            // inside the full-width box.
            Modifier modifier$iv = ValueClassCalls.padding(SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), DimensionResourcesKt.dimensionResource(R.dimen.padding, $composer2, 0));
            Alignment alignment = Alignment.Companion.getCenter();
            $composer2.startReplaceableGroup(733328855);
            Alignment alignment2 = alignment;
            // The measure policy is remembered for this alignment; false keeps the Box from
            // passing minimum constraints on to its child.
            androidx.compose.ui.layout.MeasurePolicy localMeasurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(alignment2, false, $composer2, 6);
            $composer2.startReplaceableGroup(-1323940314);
            // The key hash and the local map are read before the node opens so they describe this
            // call site and can be written onto the node below.
            int currentCompositeKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
            CompositionLocalMap currentCompositionLocalMap$iv = $composer2.getCompositionData();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory$iv = companion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf$iv = LayoutKt.materializerOf(modifier$iv);
            // The Box node needs a matching applier; invalidApplier fails otherwise.
            if (!($composer2.getCompositionContext() instanceof CompositionContext)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            // The reusable node opened here must be closed by the endNode further down.
            $composer2.startReusableNode();
            // Creates a new layout node on first composition; otherwise the existing node is
            // reused.
            if ($composer2.getInserting()) {
                $composer2.createNode(factory$iv);
            } else {
                $composer2.useNode();
            }
            Composer $this$constructor_u2dimpl = $composer2;
            // Measure policy and composition locals are written into the node being built, whether
            // it was just created or reused.
            ValueClassCalls.updaterSet($this$constructor_u2dimpl, localMeasurePolicy$iv, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet($this$constructor_u2dimpl, currentCompositionLocalMap$iv, companion.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash$iv = companion.getSetCompositeKeyHash();
            // The composite key hash is rewritten only when the node is new or the remembered hash
            // differs.
            if ($this$constructor_u2dimpl.getInserting() || !Intrinsics.areEqual((Object) $this$constructor_u2dimpl.rememberedValue(), (Object) Integer.valueOf(currentCompositeKeyHash$iv))) {
                $this$constructor_u2dimpl.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash$iv));
                Composer composer = $this$constructor_u2dimpl;
                composer.updateInline(Integer.valueOf(currentCompositeKeyHash$iv), setCompositeKeyHash$iv);
            }
            // The modifier is materialized only after the node's other properties are set.
            materializerOf$iv.invoke(ValueClassCalls.skippableUpdater(androidx.compose.runtime.SkippableUpdater.updaterOf($composer2)), $composer2, 0);
            $composer2.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            ProgressIndicatorKt.CircularProgressIndicator(ValueClassCalls.width(ValueClassCalls.height(Modifier.Companion, DimensionResourcesKt.dimensionResource(R.dimen.spacing, $composer2, 0)), DimensionResourcesKt.dimensionResource(R.dimen.spacing, $composer2, 0)), ColorResourcesKt.colorResource(ColorTokens.primaryColor, $composer2, 0), 0.0f, 0L, 0, $composer2, 0, 28);
            // These end calls close, in reverse order, the groups and the node opened above; the
            // order must match.
            $composer2.endReplaceableGroup();
            $composer2.endNode();
            $composer2.endReplaceableGroup();
            $composer2.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            // When skipping, the Box and the indicator keep what they had from the previous
            // composition.
            $composer2.skipToGroupEnd();
        }
        // A non-null scope means this footer can recompose again by itself.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes the footer on recomposition with the updated changed flags
            final class LoadMoreFooterRestart extends Lambda implements Function2 {
                /**
                 * Arity 2 matches the Composer and changed-flags arguments that invoke takes.
                 */
                LoadMoreFooterRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // The generic invoke unboxes the flags, forwards them and always returns Unit.
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer $composer3, int $force) {
                    // OR-ing in 1 forces the recomposition to run rather than skip.
                    LoadMoreFooterKt.LoadMoreFooter($composer3, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            // The lambda captures $changed, so the rerun gets the same flags plus the forcing bit.
            endRestartGroup.updateScope(new LoadMoreFooterRestart());
        }
    }
}
