/*
 * Draws a progress indicator beside a text label, inside a Box that fills 90% of the width with a
 * background colour from ColorTokens.j and centres a Row padded by DimensTokens.j. Each layout
 * node follows the same order: start its groups, build the measure policy, create the node when
 * inserting or reuse it otherwise, set the measure policy, composition locals and key hash, run
 * the modifier materializer, then emit the children. The end calls at the bottom close the groups
 * and nodes in reverse order. Trace events bracket the body only while tracing is active.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.ProgressIndicatorKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Updater;

final class ProgressDialogContentLambda extends Lambda implements Function2 {
    public static final ProgressDialogContentLambda INSTANCE = new ProgressDialogContentLambda();

    ProgressDialogContentLambda() {
        super(2);
    }

    /**
     * Typed entry point called by the erased bridge below; i carries the change flags supplied by
     * the caller.
     */
    public final void invoke(@Nullable Composer composer, int i) {
        // When i masked with 11 equals 2 and the composer reports that it may skip, the body is
        // skipped and the previous output stays; otherwise the whole tree below is emitted.
        if ((i & 11) == 2 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            // The trace start here and the end call at the bottom are both gated on
            // isTraceInProgress, so they stay paired.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1678190975, i, -1, "com.elbelia.forum.commonui.composable.dialog.ComposableSingletons$ProgressDialogKt.lambda-1.<anonymous> (ProgressDialog.kt:29)");
            }

            Alignment.Companion alignment = Alignment.COMPANION;
            Alignment center = alignment.getCenter();
            Modifier.Companion modifierCompanion = Modifier.Companion;
            // The modifier chain is background, then fillMaxWidth(0.9F), which takes 90% of the
            // incoming maximum width, e.g. 360 px becomes 324 px.
            Modifier modifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(ValueClassCalls.background$default(modifierCompanion,
                    MaterialColorHolder.a(ColorTokens.j, composer, 0), null, 2, null), 0.9F);

            // Box node holding the row
            composer.startReplaceableGroup(733328855);
            // The Box measure policy centres its child and does not propagate minimum constraints.
            androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(center, false, composer, 6);
            composer.startReplaceableGroup(-1323940314);

            int boxGroupHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocalMap = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.COMPANION;
            Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxUpdater = LayoutKt.modifierMaterializerOf(modifier);

            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            // On first composition a new node comes from the factory; on recomposition the
            // existing node at this position is reused instead.
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }

            Composer boxComposer = composer;

            ValueClassCalls.updaterSet(boxComposer, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(boxComposer, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());

            Function2 boxUpdaterFn = nodeCompanion.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // value, so an unchanged hash skips the apply call.
            if (boxComposer.getInserting() || !Intrinsics.areEqual(boxComposer.rememberedValue(), boxGroupHash)) {
                boxComposer.updateRememberedValue(boxGroupHash);
                boxComposer.apply(boxGroupHash, boxUpdaterFn);
            }

            // Applies the materialized modifier to the node before any children are emitted.
            boxUpdater.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);

            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Row padding on all sides uses the same DimensTokens.j dimension as the spacer width
            // below.
            Modifier rowModifier = ValueClassCalls.padding(modifierCompanion, DimensionResourceKt.dimensionResource(DimensTokens.j, composer, 0));

            // Row node with the progress indicator and the label
            composer.startReplaceableGroup(693286680);
            // Children are laid out from the start and centred vertically.
            androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, composer, 48);


            composer.startReplaceableGroup(-1323940314);

            int rowGroupHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap rowLocalMap = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowUpdater = LayoutKt.modifierMaterializerOf(rowModifier);

            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }

            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(rowFactory);
            } else {
                composer.useNode();
            }

            Composer rowComposer = composer;

            ValueClassCalls.updaterSet(rowComposer, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(rowComposer, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());

            Function2 rowUpdaterFn = nodeCompanion.getSetCompositeKeyHash();
            if (rowComposer.getInserting() || !Intrinsics.areEqual(rowComposer.rememberedValue(), rowGroupHash)) {
                rowComposer.updateRememberedValue(rowGroupHash);
                rowComposer.apply(rowGroupHash, rowUpdaterFn);
            }

            rowUpdater.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);

            composer.startReplaceableGroup(2058660585);

            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long indicatorColor = MaterialColorHolder.a(ColorTokens.a, composer, 0);
            // Only the colour is supplied explicitly; the other slots are passed as null or zero.
            ProgressIndicatorKt.a(null, indicatorColor, 0.0f, 0L, 0, composer, 0, 29);

            Modifier spacerModifier = ValueClassCalls.width(modifierCompanion,
                    DimensionResourceKt.dimensionResource(DimensTokens.j, composer, 0));
            // The spacer separates the indicator from the text by the DimensTokens.j width.
            SpacerKt.Spacer(spacerModifier, composer, 0);

            int titleText = StringTokens.f;
            String stringValue = StringResourcesKt.stringResource(titleText, composer, 0);
            // The dimension value goes through getSp, which packs it with type bits 4294967296L.
            long textSize = TextUnitKt.getSp(DimensionResourceKt.dimensionResource(DimensTokens.l, composer, 0));
            long textColor = MaterialColorHolder.a(ColorTokens.J, composer, 0);
            // The text receives the resolved string, colour and size; every other slot is null,
            // zero or false.
            TextKt.b(stringValue, null,
                    textColor, textSize, null, null, null, 0L, null, null,
                    0L, 0, false, 0, 0, null, null, composer, 0, 0, 131058);

            // The closing order mirrors the openings: row content group, row node, the row's two
            // groups, box content group, box node, then the box's two groups. An early return
            // between the start and end calls would leave groups unbalanced.
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();
            composer.endNode();
            composer.endReplaceableGroup();
            composer.endReplaceableGroup();

            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
    }

    @Override
    public Object invoke(Object p1, Object p2) {
        // Bridge for the erased Function2 signature: unboxes the Integer flags and returns Unit.
        this.invoke((Composer) p1, ((Number) p2).intValue());
        return Unit.INSTANCE;
    }
}
