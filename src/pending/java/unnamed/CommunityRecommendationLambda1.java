/*
 * Composable body that lays out a full-width row holding a header image followed by a 72 dp
 * spacer. It opens nested replaceable groups and creates or reuses a layout node. It then gives
 * that node the row's measure policy, the current composition locals and the composite key hash,
 * and applies the modifier. Finally it emits the two children and closes every group in reverse
 * order.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.runtime.Updater;

final class CommunityRecommendationLambda1 extends Lambda implements Function2 {
    public static final CommunityRecommendationLambda1 INSTANCE = new CommunityRecommendationLambda1();

    CommunityRecommendationLambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object $composer, Object changed) {
        invoke((Composer) $composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer $composer, int $changed) {
        // Skips when changed & 11 equals 2 and the composer is skipping. For example, 2 skips,
        // while 3 masks to 3 and runs.
        if ((($changed & 11) == 2 && $composer.getSkipping())) {
            $composer.skipToGroupEnd();
            return;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(278094976, $changed, -1, "com.elbelia.android.feature.categoryselection.communityrecommendation.ComposableSingletons$LayoutCommunityRecommendationKt.lambda-1.<anonymous> (LayoutCommunityRecommendation.kt:65)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The row takes the full available width, fraction 1.0.
        androidx.compose.ui.Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
        // Alignment and arrangement both feed the measure policy built below.
        Alignment.Vertical verticalAlignment = Alignment.Companion.getVerticalAlignment();
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getHorizontalArrangement();
        // row layout node
        $composer.startReplaceableGroup(693286680);
        // The row's measure policy is built inside the first group, from the arrangement and
        // alignment above.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, $composer, 54);
        // This second group encloses the node. It is closed by the second-to-last
        // endReplaceableGroup, and the group opened just before it is closed by the last one.
        $composer.startReplaceableGroup(-1323940314);
        // The key hash is read before the node exists so it can be stored on the node below.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionLocalMap localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        TriFunction<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = MaterializerKt.materializerOf(modifier);
        if (!($composer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        // First composition builds a node from the companion constructor. Later passes reuse the
        // existing node.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        Composer updater = $composer;
        // The measure policy and composition locals reach the node through the companion's setter
        // functions.
        ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetCompositionLocalMap());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only while inserting or when it differs from the remembered
        // value, so an unchanged hash triggers no node update.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the fillMaxWidth modifier to the node before its children are emitted.
        materializer.invoke(ValueClassCalls.skippableUpdater(androidx.compose.runtime.SkippableUpdater.createUpdater($composer)), $composer, 0);
        // The innermost group wraps the row's children.
        $composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The header image from IconDrawables.headerImage, with a null content description and the
        // remaining optional parameters left null or zero.
        ImageKt.Image(PainterResources_androidKt.painterResource(IconDrawables.headerImage, $composer, 0), null, null, null, null, 0.0f, null, $composer, 56, 124);
        // A 72 dp gap after the image, built from the bare Modifier companion.
        SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(72)), $composer, 6);
        // Groups close innermost first: the children group, then the node, then the two outer
        // groups. Any other order would unbalance the composer's groups.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // The trace end is guarded by the same check as the start, so the markers stay paired.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
    }
}
