/*
 * Compose body for a spacer: it emits one layout node with no content, using the
 * SpacerMeasurePolicy singleton and the given modifier. Each start call must be matched by its end
 * call in reverse order, and node properties are set between creating or reusing the node and
 * endNode.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Updater;

public final class SpacerKt {
    public static final void Spacer(@NotNull Modifier modifier, @Nullable Composer composer, int i) {
        composer.startReplaceableGroup(-72882467);
        // Tracing is paired: traceEventEnd below runs under the same check.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-72882467, i, -1, "androidx.compose.foundation.layout.Spacer (Spacer.kt:38)");
        }
        SpacerMeasurePolicy measurePolicy = SpacerMeasurePolicy.INSTANCE;
        composer.startReplaceableGroup(544976794);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        // The modifier is resolved against the composer before the node exists; the result is
        // applied to the node further down.
        Modifier materialized = androidx.compose.ui.c.c(composer, modifier);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 provider = companion.getConstructor();
        composer.startReplaceableGroup(1405779621);
        // Checks that the composer has a usable applier before any node is created; otherwise the
        // helper reports an invalid applier.
        if (!(composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // On first composition a new node is built through the companion's constructor; on
        // recomposition the existing node is reused.
        if (composer.getInserting()) {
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
            composer.createNode(new SpacerContent());
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        ValueClassCalls.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, companion.getSetResolvedCompositionLocals());
        ValueClassCalls.updaterSet(updater, materialized, companion.f());
        Function2 levelSetter = companion.getSetCompositeKeyHash();
        // The composite key hash is written only when the node is new or the remembered hash
        // differs, avoiding a redundant set on each recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, levelSetter);
        }
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
    }
}
