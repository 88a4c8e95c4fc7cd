/*
 * Builds a bottom-sheet menu in Jetpack Compose. CreateThreadMenu settles the sheet state, using a
 * remembered one when the caller leaves it out, and picks a container colour from the system
 * theme. It then hands onDismissRequest, that state and a column content lambda to
 * ModalBottomSheet_androidKt.a. The column holds TitleRow, a spacer, MenuItemRow and another
 * spacer. TitleRow shows a centred title and can also show a clickable action. MenuItemRow lays
 * out four equal-width MenuItem entries, and a click turns into a CreateThreadMenuEvent sent to
 * the caller's onEvent. Each composable builds its own change bitmask to skip unchanged calls and
 * registers a lambda that re-invokes it on restart.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorFilter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;

/**
 * Holds only static composable functions and keeps no fields. All state lives in the composer
 * slots and in the captured restart lambdas.
 */
public final class CreateThreadMenuKt {

    /**
     * Each parameter owns a 3-bit slot in changed and dirty, starting at bit 1: sheetState uses
     * mask 14, showTitleAction 112, highlightLastItem 896, onDismissRequest 7168 and onEvent
     * 57344. Bit i of defaults marks parameter i as omitted. Only an omitted sheetState gets a
     * real value, a remembered sheet state.
     */
    public static final void CreateThreadMenu(@Nullable SheetState sheetState, final boolean showTitleAction, final boolean highlightLastItem, @NotNull final Function0<Unit> onDismissRequest, @NotNull final Function1<? super CreateThreadMenuEvent, Unit> onEvent, @Nullable Composer composer, final int changed, final int defaults) {
        int dirty;
        Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer restartComposer = composer.startRestartGroup(-674121742);
        SheetState state = sheetState;
        // Collect which parameters changed since the last composition
        if ((changed & 14) == 0) {
            // A slot left at 0 by the caller is filled here: 4 when the composer saw a new value
            // and 2 when the value is the same. An omitted sheetState is marked 2 without being
            // compared, because it is replaced below anyway.
            dirty = ((defaults & 1) == 0 && restartComposer.changed(sheetState) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        // A set defaults bit writes 6 into the slot instead of a comparison result. For example 48
        // = 6 << 3 for slot 1, and 384, 3072 and 24576 are 6 in slots 2, 3 and 4.
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(showTitleAction) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(highlightLastItem) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changedInstance(onDismissRequest) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((changed & 57344) == 0) {
            dirty |= restartComposer.changedInstance(onEvent) ? 16384 : 8192;
        }
        // 9362 is 2 + 16 + 128 + 1024 + 8192, the "same" value in all five slots. The odd mask
        // 46811 also keeps bit 0, so a call that carries the restart bit never skips. The body is
        // skipped only when every parameter is unchanged and the composer allows skipping.
        if ((46811 & dirty) != 9362 || !restartComposer.getSkipping()) {
            restartComposer.startDefaults();
            // Bit 0 is set only by the restart lambda below. The default state was already
            // resolved in an earlier pass, so the defaults group is skipped as it stands and not
            // computed again.
            if ((changed & 1) != 0 && !restartComposer.getDefaultsInvalid()) {
                restartComposer.skipToGroupEnd();
                if ((defaults & 1) != 0) {
                    // -15 is ~14, so this clears sheetState's slot. Its old change flags no longer
                    // describe the value this call actually uses.
                    dirty &= -15;
                }
            } else if ((defaults & 1) != 0) {
                // The remembered state is kept across recompositions by the composer. The same
                // sheet state object therefore survives, and a sheet opened on one pass is not
                // reset on the next.
                state = ModalBottomSheet_androidKt.rememberModalBottomSheetState(false, null, restartComposer, 0, 3);
                dirty &= -15;
            }
            restartComposer.endDefaults();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-674121742, dirty, -1, "com.elbelia.android.menucreatethread.CreateThreadMenu (CreateThreadMenu.kt:57)");
            }
            restartComposer.startReplaceableGroup(1344354926);
            // In dark theme the colour comes from the MenuColors.sheetBackgroundDark resource;
            // otherwise it comes from Color.Companion.h(). The replaceable group around this read
            // keeps the composable calls in a slot range of their own.
            long containerColor = DarkThemeKt.isSystemInDarkTheme(restartComposer, 0) ? ColorResourceResolver.color(MenuColors.sheetBackgroundDark, restartComposer, 0) : Color.Companion.h();
            restartComposer.endReplaceableGroup();
            // Becomes the sheet body. The sheet composes it with a ColumnScope receiver. It
            // captures showTitleAction, highlightLastItem and onEvent from the enclosing call, so
            // a recomposition of CreateThreadMenu with new values rebuilds it through
            // composableLambda.
            final class SheetContent extends Lambda implements Function3 {
                SheetContent() {
                    super(3);
                }

                public final void invoke(@NotNull ColumnScope ModalBottomSheet, @Nullable Composer contentComposer, int contentChanged) {
                    Intrinsics.checkNotNullParameter(ModalBottomSheet, "$this$ModalBottomSheet");
                    // 81 keeps bit 0 plus two bits of the second slot. The body is skipped only
                    // when that masked value is 16, the "same" pattern 2 << 3, and the composer is
                    // skipping.
                    if ((contentChanged & 81) != 16 || !contentComposer.getSkipping()) {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-973295025, contentChanged, -1, "com.elbelia.android.menucreatethread.CreateThreadMenu.<anonymous> (CreateThreadMenu.kt:67)");
                        }
                        androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
                        // The column fills the sheet's width, and 16 is passed as the first
                        // padding value to ValueClassCalls.padding$default.
                        androidx.compose.ui.Modifier contentModifier = ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F), 16.0F, 0.0f, 2, null);
                        boolean showAction = showTitleAction;
                        Function1<? super CreateThreadMenuEvent, Unit> eventHandler = onEvent;
                        boolean highlightLast = highlightLastItem;
                        contentComposer.startReplaceableGroup(-483455358);
                        // Top arrangement with start alignment, so the four children stack from
                        // the top edge in call order.
                        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), contentComposer, 0);
                        contentComposer.startReplaceableGroup(-1323940314);
                        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                        CompositionLocalMap localMap = contentComposer.getCurrentCompositionLocalMap();
                        ComposeUiNode.Companion node = ComposeUiNode.Companion;
                        Function0<ComposeUiNode> constructor = node.getConstructor();
                        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(contentModifier);
                        // Layout nodes can only be emitted into a composer whose applier is an
                        // Applier. Any other applier ends in ComposablesKt.invalidApplier before a
                        // node is touched.
                        if (!(contentComposer.getApplier() instanceof Applier)) {
                            androidx.compose.runtime.ComposablesKt.invalidApplier();
                        }
                        contentComposer.startReusableNode();
                        // On first composition the column node is created with the ComposeUiNode
                        // constructor. On later passes the existing node is reused, so only its
                        // properties are updated below.
                        if (contentComposer.getInserting()) {
                            contentComposer.createNode(constructor);
                        } else {
                            contentComposer.useNode();
                        }
                        Composer updater = contentComposer;
                        ValueClassCalls.updaterSet(updater, columnPolicy, node.getSetMeasurePolicy());
                        ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                        Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
                        // The composite key hash is pushed to the node only when the node is new
                        // or the hash in the slot differs. An unchanged hash costs no node update.
                        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                            updater.updateRememberedValue(keyHash);
                            updater.apply(keyHash, setKeyHash);
                        }
                        // Applies contentModifier to the node that was just created or reused. It
                        // must follow the measure policy and locals set above, within the same
                        // node.
                        materializer.invoke(ValueClassCalls.skippableUpdater(contentComposer), contentComposer, 0);
                        contentComposer.startReplaceableGroup(2058660585);
                        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                        // TitleRow and MenuItemRow get the already-captured values. Their own
                        // dirty checks decide whether they recompose, independently of this
                        // lambda.
                        TitleRow(showAction, eventHandler, contentComposer, 0);
                        int spacing = MenuDimens.spacing;
                        // Both spacers read MenuDimens.spacing through dimensionResource, so their
                        // height follows the resource and the title action's end padding in
                        // TitleRow uses the same value.
                        SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(spacing, contentComposer, 0)), contentComposer, 0);
                        // The theme is read again here rather than taken from the colour choice
                        // above, because MenuItemRow needs a plain boolean to pick its tints.
                        MenuItemRow(DarkThemeKt.isSystemInDarkTheme(contentComposer, 0), highlightLast, eventHandler, contentComposer, 0);
                        SpacerKt.Spacer(ValueClassCalls.height(modifier, PrimitiveResources_androidKt.dimensionResource(spacing, contentComposer, 0)), contentComposer, 0);
                        // The closing calls mirror the openings in reverse: the content group, the
                        // node, then the groups opened at -1323940314 and -483455358. Dropping or
                        // reordering one would unbalance the composer's group stack.
                        contentComposer.endReplaceableGroup();
                        contentComposer.endNode();
                        contentComposer.endReplaceableGroup();
                        contentComposer.endReplaceableGroup();
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    } else {
                        contentComposer.skipToGroupEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composerArg, Object changedArg) {
                    // Generic Function3 bridge: it unboxes the Object arguments and forwards them
                    // to the typed invoke above, returning Unit.
                    invoke((ColumnScope) scope, (Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The last flag word moves caller slots onto the callee's argument positions.
            // onDismissRequest's slot, bits 10 to 12, shifted right by 9 lands in bits 1 to 3, its
            // first argument. sheetState's bits 1 to 3, shifted left by 6, land in bits 7 to 9,
            // the third argument, where state is passed. For example a changed onDismissRequest
            // (2048) becomes 4.
            ModalBottomSheet_androidKt.a(onDismissRequest, null, state, 0.0f, null, containerColor, 0L, 0.0f, 0L, null, null, null, ComposableLambdaKt.composableLambda(restartComposer, -973295025, true, new SheetContent()), restartComposer, ((dirty >> 9) & 14) | ((dirty << 6) & 896), 384, 4058);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        // A returned scope is where the runtime stores how to re-run just this call. Without the
        // update below, a restart of this group would have nothing to invoke.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            // Captures the resolved state, not the possibly null parameter, so a restart keeps
            // using the same sheet state even when the caller omitted it.
            final SheetState finalState = state;
            final class RecomposeMenu extends Lambda implements Function2 {
                RecomposeMenu() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int force) {
                    // changed | 1 sets the restart bit. That makes the skip test fail, because
                    // every mask is odd, and it sends the defaults block down its skipToGroupEnd
                    // branch.
                    CreateThreadMenu(finalState, showTitleAction, highlightLastItem, onDismissRequest, onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeMenu());
        }
    }

    /**
     * Draws a full-width box with a centred title. When showAction is true it adds a clickable
     * text at the centre-end that sends TitleActionClick to onEvent. Slot 0 of dirty is showAction
     * (mask 14) and slot 1 is onEvent (mask 112).
     */
    private static final void TitleRow(final boolean showAction, final Function1<? super CreateThreadMenuEvent, Unit> onEvent, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(-689532457);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(showAction) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changedInstance(onEvent) ? 32 : 16;
        }
        // 18 is 2 + 16, both slots unchanged. Mask 91 also keeps bit 0, so restarts always run the
        // body.
        if ((dirty & 91) != 18 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-689532457, dirty, -1, "com.elbelia.android.menucreatethread.TitleRow (CreateThreadMenu.kt:85)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            restartComposer.startReplaceableGroup(733328855);
            Alignment.Companion alignment = Alignment.Companion;
            // Top-start alignment is only the default for children. Both texts set their own
            // alignment through boxScope.align.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, restartComposer, 0);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ValueClassCalls.updaterSet(updater, boxPolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier titleModifier = boxScope.align(modifier, alignment.getCenter());
            String title = StringResources_androidKt.stringResource(MenuStrings.title, restartComposer, 0);
            long titleColor = ThemeColorResolver.color(ThemeColors.title, restartComposer, 0);
            FontWeight.Companion fontWeights = FontWeight.Companion;
            FontWeight titleWeight = fontWeights.k();
            // The dimension resource is converted with TextUnitKt.getSp, so the title size is
            // taken from MenuDimens.titleTextSize rather than fixed in code.
            long titleSize = TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(MenuDimens.titleTextSize, restartComposer, 0));
            // 196608 is 6 << 15, the value 6 in the sixth argument's slot, the position where
            // titleWeight is passed. It matches the 6 that the defaults branches write for values
            // that are not compared.
            TextKt.b(title, titleModifier, titleColor, titleSize, null, titleWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 131024);
            // Wrapping the conditional in its own group keeps the slot layout the same whether or
            // not the action was shown on the previous pass.
            restartComposer.startReplaceableGroup(1544922741);
            if (showAction) {
                // The action sits at the centre-end of the box. MenuDimens.spacing is passed in
                // the third padding position, so it gets a gap on that side while the title stays
                // centred.
                androidx.compose.ui.Modifier actionModifier = ValueClassCalls.padding$default(boxScope.align(modifier, alignment.getCenterEnd()), 0.0f, 0.0f, PrimitiveResources_androidKt.dimensionResource(MenuDimens.spacing, restartComposer, 0), 0.0f, 11, null);
                restartComposer.startReplaceableGroup(226960381);
                // 32 is the "changed" value in onEvent's slot. When it is set, the remembered
                // click must be rebuilt so it calls the new onEvent and not a stale one.
                boolean onEventChanged = (dirty & 112) == 32;
                Object rememberedClick = restartComposer.rememberedValue();
                // Composer.Companion.getEmpty() marks a slot never written. On first composition a
                // click lambda is created and stored, and later passes reuse it while onEvent
                // stays the same.
                if (onEventChanged || rememberedClick == Composer.Companion.getEmpty()) {
                    final class OnTitleActionClick extends Lambda implements Function0 {
                        OnTitleActionClick() {
                            super(0);
                        }

                        @Override
                        public Object invoke() {
                            perform();
                            return Unit.INSTANCE;
                        }

                        public final void perform() {
                            // Sends the singleton TitleActionClick instance, so every click
                            // delivers the same event object.
                            onEvent.invoke(CreateThreadMenuEvent.TitleActionClick.INSTANCE);
                        }
                    }
                    rememberedClick = new OnTitleActionClick();
                    restartComposer.updateRememberedValue(rememberedClick);
                }
                Function0 actionClick = (Function0) rememberedClick;
                restartComposer.endReplaceableGroup();
                // The click is attached to the action text's modifier only, so the title itself
                // does not react to clicks.
                androidx.compose.ui.Modifier clickableAction = ValueClassCalls.clickable$default(actionModifier, false, null, null, actionClick, 7, null);
                String actionText = StringResources_androidKt.stringResource(MenuStrings.titleAction, restartComposer, 0);
                long actionColor = ThemeColorResolver.color(ThemeColors.titleAction, restartComposer, 0);
                FontWeight actionWeight = fontWeights.k();
                TextKt.b(actionText, clickableAction, actionColor, TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(MenuDimens.titleActionTextSize, restartComposer, 0)), null, actionWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 131024);
            }
            // Closes the conditional group, the box content group, the node and the two layout
            // groups, in reverse order of opening.
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RecomposeTitleRow extends Lambda implements Function2 {
                RecomposeTitleRow() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int force) {
                    // Re-invokes with the captured arguments and the restart bit set, so the body
                    // runs again even when both slots would compare as unchanged.
                    TitleRow(showAction, onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeTitleRow());
        }
    }

    /**
     * Lays out the four menu entries in a centred, full-width row. Slot 0 is isDarkTheme (mask
     * 14), slot 1 is highlightLastItem (112) and slot 2 is onEvent (896). Only the fourth entry
     * receives highlightLastItem; the other three pass false.
     */
    private static final void MenuItemRow(final boolean isDarkTheme, final boolean highlightLastItem, final Function1<? super CreateThreadMenuEvent, Unit> onEvent, Composer composer, final int changed) {
        int dirty;
        Composer restartComposer = composer.startRestartGroup(1982064413);
        if ((changed & 14) == 0) {
            dirty = (restartComposer.changed(isDarkTheme) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(highlightLastItem) ? 32 : 16;
        }
        if ((changed & 896) == 0) {
            dirty |= restartComposer.changedInstance(onEvent) ? 256 : 128;
        }
        // 146 is 2 + 16 + 128, all three slots unchanged. Bit 0 in mask 731 forces the body to run
        // on restart.
        if ((dirty & 731) != 146 || !restartComposer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1982064413, dirty, -1, "com.elbelia.android.menucreatethread.MenuItemRow (CreateThreadMenu.kt:116)");
            }
            androidx.compose.ui.Modifier.Companion modifier = androidx.compose.ui.Modifier.Companion;
            androidx.compose.ui.Modifier rowModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
            Arrangement.Horizontal arrangement = Arrangement.INSTANCE.getCenter();
            restartComposer.startReplaceableGroup(693286680);
            androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(rowModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ValueClassCalls.updaterSet(updater, rowPolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // Every item gets weight 1, so the four entries split the row width equally. Center
            // arrangement only matters once the weights have taken up the space.
            androidx.compose.ui.Modifier firstModifier = RowScopeWeights.weight(rowScope, modifier, 1.0f, false, 2, null);
            int firstIcon = MenuIcons.firstItemIcon;
            // The first, second and fourth tints switch between light and dark resources. The
            // third uses MenuColors.thirdItemTint in both themes.
            int firstTint = isDarkTheme ? MenuColors.firstItemTintDark : MenuColors.firstItemTintLight;
            String firstLabel = StringResources_androidKt.stringResource(MenuStrings.firstItemLabel, restartComposer, 0);
            // Each remembered click sits in its own replaceable group with a distinct key. The
            // four rememberedValue reads therefore each hit their own slot.
            restartComposer.startReplaceableGroup(-66579913);
            // 256 is the "changed" value in onEvent's slot. All four remember blocks test this one
            // value, so a new onEvent rebuilds all four clicks together.
            int onEventFlags = dirty & 896;
            boolean firstChanged = onEventFlags == 256;
            Object firstRemembered = restartComposer.rememberedValue();
            if (firstChanged || firstRemembered == Composer.Companion.getEmpty()) {
                final class OnFirstItemClick extends Lambda implements Function0 {
                    OnFirstItemClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        // Each item lambda sends a different singleton event: First, Second, Third
                        // or Fourth ItemClick.
                        onEvent.invoke(CreateThreadMenuEvent.FirstItemClick.INSTANCE);
                    }
                }
                firstRemembered = new OnFirstItemClick();
                restartComposer.updateRememberedValue(firstRemembered);
            }
            Function0 firstClick = (Function0) firstRemembered;
            restartComposer.endReplaceableGroup();
            // Shifting by 3 moves each row slot one slot up, onto MenuItem's parameter order.
            // isDarkTheme's slot, masked with 112, becomes MenuItem's second slot. For example a
            // changed theme (4) becomes 32, so MenuItem need not compare it again.
            int shiftedDirty = dirty << 3;
            int darkThemeFlags = shiftedDirty & 112;
            // defaults 4 marks highlighted as omitted. MenuItem then replaces the passed false
            // with false and marks slot 2 with 384, so the first three items never show a
            // highlight.
            MenuItem(firstModifier, isDarkTheme, false, firstIcon, firstTint, firstLabel, firstClick, restartComposer, darkThemeFlags, 4);
            androidx.compose.ui.Modifier secondModifier = RowScopeWeights.weight(rowScope, modifier, 1.0f, false, 2, null);
            int secondTint = isDarkTheme ? MenuColors.secondItemTintDark : MenuColors.secondItemTintLight;
            int secondIcon = MenuIcons.secondItemIcon;
            String secondLabel = StringResources_androidKt.stringResource(MenuStrings.secondItemLabel, restartComposer, 0);
            restartComposer.startReplaceableGroup(-66579514);
            boolean secondChanged = onEventFlags == 256;
            Object secondRemembered = restartComposer.rememberedValue();
            if (secondChanged || secondRemembered == Composer.Companion.getEmpty()) {
                final class OnSecondItemClick extends Lambda implements Function0 {
                    OnSecondItemClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onEvent.invoke(CreateThreadMenuEvent.SecondItemClick.INSTANCE);
                    }
                }
                secondRemembered = new OnSecondItemClick();
                restartComposer.updateRememberedValue(secondRemembered);
            }
            Function0 secondClick = (Function0) secondRemembered;
            restartComposer.endReplaceableGroup();
            MenuItem(secondModifier, isDarkTheme, false, secondIcon, secondTint, secondLabel, secondClick, restartComposer, darkThemeFlags, 4);
            androidx.compose.ui.Modifier thirdModifier = RowScopeWeights.weight(rowScope, modifier, 1.0f, false, 2, null);
            int thirdTint = MenuColors.thirdItemTint;
            int thirdIcon = MenuIcons.thirdItemIcon;
            String thirdLabel = StringResources_androidKt.stringResource(MenuStrings.thirdItemLabel, restartComposer, 0);
            restartComposer.startReplaceableGroup(-66579140);
            boolean thirdChanged = onEventFlags == 256;
            Object thirdRemembered = restartComposer.rememberedValue();
            if (thirdChanged || thirdRemembered == Composer.Companion.getEmpty()) {
                final class OnThirdItemClick extends Lambda implements Function0 {
                    OnThirdItemClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onEvent.invoke(CreateThreadMenuEvent.ThirdItemClick.INSTANCE);
                    }
                }
                thirdRemembered = new OnThirdItemClick();
                restartComposer.updateRememberedValue(thirdRemembered);
            }
            Function0 thirdClick = (Function0) thirdRemembered;
            restartComposer.endReplaceableGroup();
            MenuItem(thirdModifier, isDarkTheme, false, thirdIcon, thirdTint, thirdLabel, thirdClick, restartComposer, darkThemeFlags, 4);
            androidx.compose.ui.Modifier fourthModifier = RowScopeWeights.weight(rowScope, modifier, 1.0f, false, 2, null);
            int fourthTint = isDarkTheme ? MenuColors.fourthItemTintDark : MenuColors.fourthItemTintLight;
            int fourthIcon = MenuIcons.fourthItemIcon;
            String fourthLabel = StringResources_androidKt.stringResource(MenuStrings.fourthItemLabel, restartComposer, 0);
            restartComposer.startReplaceableGroup(-66578677);
            boolean fourthChanged = onEventFlags == 256;
            Object fourthRemembered = restartComposer.rememberedValue();
            if (fourthChanged || fourthRemembered == Composer.Companion.getEmpty()) {
                final class OnFourthItemClick extends Lambda implements Function0 {
                    OnFourthItemClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onEvent.invoke(CreateThreadMenuEvent.FourthItemClick.INSTANCE);
                    }
                }
                fourthRemembered = new OnFourthItemClick();
                restartComposer.updateRememberedValue(fourthRemembered);
            }
            Function0 fourthClick = (Function0) fourthRemembered;
            restartComposer.endReplaceableGroup();
            // Adds shiftedDirty & 896, which carries highlightLastItem's slot into MenuItem's
            // highlighted slot. defaults is 0, so only this item uses the caller's highlight flag.
            MenuItem(fourthModifier, isDarkTheme, highlightLastItem, fourthIcon, fourthTint, fourthLabel, fourthClick, restartComposer, darkThemeFlags | (shiftedDirty & 896), 0);
            // Closes the row content group, the row node and its two layout groups, mirroring the
            // openings above.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class RecomposeMenuItemRow extends Lambda implements Function2 {
                RecomposeMenuItemRow() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int force) {
                    // Re-invokes with the captured values and the restart bit set, forcing the row
                    // to run its body again.
                    MenuItemRow(isDarkTheme, highlightLastItem, onEvent, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new RecomposeMenuItemRow());
        }
    }

    /**
     * Draws one entry: a clickable circular icon area, a spacer and a label, stacked in a centred
     * column. There are seven slots: modifier (14), isDarkTheme (112), highlighted (896), iconRes
     * (7168), tintColorRes (57344), label (458752) and onClick (3670016). Defaults bits 0 and 2
     * fill modifier and highlighted.
     */
    private static final void MenuItem(androidx.compose.ui.Modifier modifier, final boolean isDarkTheme, boolean highlighted, final int iconRes, final int tintColorRes, final String label, final Function0<Unit> onClick, Composer composer, final int changed, final int defaults) {
        int dirty;
        androidx.compose.ui.Modifier itemModifier;
        Composer restartComposer = composer.startRestartGroup(1341021062);
        // An omitted modifier gets slot value 6 without comparison. The real replacement with
        // Modifier.Companion happens inside the body, below.
        if ((defaults & 1) != 0) {
            dirty = changed | 6;
            itemModifier = modifier;
        } else if ((changed & 14) == 0) {
            itemModifier = modifier;
            dirty = (restartComposer.changed(itemModifier) ? 4 : 2) | changed;
        } else {
            itemModifier = modifier;
            dirty = changed;
        }
        if ((defaults & 2) != 0) {
            dirty |= 48;
        } else if ((changed & 112) == 0) {
            dirty |= restartComposer.changed(isDarkTheme) ? 32 : 16;
        }
        if ((defaults & 4) != 0) {
            dirty |= 384;
        } else if ((changed & 896) == 0) {
            dirty |= restartComposer.changed(highlighted) ? 256 : 128;
        }
        if ((defaults & 8) != 0) {
            dirty |= 3072;
        } else if ((changed & 7168) == 0) {
            dirty |= restartComposer.changed(iconRes) ? 2048 : 1024;
        }
        if ((defaults & 16) != 0) {
            dirty |= 24576;
        } else if ((57344 & changed) == 0) {
            dirty |= restartComposer.changed(tintColorRes) ? 16384 : 8192;
        }
        if ((defaults & 32) != 0) {
            dirty |= 196608;
        } else if ((458752 & changed) == 0) {
            dirty |= restartComposer.changed(label) ? 131072 : 65536;
        }
        if ((defaults & 64) != 0) {
            dirty |= 1572864;
        } else if ((3670016 & changed) == 0) {
            dirty |= restartComposer.changedInstance(onClick) ? 1048576 : 524288;
        }
        // 599186 is 2 + 16 + 128 + 1024 + 8192 + 65536 + 524288, all seven slots unchanged. Bit 0
        // in mask 2995931 makes restarts always run the body.
        if ((dirty & 2995931) != 599186 || !restartComposer.getSkipping()) {
            if ((defaults & 1) != 0) {
                // Defaults are applied only when the body runs. The restart lambda captures the
                // values after this step, so a restart passes Modifier.Companion and false
                // explicitly.
                itemModifier = androidx.compose.ui.Modifier.Companion;
            }
            if ((defaults & 4) != 0) {
                highlighted = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1341021062, dirty, -1, "com.elbelia.android.menucreatethread.MenuItem (CreateThreadMenu.kt:170)");
            }
            // The highlight colour resource depends on the theme. It is used for both the icon
            // tint and the label colour when highlighted is true.
            int highlightColor = isDarkTheme ? MenuColors.highlightDark : MenuColors.highlightLight;
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            // columnFlags is the modifier slot plus 384. After the shift by 3, policyFlags is 48,
            // plus at most bit 0, which & 14 removes. So columnMeasurePolicy always receives 48.
            int columnFlags = (dirty & 14) | 384;
            restartComposer.startReplaceableGroup(-483455358);
            int policyFlags = columnFlags >> 3;
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), horizontalAlignment, restartComposer, (policyFlags & 14) | (policyFlags & 112));
            restartComposer.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(itemModifier);
            // The shifted modifier bits land in bits 13 to 15 before the & 7168, so this evaluates
            // to 6. The materializer then receives (6 >> 3) & 112 = 0.
            int materializerFlags = ((((columnFlags << 3) & 112) << 9) & 7168) | 6;
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(constructor);
            } else {
                restartComposer.useNode();
            }
            Composer updater = restartComposer;
            ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, (materializerFlags >> 3) & 112);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            androidx.compose.ui.Modifier.Companion companionModifier = androidx.compose.ui.Modifier.Companion;
            restartComposer.startReplaceableGroup(-75304927);
            // 1048576 is the "changed" value in onClick's slot. It is the only case, besides the
            // first pass, where a new wrapper around onClick is remembered.
            boolean onClickChanged = (3670016 & dirty) == 1048576;
            Object rememberedClick = restartComposer.rememberedValue();
            if (onClickChanged || rememberedClick == Composer.Companion.getEmpty()) {
                final class ItemClick extends Lambda implements Function0 {
                    ItemClick() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        perform();
                        return Unit.INSTANCE;
                    }

                    public final void perform() {
                        onClick.invoke();
                    }
                }
                rememberedClick = new ItemClick();
                restartComposer.updateRememberedValue(rememberedClick);
            }
            Function0 itemClick = (Function0) rememberedClick;
            restartComposer.endReplaceableGroup();
            // The clip is applied before the click. This makes the whole circle area clickable,
            // with the clip shaping its press indication.
            androidx.compose.ui.Modifier iconBoxModifier = ValueClassCalls.clickable$default(ClipKt.clip(companionModifier, RoundedCornerShapeKt.getCircleShape()), false, null, null, itemClick, 7, null);
            Alignment iconAlignment = alignment.getCenter();
            restartComposer.startReplaceableGroup(733328855);
            // Centre alignment stacks the 64 dp bordered circle and the icon on the same centre
            // point inside the clickable box.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(iconAlignment, false, restartComposer, 6);
            restartComposer.startReplaceableGroup(-1323940314);
            int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> boxConstructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(iconBoxModifier);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = restartComposer;
            ValueClassCalls.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
            Function2<ComposeUiNode, Integer, Unit> setBoxKeyHash = node.getSetCompositeKeyHash();
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, setBoxKeyHash);
            }
            boxMaterializer.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
            // Circle border behind the icon
            androidx.compose.foundation.layout.BoxKt.Box(BorderKt.f(ClipKt.clip(ValueClassCalls.size(companionModifier, 64.0F), RoundedCornerShapeKt.getCircleShape()), PrimitiveResources_androidKt.dimensionResource(MenuDimens.iconBorderWidth, restartComposer, 0), ThemeColorResolver.color(ThemeColors.iconBorder, restartComposer, 0), RoundedCornerShapeKt.getCircleShape()), restartComposer, 0);
            // The icon is sized from MenuDimens.iconSize, separately from the fixed 64 dp circle,
            // so it can be made smaller than the ring.
            androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(companionModifier, PrimitiveResources_androidKt.dimensionResource(MenuDimens.iconSize, restartComposer, 0));
            // (dirty >> 9) & 14 moves iconRes's slot into painterResource's first slot. The colour
            // filter uses highlightColor when highlighted and tintColorRes otherwise, both
            // resolved through ColorResourceResolver.
            ImageKt.Image(PainterResources_androidKt.painterResource(iconRes, restartComposer, (dirty >> 9) & 14), "Menu Icon", iconModifier, null, null, 0.0f, ColorFilter.Companion.c(ColorFilter.Companion, ColorResourceResolver.color(highlighted ? highlightColor : tintColorRes, restartComposer, 0), 0, 2, null), restartComposer, 56, 56);
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            // Separates the circle from the label by MenuDimens.iconLabelSpacing. It sits after
            // the box node is closed, so it is a child of the outer column.
            SpacerKt.Spacer(ValueClassCalls.height(companionModifier, PrimitiveResources_androidKt.dimensionResource(MenuDimens.iconLabelSpacing, restartComposer, 0)), restartComposer, 0);
            long labelColor;
            // Each branch reads its colour inside a group with its own key. Switching highlighted
            // between passes swaps groups instead of reusing a slot laid out for the other reader.
            if (highlighted) {
                restartComposer.startReplaceableGroup(-75303844);
                labelColor = ColorResourceResolver.color(highlightColor, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-75303779);
                labelColor = ThemeColorResolver.color(ThemeColors.itemLabel, restartComposer, 0);
                restartComposer.endReplaceableGroup();
            }
            FontWeight labelWeight = FontWeight.Companion.k();
            // (dirty >> 15) & 14 moves label's slot, bits 16 to 18, into the first slot, where
            // label is passed. 196608 marks the weight argument's slot with 6.
            TextKt.b(label, null, labelColor, TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(MenuDimens.labelTextSize, restartComposer, 0)), null, labelWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, ((dirty >> 15) & 14) | 196608, 0, 131026);
            restartComposer.endReplaceableGroup();
            // Ends the outer column node and its groups. It must come after the label so that the
            // label is the column's last child.
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            restartComposer.skipToGroupEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final androidx.compose.ui.Modifier finalModifier = itemModifier;
            final boolean finalHighlighted = highlighted;
            final class RecomposeMenuItem extends Lambda implements Function2 {
                RecomposeMenuItem() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer recomposer, int force) {
                    // Passes the captured values and the caller's original defaults with the
                    // restart bit set. The defaults are applied again on the rerun, to the same
                    // result.
                    MenuItem(finalModifier, isDarkTheme, finalHighlighted, iconRes, tintColorRes, label, onClick, recomposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scope.updateScope(new RecomposeMenuItem());
        }
    }
}
