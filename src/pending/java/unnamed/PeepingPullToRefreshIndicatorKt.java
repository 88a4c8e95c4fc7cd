/*
 * Draws a pull-to-refresh indicator that peeks down as the user pulls. A full-width, horizontally
 * centred column holds three children: a spacer sized from secondaryTextColor, a spring-backed
 * spacer whose height follows indicatorState, and a 16 dp box. The box shows the shared indicator
 * content only while refreshing, and an icon with a label while pulling down or past the
 * threshold. Every group and node opened on the composer is closed in reverse order. A restart
 * scope calls the function again with the same arguments when recomposition is needed.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import kotlin.NoWhenBranchMatchedException;

import kotlin.math.MathKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import androidx.compose.animation.AnimatedVisibilityKt;
import androidx.compose.animation.core.AnimationSpecKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.IconKt;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.TextKt;
import androidx.compose.material3.pulltorefresh.PullToRefreshState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class PeepingPullToRefreshIndicatorKt {
    public static final void PeepingPullToRefreshIndicator(@Nullable Modifier modifier2, @NotNull PullToRefreshState indicatorState,
            float primaryTextColor, float secondaryTextColor, @Nullable Composer $composer, int $changed, int $default) {
        int dirty = $changed;
        Intrinsics.checkNotNullParameter(indicatorState, "indicatorState");
        // Key 168077167 is also the value handed to traceEventStart. endRestartGroup below closes
        // this group on both the skipping path and the drawing path.
        Composer composer = $composer.startRestartGroup(168077167);
        int modifierDefault = $default & 1;
        Modifier modifier;
        if (modifierDefault != 0) {
            // Each parameter owns three bits of dirty: 0xe for modifier, 0x70 for indicatorState,
            // and 0x380 and 0x1c00 for the two floats. A defaulted parameter is marked static (6,
            // 0x30, 0x180, 0xc00). Otherwise, if the caller supplied no bits, composer.changed
            // picks the changed value (4, 32, 256, 2048) or the unchanged one (2, 16, 128, 1024).
            dirty = $changed | 6;
            modifier = modifier2;
        } else if (($changed & 0xe) == 0) {
            modifier = modifier2;
            dirty = (composer.changed(modifier2) ? 4 : 2) | $changed;
        } else {
            modifier = modifier2;
        }
        if (($default & 2) != 0) {
            dirty |= 0x30;
        } else if (($changed & 0x70) == 0) {
            dirty |= composer.changed(indicatorState) ? 32 : 16;
        }
        if (($default & 4) != 0) {
            dirty |= 0x180;
        } else if (($changed & 0x380) == 0) {
            dirty |= composer.changed(primaryTextColor) ? 256 : 128;
        }
        if (($default & 8) != 0) {
            dirty |= 0xc00;
        } else if (($changed & 0x1c00) == 0) {
            dirty |= composer.changed(secondaryTextColor) ? 2048 : 1024;
        }
        // 1170 is 2 + 16 + 128 + 1024, the unchanged value in every slot. The 0x16db mask keeps
        // the low bit of each slot plus bit 0, so static slots also match, while a changed slot or
        // a set bit 0 makes the body run. Skipping reuses the previous output.
        if ((dirty & 0x16db) == 1170 && composer.getSkipping()) {
            composer.skipToGroupEnd();
        } else {
            if (modifierDefault != 0) {
                // The default modifier is applied only here, after the skip check, so a skipped
                // call never builds it.
                modifier = Modifier.Companion;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(168077167, dirty, -1,
                        "com.example.android.communitylanding.pulltorefresh.PeepingPullToRefreshIndicator (PeepingPullToRefreshIndicator.kt:51)");
            }
            // Height of the peeking spacer for each indicator state
            Modifier peekModifier;
            // Example for PullingDown: primaryTextColor 0.5 gives roundToInt(50) = 50 dp, while
            // 1.2 gives 120, which is capped to 84 dp, the fixed height used for ReachedThreshold
            // and Refreshing. Default collapses to 0 dp, and any other value throws
            // NoWhenBranchMatchedException.
            switch (indicatorState) {
                case PullingDown:
                    peekModifier = ValueClassCalls.height(Modifier.Companion,
                            DpKt.getDp(MathUtils2.coerceAtMost(MathKt.roundToInt(100 * primaryTextColor), 84)));
                    break;
                case ReachedThreshold:
                    peekModifier = ValueClassCalls.height(Modifier.Companion, DpKt.getDp(84));
                    break;
                case Refreshing:
                    peekModifier = ValueClassCalls.height(Modifier.Companion, DpKt.getDp(84));
                    break;
                case Default:
                    peekModifier = ValueClassCalls.height(Modifier.Companion, DpKt.getDp(0));
                    break;
                default:
                    throw new NoWhenBranchMatchedException();
            }
            // The caller's modifier is applied only to the outer column, widened to the full
            // available width.
            Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            composer.startReplaceableGroup(-483455358);
            Arrangement arrangement = Arrangement.INSTANCE;
            // The column stacks its children from the top and centres them horizontally.
            androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), horizontalAlignment, composer, 48);
            composer.startReplaceableGroup(-1323940314);
            int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap columnLocals = composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion uiNode = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = uiNode.getConstructor();
            TriFunction<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
            // Column, box and row all emit their node the same way. The applier is checked first,
            // then a reusable node is started. A new node is created while inserting, and the
            // existing one is reused otherwise. Finally the measure policy, the composition locals
            // and the key hash are set.
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(columnFactory);
            } else {
                composer.useNode();
            }
            Composer columnUpdater = composer;
            ValueClassCalls.updaterSet(columnUpdater, columnPolicy, uiNode.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(columnUpdater, columnLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = uiNode.getSetCompositeKeyHash();
            // The key hash is written only on first insertion or when it differs from the
            // remembered value, so an unchanged recomposition skips the setter.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // Materialises the column modifier onto the node before any children are emitted into
            // it.
            columnContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            float boxHeight = DpKt.getDp(16);
            Modifier.Companion base = Modifier.Companion;
            // The top gap is secondaryTextColor minus the 16 dp box height. For example, 40 gives
            // a 24 dp spacer, so the box's bottom edge sits at 40 dp plus the peek height.
            SpacerKt.Spacer(ValueClassCalls.height(base, DpKt.getDp(secondaryTextColor - boxHeight)), composer, 0);
            // The peek spacer chains a modifier built from a spring spec (damping ratio 1,
            // stiffness 400) ahead of peekModifier, so the state-driven height sits behind that
            // spring-configured modifier.
            SpacerKt.Spacer(androidx.compose.animation.a.b(base, AnimationSpecKt.spring(1.0F, 400.0F, null, 4, null), null, 2, null).then(peekModifier), composer, 0);
            Modifier boxModifier = ValueClassCalls.height(base, boxHeight);
            composer.startReplaceableGroup(733328855);
            // The box aligns its children to the top start and keeps the fixed 16 dp height from
            // boxModifier.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
            composer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
            CompositionLocalMap boxLocals = composer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxFactory = uiNode.getConstructor();
            TriFunction<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            composer.startReusableNode();
            if (composer.getInserting()) {
                composer.createNode(boxFactory);
            } else {
                composer.useNode();
            }
            Composer boxUpdater = composer;
            ValueClassCalls.updaterSet(boxUpdater, boxPolicy, uiNode.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(boxUpdater, boxLocals, uiNode.getSetResolvedCompositionLocals());
            Function2 setBoxKeyHash = uiNode.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
            composer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            PullToRefreshState refreshing = PullToRefreshState.Refreshing;
            boolean isRefreshing = indicatorState == refreshing;
            // The shared indicator content is shown only while indicatorState is Refreshing, with
            // separate enter and exit transitions.
            AnimatedVisibilityKt.AnimatedVisibility(isRefreshing, null, androidx.compose.animation.b.m(null, 0.0F, 3, null),
                    androidx.compose.animation.b.o(null, 0.0F, 3, null), null, PullToRefreshIndicatorLambdas.INSTANCE.getIndicatorContent(), composer, 200064, 18);
            composer.startReplaceableGroup(-826497197);
            // Since the switch above admits only four states, this branch runs for PullingDown and
            // ReachedThreshold only. The icon row and the refreshing content therefore never
            // appear together, and Default shows neither.
            if (indicatorState != PullToRefreshState.Default && indicatorState != refreshing) {
                Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
                composer.startReplaceableGroup(693286680);
                androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment, composer, 48);
                composer.startReplaceableGroup(-1323940314);
                int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
                CompositionLocalMap rowLocals = composer.getCurrentCompositionLocalMap();
                Function0<ComposeUiNode> rowFactory = uiNode.getConstructor();
                TriFunction<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(base);
                if (!(composer.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer.startReusableNode();
                if (composer.getInserting()) {
                    composer.createNode(rowFactory);
                } else {
                    composer.useNode();
                }
                Composer rowUpdater = composer;
                ValueClassCalls.updaterSet(rowUpdater, rowPolicy, uiNode.getSetMeasurePolicy());
                ValueClassCalls.updaterSet(rowUpdater, rowLocals, uiNode.getSetResolvedCompositionLocals());
                Function2 setRowKeyHash = uiNode.getSetCompositeKeyHash();
                if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                    rowUpdater.updateRememberedValue(rowKeyHash);
                    rowUpdater.apply(rowKeyHash, setRowKeyHash);
                }
                rowContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
                composer.startReplaceableGroup(2058660585);
                RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                // Icon and label take their tint from the same color resource, so they always
                // match.
                Painter icon = PainterResources_androidKt.painterResource(DrawableIds.indicatorIcon, composer, 0);
                int tint = R.color.indicatorContent;
                IconKt.Icon(icon, "", null, ColorResources.colorResource(tint, composer, 0), composer, 56, 4);
                // Leaves a 12 dp gap between the icon and the label.
                SpacerKt.Spacer(ValueClassCalls.width(base, DpKt.getDp(12)), composer, 6);
                String label = StringResources.stringResource(R.string.indicatorLabel, composer, 0);
                // The label uses the theme's bodySmall style and keeps every other text parameter
                // at its default.
                TextStyle style = MaterialTheme.INSTANCE.getTypography(composer, MaterialTheme.$stable).getBodySmall();
                TextKt.Text(label, null, ColorResources.colorResource(tint, composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, style,
                        composer, 0, 0, 65530);
                // These closing calls mirror the row's openings in reverse: the content group, the
                // node, and then its two replaceable groups. Dropping or reordering one would
                // leave the composer's group stack unbalanced.
                composer.endReplaceableGroup();
                composer.endNode();
                composer.endReplaceableGroup();
                composer.endReplaceableGroup();
            }
            // Closes the conditional group opened before the if, whichever branch ran.
            composer.endReplaceableGroup();
            // Closes, in reverse, the box's content group, node and two replaceable groups, and
            // then the column's four. The pairing must match the start calls exactly.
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
        // endRestartGroup returns null when nothing read here can trigger recomposition. Otherwise
        // the scope receives a lambda that redraws this call.
        ScopeUpdateScope scope = composer.endRestartGroup();
        if (scope != null) {
            Modifier restartModifier = modifier;
            // Replays the call with the captured arguments. $changed with bit 0 set goes through
            // updateChangedFlags, and $default is kept, so a defaulted modifier is resolved again
            // instead of restartModifier being trusted.
            final class Recompose extends Lambda implements Function2 {
                Recompose() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int changed) {
                    PeepingPullToRefreshIndicatorKt.PeepingPullToRefreshIndicator(restartModifier, indicatorState, primaryTextColor, secondaryTextColor,
                            innerComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            scope.updateScope(new Recompose());
        }
    }
}
