/*
 * Composable lambda body that lays out a full-width row, centred on both axes, containing the
 * category-selection icon followed by a fixed-width spacer. It skips its work when the composer
 * reports nothing changed.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;

final class CategorySelectionSingletons$Lambda1 extends Lambda implements Function2 {
    public static final CategorySelectionSingletons$Lambda1 INSTANCE = new CategorySelectionSingletons$Lambda1();

    CategorySelectionSingletons$Lambda1() {
        super(2);
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        invoke((Composer) composer, ((Number) changed).intValue());
        return Unit.INSTANCE;
    }

    public final void invoke(@Nullable Composer composer, int changed) {
        // The body is skipped only when the masked flags equal 2 and the composer can skip. For
        // example, changed = 2 gives 2 & 11 = 2 and may skip, while changed = 0 gives 0 and always
        // composes.
        if ((changed & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // Tracing start and end are emitted only while a trace is running, and they pair with
            // the end call after the groups close.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1118987052, changed, -1, "com.elbelia.android.feature.categoryselection.ComposableSingletons$LayoutCategorySelectionKt.lambda-1.<anonymous> (LayoutCategorySelection.kt:75)");
            }
            androidx.compose.ui.Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F);
            Alignment.Vertical alignment = Alignment.Companion.getCenterVertically();
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            // The three replaceable groups opened here and below must close in reverse order, and
            // startReusableNode must be closed by endNode; otherwise the composer's slot table
            // goes out of step.
            composer.startReplaceableGroup(693286680);
            // The row measure policy centres children horizontally and vertically using the
            // arrangement and alignment above.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(arrangement, alignment, composer, 54);
            composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion companion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> factory = companion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(fillModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            // A node is created on first composition and the existing node is reused on
            // recomposition.
            if (composer.getInserting()) {
                composer.createNode(factory);
            } else {
                composer.useNode();
            }
            Composer composer2 = composer;
            // The measure policy and composition locals are pushed into the node through their
            // setters.
            ValueClassCalls.updaterSet(composer2, measurePolicy, companion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(composer2, localMap, companion.getSetResolvedCompositionLocals());
            Function2 keyHashSetter = companion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, which avoids repeating the write on every recomposition.
            if (composer2.getInserting() || !Intrinsics.areEqual(composer2.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                composer2.updateRememberedValue(compositeKeyHash);
                composer2.apply(compositeKeyHash, keyHashSetter);
            }
            // This applies the full-width modifier to the row node.
            materialized.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // The icon is drawn from a drawable resource with a null content description.
            ImageKt.Image(PainterResources_androidKt.painterResource(DrawableIds.categorySelectionIcon, composer, 0), null, null, null, null, 0.0F, null, composer, 56, 124);
            // The row centres the icon and this 72-wide spacer as one block, so the icon's centre
            // sits 36 left of the row's centre, half the spacer width.
            SpacerKt.Spacer(ValueClassCalls.width(androidx.compose.ui.Modifier.Companion, 72.0F), composer, 6);
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }
}
