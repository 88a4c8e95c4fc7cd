/*
 * Composes the font-size adjuster: a Box laid out with the caller's modifier holds one menu call,
 * expanded while the view model's isFontSizeAdjusterShown() is true and closed by setting that
 * flag false. The menu body stacks a row (decrease icon, short divider, increase icon), a divider,
 * and a column showing the scale from getThreadDetailScale() as a whole percentage plus its label.
 * Icon clicks run FontSizeDecreaseAction or FontSizeIncreaseAction, which post a
 * ThreadDetailAction to the view model. Every group or node start must be closed in reverse order,
 * and the restart scope re-invokes the function with the same arguments.
 */
package com.elbelia.forum.feature.commercethreaddetail;

import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.o;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.runtime.ComposerKt;
import kotlin.jvm.internal.Intrinsics;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.unit.DpKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.DividerKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import kotlin.Unit;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.ui.text.PlatformTextStyle;
import androidx.compose.material.IconKt;
import kotlin.jvm.functions.Function2;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.node.ComposeUiNode;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.CompositionLocalMap;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import unnamed.ValueClassCalls;

/**
 * Holds only the static composable; it keeps no state of its own.
 */
public final class FontSizeAdjusterView {
    /**
     * Compose-style signature: changed carries per-parameter change bits, which the body decodes
     * before laying anything out.
     */
    public static final void FontSizeAdjuster(@NotNull CommerceThreadDetailViewModel viewModel, @NotNull Modifier modifier, @Nullable Composer outerComposer, int changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        // Opens the restart group that endRestartGroup closes at the end. The same key is repeated
        // in the trace event.
        Composer composer = outerComposer.startRestartGroup(458427871);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(458427871, changed, -1,
                    "com.elbelia.forum.feature.commercethreaddetail.FontSizeAdjuster (FontSizeAdjuster.kt:39)");
        }
        // Pulls out the modifier's three change bits. For example, a changed of 48 gives 48 >> 3 =
        // 6, and 6 & 0xe = 6.
        int modifierChanged = changed >> 3 & 0xe;
        composer.startReplaceableGroup(733328855);
        Alignment contentAlignment = Alignment.Companion.getTopStart();
        int shiftedChanged = modifierChanged >> 3;
        // modifierChanged is at most 14, so the extra shift leaves at most 1, and masking that
        // with 0x70 and 0xe yields 0. The Box policy is therefore always requested with zero
        // flags.
        MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(contentAlignment, false, composer, shiftedChanged & 0x70 | shiftedChanged & 0xe);
        // These groups open in the order 733328855, then -1323940314. The closing calls after the
        // menu must mirror that order.
        composer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
        CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> nodeFactory = nodeCompanion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableContent = LayoutKt.modifierMaterializerOf(modifier);
        // The inner mask keeps bits in 0x70, and shifting by 9 moves them into 0xE000, which
        // 0x1c00 clears. With modifierChanged 6 this gives 48 << 9 = 24576, masked to 0, so the
        // result is always 6.
        int contentChanged = (modifierChanged << 3 & 0x70) << 9 & 0x1c00 | 6;
        // Layout nodes can only be emitted into an applier of the expected kind; any other applier
        // ends in the ComposablesKt.invalidApplier() call rather than building a node.
        if (!(composer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        composer.startReusableNode();
        // While inserting, a fresh node is built from nodeFactory; on recomposition the existing
        // node at this position is reused instead.
        if (composer.getInserting()) {
            composer.createNode(nodeFactory);
        } else {
            composer.useNode();
        }
        Composer updater = composer;
        // The measure policy and composition locals are pushed onto the node through
        // ValueClassCalls.updaterSet, each with the node's matching setter.
        ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is written only on first insertion or when it differs from the remembered
        // one, so unchanged recompositions skip the setter call.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Since contentChanged is always 6, shifting right by 3 gives 0 and the mask keeps 0, so
        // the materializer runs with no change bits.
        skippableContent.invoke(ValueClassCalls.skippableUpdater(composer), composer, contentChanged >> 3 & 0x70);
        composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Gives the menu a width of 176 and a background color resolved from the
        // kk_rootViewBackground theme attribute. Both apply to the menu, not to the surrounding
        // Box.
        Modifier menuModifier = ValueClassCalls.background$default(ValueClassCalls.width(Modifier.Companion, 176.0F),
                ColorResources_androidKt.colorResource(com.elbelia.android.R.attr.kk_rootViewBackground, composer, 6), null, 2, null);
        // Read at composition time, so the menu's open state follows the view model's value each
        // time this function is recomposed.
        boolean expanded = viewModel.isFontSizeAdjusterShown();
        // Built from 32 and 8 and passed as the offset argument of the menu call.
        long menuOffset = DpKt.a(32.0F, 8.0F);
        // Closes the dropdown when it is dismissed
        final class DismissRequest extends Lambda implements Function0 {
            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }

            public final void dismiss() {
                // Dismissal only clears the shown flag; it posts no action and leaves the scale
                // untouched.
                viewModel.setFontSizeAdjusterShown(false);
            }

            DismissRequest() {
                super(0);
            }
        }
        // Dropdown body: decrease/increase buttons above the current scale
        final class MenuContent extends Lambda implements Function3 {
            /**
             * The menu invokes this with its ColumnScope receiver. Each pass lays out an outer
             * column holding a row, a divider and an inner column.
             */
            public final void content(@NotNull ColumnScope columnScope, @Nullable Composer menuComposer, int menuChanged) {
                Intrinsics.checkNotNullParameter(columnScope, "$this$DropdownMenu");
                // 0x51 masks bits 0, 4 and 6, and only the value 16 counts as unchanged. So
                // menuChanged 16 with a skipping composer skips the body, while 17 or 80
                // recomposes it.
                if ((menuChanged & 0x51) == 16 && menuComposer.getSkipping()) {
                    menuComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1857681320, menuChanged, -1,
                                "com.elbelia.forum.feature.commercethreaddetail.FontSizeAdjuster.<anonymous>.<anonymous> (FontSizeAdjuster.kt:49)");
                    }
                    Modifier.Companion modifierCompanion = Modifier.Companion;
                    Modifier columnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // Local alias that the click actions and the scale texts below capture.
                    CommerceThreadDetailViewModel model = viewModel;
                    menuComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical verticalArrangement = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // The outer column stacks its children top to bottom, aligns them to the start
                    // edge and fills the menu width.
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignment.getStart(), menuComposer, 0);
                    menuComposer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(menuComposer, 0);
                    CompositionLocalMap columnLocals = menuComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent = LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(menuComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    menuComposer.startReusableNode();
                    if (menuComposer.getInserting()) {
                        menuComposer.createNode(columnFactory);
                    } else {
                        menuComposer.useNode();
                    }
                    Composer columnUpdater = menuComposer;
                    ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(columnUpdater, columnLocals, node.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                    }
                    // The materializer runs with 0 change bits, the same as for the row and label
                    // column below.
                    columnContent.invoke(ValueClassCalls.skippableUpdater(menuComposer), menuComposer, 0);
                    menuComposer.startReplaceableGroup(2058660585);
                    ColumnScope columnScopeInstance = ColumnScopeInstance.INSTANCE;
                    Modifier rowModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    // Spaces the two icons and the divider between them evenly across the full row
                    // width.
                    Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceEvenly();
                    menuComposer.startReplaceableGroup(693286680);
                    MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, alignment.getTop(), menuComposer, 6);
                    menuComposer.startReplaceableGroup(-1323940314);
                    int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(menuComposer, 0);
                    CompositionLocalMap rowLocals = menuComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> rowFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent = LayoutKt.modifierMaterializerOf(rowModifier);
                    if (!(menuComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    menuComposer.startReusableNode();
                    if (menuComposer.getInserting()) {
                        menuComposer.createNode(rowFactory);
                    } else {
                        menuComposer.useNode();
                    }
                    Composer rowUpdater = menuComposer;
                    ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(rowUpdater, rowLocals, node.getSetResolvedCompositionLocals());
                    Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
                    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                        rowUpdater.updateRememberedValue(rowKeyHash);
                        rowUpdater.apply(rowKeyHash, rowSetKeyHash);
                    }
                    rowContent.invoke(ValueClassCalls.skippableUpdater(menuComposer), menuComposer, 0);
                    menuComposer.startReplaceableGroup(2058660585);
                    RowScope rowScope = RowScopeInstance.INSTANCE;
                    // Creates a new FontSizeDecreaseAction on each composition, wrapping the same
                    // view model, and passes it through clickable$default as the click handler.
                    Modifier decreaseModifier = rowScope.b(ValueClassCalls.clickable$default(modifierCompanion, false, null, null, new FontSizeDecreaseAction(model), 7, null),
                            alignment.getCenterVertically());
                    // Decrease icon from ic_font_size_decrease, passed with the text "decrease
                    // font" and a tint from kk_fontSizeDialogIconTint.
                    IconKt.b(PainterResources_androidKt.painterResource(com.elbelia.android.R.drawable.ic_font_size_decrease, menuComposer, 6), "decrease font", decreaseModifier,
                            ColorResources_androidKt.colorResource(com.elbelia.android.R.attr.kk_fontSizeDialogIconTint, menuComposer, 6), menuComposer, 56, 0);
                    // Separator between the icons, with height 24, width 1 and a color from
                    // kk_dividerColor.
                    Modifier dividerModifier = ValueClassCalls.height(modifierCompanion, 24.0F);
                    float dividerThickness = 1;
                    DividerKt.a(ValueClassCalls.width(dividerModifier, dividerThickness), ColorResources_androidKt.colorResource(com.elbelia.android.R.attr.kk_dividerColor, menuComposer, 6), 0.0F, 0.0F, menuComposer,
                            6, 12);
                    // Mirrors the decrease control but is wired to FontSizeIncreaseAction, so a
                    // click posts IncreaseFontSize.
                    Modifier increaseModifier = rowScope.b(ValueClassCalls.clickable$default(modifierCompanion, false, null, null, new FontSizeIncreaseAction(model), 7, null),
                            alignment.getCenterVertically());
                    IconKt.b(PainterResources_androidKt.painterResource(com.elbelia.android.R.drawable.ic_font_size_increase, menuComposer, 6), "increase font", increaseModifier,
                            ColorResources_androidKt.colorResource(com.elbelia.android.R.attr.kk_fontSizeDialogIconTint, menuComposer, 6), menuComposer, 56, 0);
                    // Closes the row in reverse of how it opened: the 2058660585 content group,
                    // then the node, then the -1323940314 and 693286680 groups. Reordering these
                    // breaks the group pairing in the composer.
                    menuComposer.endReplaceableGroup();
                    menuComposer.endNode();
                    menuComposer.endReplaceableGroup();
                    menuComposer.endReplaceableGroup();
                    // Divider between the icon row and the scale texts, using the same color
                    // attribute and 1 value as the separator between the icons.
                    DividerKt.a(ValueClassCalls.width(SizeKt.fillMaxWidth(modifierCompanion, 1.0F), dividerThickness),
                            ColorResources_androidKt.colorResource(com.elbelia.android.R.attr.kk_dividerColor, menuComposer, 6), 0.0F, 0.0F, menuComposer, 6, 12);
                    Modifier labelColumnModifier = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                    menuComposer.startReplaceableGroup(-483455358);
                    // The label column uses the same top/start arrangement as the outer column and
                    // holds the two horizontally centered texts.
                    MeasurePolicy labelColumnPolicy = ColumnKt.columnMeasurePolicy(arrangement.getTop(), alignment.getStart(), menuComposer, 0);
                    menuComposer.startReplaceableGroup(-1323940314);
                    int labelColumnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(menuComposer, 0);
                    CompositionLocalMap labelColumnLocals = menuComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> labelColumnFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> labelColumnContent = LayoutKt.modifierMaterializerOf(labelColumnModifier);
                    if (!(menuComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    menuComposer.startReusableNode();
                    if (menuComposer.getInserting()) {
                        menuComposer.createNode(labelColumnFactory);
                    } else {
                        menuComposer.useNode();
                    }
                    Composer labelColumnUpdater = menuComposer;
                    ValueClassCalls.updaterSet(labelColumnUpdater, labelColumnPolicy, node.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(labelColumnUpdater, labelColumnLocals, node.getSetResolvedCompositionLocals());
                    Function2 labelColumnSetKeyHash = node.getSetCompositeKeyHash();
                    if (labelColumnUpdater.getInserting() || !Intrinsics.areEqual(labelColumnUpdater.rememberedValue(), labelColumnKeyHash)) {
                        labelColumnUpdater.updateRememberedValue(labelColumnKeyHash);
                        labelColumnUpdater.apply(labelColumnKeyHash, labelColumnSetKeyHash);
                    }
                    labelColumnContent.invoke(ValueClassCalls.skippableUpdater(menuComposer), menuComposer, 0);
                    menuComposer.startReplaceableGroup(2058660585);
                    Modifier percentageAligned = columnScopeInstance.b(modifierCompanion, alignment.getCenterHorizontally());
                    float topPadding = 4;
                    // In the Kotlin default mask 13, binary 1101, the set bits mark defaulted
                    // arguments. Only the top argument stays unmarked, so only the top padding of
                    // 4 is used.
                    Modifier percentageModifier = ValueClassCalls.padding$default(percentageAligned, 0.0F, topPadding, 0.0F, 0.0F, 13, null);
                    // Converts the scale to a whole percent by multiplying by 100 and truncating
                    // toward zero. For example, 1.25 gives 125 and shows "125%", while 0.875 gives
                    // 87 and shows "87%". The text size comes from the text_body dimension.
                    TextKt.b((int) (model.getThreadDetailScale().getPercentage() * 100) + "%", percentageModifier, 0L,
                            TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.text_body, menuComposer, 6)), null, null, null, 0L, null,
                            null, 0L, 0, false, 0, 0, null,
                            new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                            0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252927, null), menuComposer, 0, 0, 65524);
                    Modifier labelModifier = ValueClassCalls.padding$default(columnScopeInstance.b(modifierCompanion, alignment.getCenterHorizontally()), 0.0F, topPadding, 0.0F, 0.0F, 13, null);
                    // The label comes from getLabel, given a composition local value consumed
                    // through menuComposer, and is drawn at 8 sp.
                    TextKt.b(model.getThreadDetailScale().getLabel(menuComposer.consume(o.g())), labelModifier, 0L, TextUnitKt.getSp(8), null, null, null, 0L, null, null, 0L, 0,
                            false, 0, 0, null,
                            new TextStyle(0L, 0L, null, null, null, null, null, 0L, null, null, null, 0L, null, null, null, 0,
                            0, 0L, null, new PlatformTextStyle(false), null, 0, 0, null, 16252927, null), menuComposer, 3072, 0, 65524);
                    // Closes the label column (content group, node, then its two opening groups),
                    // then the outer column in the same reverse order.
                    menuComposer.endReplaceableGroup();
                    menuComposer.endNode();
                    menuComposer.endReplaceableGroup();
                    menuComposer.endReplaceableGroup();
                    menuComposer.endReplaceableGroup();
                    menuComposer.endNode();
                    menuComposer.endReplaceableGroup();
                    menuComposer.endReplaceableGroup();
                    // Paired with the traceEventStart at the top of this lambda.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object scope, Object menuComposer, Object menuChanged) {
                // Unboxes the generic Function3 arguments for the typed content call; the result
                // is always Unit.
                content((ColumnScope) scope, (Composer) menuComposer, ((Number) menuChanged).intValue());
                return Unit.INSTANCE;
            }

            MenuContent() {
                super(3);
            }
        }
        // composableLambda wraps MenuContent under key -1857681320, the same key its trace event
        // uses, so the composer tracks the menu body under that key.
        AndroidMenu_androidKt.a(expanded, new DismissRequest(), menuModifier, menuOffset, null, null, (Function3) ComposableLambdaKt.composableLambda(composer, -1857681320, true, new MenuContent()), composer, 1575936, 48);
        // Closes the Box: the content group, the node, then the -1323940314 and 733328855 groups,
        // the reverse of how they opened.
        composer.endReplaceableGroup();
        composer.endNode();
        composer.endReplaceableGroup();
        composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A null scope means this call has nothing to restart, so no restart lambda is registered.
        ScopeUpdateScope scopeUpdater = composer.endRestartGroup();
        if (scopeUpdater != null) {
            // Recomposes this function with the same arguments when invalidated
            final class RestartGroup extends Lambda implements Function2 {
                @Override
                public Object invoke(Object restartComposer, Object ignored) {
                    invoke((Composer) restartComposer, ((Number) ignored).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int ignored) {
                    // Re-enters with the captured viewModel and modifier. OR-ing 1 sets the lowest
                    // changed bit before updateChangedFlags adjusts the flags for the new call.
                    FontSizeAdjusterView.FontSizeAdjuster(viewModel, modifier, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                RestartGroup() {
                    super(2);
                }
            }
            scopeUpdater.updateScope(new RestartGroup());
        }
    }
}
