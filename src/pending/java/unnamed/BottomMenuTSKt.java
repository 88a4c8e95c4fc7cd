/*
 * Jetpack Compose UI for a bottom panel with a caption, a tappable box showing the selected
 * commerce status that opens a status dropdown, and an update button that is enabled only when the
 * selected status differs from the view model's commerce status. BottomMenuTS lays out the column
 * and row. CommerceStatusMenu owns a remembered expanded flag and shares it with
 * SelectedCommerceStatus, which toggles it, and with the dropdown, which clears it on dismiss.
 * Each composable opens a restart group, emits layout nodes inside balanced groups, and then
 * registers a restart lambda so the composer can rerun it alone.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.R;
import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;

public final class BottomMenuTSKt {
    /**
     * Reads getSelectedStatus and getCommerceStatus from viewModel, and hands onUpdateClicked to
     * the update button. The flags in i are passed on rather than computed here. The body has no
     * skipToGroupEnd branch, so it redraws its whole subtree whenever it runs.
     */
    public static final void BottomMenuTS(@NotNull final CommerceThreadDetailViewModel viewModel, @NotNull final Function0<Unit> onUpdateClicked, @Nullable Composer composer2, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onUpdateClicked, "onUpdateClicked");
        // This restart group must be closed by the endRestartGroup at the end of the function. The
        // key identifies this function's group to the composer across recompositions.
        Composer startRestartGroup = composer2.startRestartGroup(-35552920);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-35552920, i, -1, "com.elbelia.forum.feature.commercethreaddetail.BottomMenuTS (BottomMenuTS.kt:48)");
        }
        Modifier.Companion companion = Modifier.Companion;
        // The column background comes from the kk_rootViewBackground theme attribute.
        Modifier columnModifier = ValueClassCalls.background$default(companion, ThemeColorsKt.colorAttribute(R.attr.kk_rootViewBackground, startRestartGroup, 6), null, 2, null);
        startRestartGroup.startReplaceableGroup(-483455358);
        Arrangement arrangement = Arrangement.INSTANCE;
        Arrangement.Vertical verticalArrangement = arrangement.getTop();
        Alignment.Companion companion2 = Alignment.Companion;
        // The column measure policy stacks children from the top, using the horizontal alignment
        // returned by companion2.k().
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, companion2.k(), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(columnModifier);
        // A node can only be emitted under a valid applier, and invalidApplier fails instead of
        // building a node in the wrong tree.
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // On first composition the layout node is created from constructor. On later passes the
        // existing node is reused and the setters below update it in place.
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, columnMeasurePolicy, companion3.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when inserting or when it differs
        // from the remembered one, so recompositions where it is unchanged skip the call.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        // Applies columnModifier to the node. This must run after the node exists and before its
        // children are composed.
        materialized.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScopeInstance = ColumnScopeInstance.INSTANCE;
        // f = 16 is used for the spacer above the caption and the spacer below the row, so
        // changing it keeps the top and bottom gaps equal.
        float f = 16;
        SpacerKt.Spacer(ValueClassCalls.height(companion, f), startRestartGroup, 6);
        // Only the first padding value passed, 24, is nonzero, so the caption is inset on one side
        // only.
        Modifier m = ValueClassCalls.padding$default(companion, 24.0F, 0.0f, 0.0f, 0.0f, 14, null);
        String label = StringResources_androidKt.stringResource(R.string.label_itemstatus, startRestartGroup, 6);
        long textColor = ThemeColorsKt.colorAttribute(R.attr.kk_textColorSecondary, startRestartGroup, 6);
        long fontSize = TextUnitKt.getSp(14);
        FontWeight fontWeight = FontWeight.Companion.m();
        // The caption shows label_itemstatus in the secondary text color, at 14 sp, with
        // FontWeight.Companion.m(). The other style parameters are passed as null or 0.
        TextKt.b(label, m, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 199728, 0, 131024);
        SpacerKt.Spacer(ValueClassCalls.height(companion, 4.0F), startRestartGroup, 6);
        // The row fills the full width and repeats the root background. SpaceEvenly splits the
        // free width into equal gaps before, between and after the status menu and the update
        // button.
        Modifier rowModifier = ValueClassCalls.background$default(SizeKt.fillMaxWidth(companion, 1.0F), ThemeColorsKt.colorAttribute(R.attr.kk_rootViewBackground, startRestartGroup, 6), null, 2, null);
        Arrangement.HorizontalOrVertical horizontalArrangement = arrangement.getSpaceEvenly();
        Alignment.Vertical verticalAlignment = companion2.i();
        startRestartGroup.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, 54);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap2 = startRestartGroup.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> constructor2 = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized2 = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor2);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater2 = startRestartGroup;
        ValueClassCalls.updaterSet(updater2, rowMeasurePolicy, companion3.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater2, currentCompositionLocalMap2, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash2 = companion3.getSetCompositeKeyHash();
        if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(), currentCompositeKeyHash2)) {
            updater2.updateRememberedValue(currentCompositeKeyHash2);
            updater2.apply(currentCompositeKeyHash2, setCompositeKeyHash2);
        }
        materialized2.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        CommerceStatusMenu(viewModel, startRestartGroup, 8);
        // The button is enabled exactly when the status picked in the menu differs from
        // getCommerceStatus. For example, if both are SOLD, the button stays disabled until
        // another status is picked. i & 112 keeps bits 4 to 6 of this function's flags, which hold
        // the change state of onUpdateClicked. That is also UpdateButton's second parameter, so
        // its change state passes straight through.
        UpdateButton(viewModel.getSelectedStatus() != viewModel.getCommerceStatus(), onUpdateClicked, startRestartGroup, i & 112);
        // The ends unwind in reverse order: content group, row node, node-layout group, then row
        // group. The column is closed the same way after the last spacer. Dropping or reordering
        // any of these calls leaves the composer's group stack unbalanced.
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        SpacerKt.Spacer(ValueClassCalls.height(companion, f), startRestartGroup, 6);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing read in this scope can invalidate it.
        // Otherwise the lambda below is stored so the composer can rerun just this function.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class BottomMenuTSRestart extends Lambda implements Function2 {
                BottomMenuTSRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    // Reruns the function with the arguments captured at the last composition. i |
                    // 1 sets bit 0, which marks the call as forced.
                    BottomMenuTSKt.BottomMenuTS(viewModel, onUpdateClicked, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new BottomMenuTSRestart());
        }
    }

    /**
     * Owns the dropdown's open or closed state: a Boolean MutableState kept in the composition,
     * starting as false. Its value is read here and passed to the dropdown, so each toggle
     * invalidates this scope and the menu recomposes with the new value.
     */
    public static final void CommerceStatusMenu(@NotNull final CommerceThreadDetailViewModel viewModel, @Nullable Composer composer2, final int i) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer startRestartGroup = composer2.startRestartGroup(1408282719);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1408282719, i, -1, "com.elbelia.forum.feature.commercethreaddetail.CommerceStatusMenu (BottomMenuTS.kt:79)");
        }
        // valueHolder gives the local lambda classes below a final reference through which they
        // reach the remembered state.
        final ValueHolder<MutableState<Boolean>> valueHolder = new ValueHolder<>();
        startRestartGroup.startReplaceableGroup(186819349);
        // rememberedValue returns Composer.Companion.getEmpty() only when this slot is first
        // composed. The new state is stored then, and later passes get the same MutableState back,
        // so the expanded flag survives recomposition.
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        MutableState<Boolean> expanded = (MutableState<Boolean>) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        valueHolder.value = expanded;
        Modifier.Companion companion = Modifier.Companion;
        // The box, and with it the status selector, takes 0.65 of the width that the row offers.
        Modifier boxModifier = SizeKt.fillMaxWidth(companion, 0.65f);
        startRestartGroup.startReplaceableGroup(733328855);
        Alignment.Companion companion2 = Alignment.Companion;
        // Box measure policy with content alignment companion2.o() and propagateMinConstraints set
        // to false.
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(companion2.o(), false, startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion3 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion3.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(boxModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, boxMeasurePolicy, companion3.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, companion3.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion3.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        materialized.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        BoxScope boxScope = BoxScopeInstance.INSTANCE;
        // The selector receives the MutableState object itself rather than its value, so it can
        // flip the flag on its own. It is composed before the dropdown, so the dropdown is drawn
        // above it in the box.
        SelectedCommerceStatus(valueHolder.value, viewModel, startRestartGroup, 64);
        // Closes the dropdown when it is dismissed
        final class DismissDropdown extends Lambda implements Function0 {
            DismissDropdown() {
                super(0);
            }

            @Override
            public Object invoke() {
                dismiss();
                return Unit.INSTANCE;
            }

            /**
             * Writing false through the shared state invalidates CommerceStatusMenu, which
             * recomposes and passes false to the dropdown.
             */
            public final void dismiss() {
                valueHolder.value.setValue(Boolean.FALSE);
            }
        }
        // The dropdown is aligned in the box with companion2.n() and receives the current expanded
        // value and the DismissDropdown callback. Reading getValue() here is what subscribes this
        // scope to the flag.
        CommerceStatusDropdownKt.CommerceStatusDropdown(boxScope.align(companion, companion2.n()), viewModel, valueHolder.value.getValue(), new DismissDropdown(), startRestartGroup, 64, 0);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class CommerceStatusMenuRestart extends Lambda implements Function2 {
                CommerceStatusMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    BottomMenuTSKt.CommerceStatusMenu(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new CommerceStatusMenuRestart());
        }
    }

    /**
     * Draws the clickable, bordered status box. A tap toggles the expanded state owned by
     * CommerceStatusMenu. There is no skip branch, so this redraws whenever its parent does.
     */
    private static final void SelectedCommerceStatus(final MutableState<Boolean> mutableState, final CommerceThreadDetailViewModel commerceThreadDetailViewModel, Composer composer2, final int i) {
        Composer startRestartGroup = composer2.startRestartGroup(1724032766);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1724032766, i, -1, "com.elbelia.forum.feature.commercethreaddetail.SelectedCommerceStatus (BottomMenuTS.kt:98)");
        }
        Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        Modifier.Companion companion = Modifier.Companion;
        float borderWidth = 1.0F;
        // The border is 1 dp wide in kk_componentBorderColor, drawn with an 8 dp rounded shape
        // that matches the clip below.
        long borderColor = ThemeColorsKt.colorAttribute(R.attr.kk_componentBorderColor, startRestartGroup, 6);
        float f = 8;
        // Modifier order is border, then full width, then a clip to the same 8 dp rounded shape.
        // The clip keeps the click indication and the background, added later in the chain, inside
        // the rounded corners.
        Modifier clipped = ClipKt.clip(SizeKt.fillMaxWidth(BorderKt.f(companion, borderWidth, borderColor, RoundedCornerShapeKt.e(f)), 1.0F), RoundedCornerShapeKt.e(f));
        startRestartGroup.startReplaceableGroup(-1600193335);
        // Decides whether the cached toggle lambda is stale. Bits 1 to 3 of i hold mutableState's
        // change state. The caller passes 64, so i & 14 is 0, and 0 ^ 6 = 6 > 4, so the composer
        // is asked changed(mutableState). CommerceStatusMenu passes the same remembered object
        // each time, so that check is false. Since (i & 6) is 0, invalid becomes 0 and the
        // remembered lambda is reused.
        int invalid = (((i & 14) ^ 6) <= 4 || !startRestartGroup.changed(mutableState)) && (i & 6) != 4 ? 0 : 1;
        Object rememberedValue = startRestartGroup.rememberedValue();
        // A new ToggleExpanded is built only on first composition or when the state object
        // changed, so clickable sees the same lambda instance across passes.
        if (invalid != 0 || rememberedValue == Composer.Companion.getEmpty()) {
            // Toggles the dropdown's expanded state
            final class ToggleExpanded extends Lambda implements Function0 {
                ToggleExpanded() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    toggle();
                    return Unit.INSTANCE;
                }

                public final void toggle() {
                    MutableState<Boolean> state = mutableState;
                    // Reads and writes the same MutableState, so each tap flips false to true or
                    // true to false. The write invalidates CommerceStatusMenu, which reads the
                    // flag.
                    state.setValue(!state.getValue().booleanValue());
                }
            }
            rememberedValue = new ToggleExpanded();
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        Function0 onClick = (Function0) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // Clickable is applied to the clipped box, then the kk_componentBackgroundColor
        // background, then padding of f and f (8 and 8). The padding therefore sits inside the
        // clickable, coloured area, and the whole rounded box responds to taps.
        Modifier rowModifier = ValueClassCalls.padding(ValueClassCalls.background$default(ValueClassCalls.clickable$default(clipped, false, null, null, onClick, 7, null), ThemeColorsKt.colorAttribute(R.attr.kk_componentBackgroundColor, startRestartGroup, 6), null, 2, null), f, f);
        startRestartGroup.startReplaceableGroup(693286680);
        // SpaceBetween with vertical centring pushes the label emitted by SelectedStatusContent to
        // one end of the row and the chevron to the other.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, startRestartGroup, 54);
        startRestartGroup.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion2 = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = companion2.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materialized = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer updater = startRestartGroup;
        ValueClassCalls.updaterSet(updater, rowMeasurePolicy, companion2.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, companion2.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion2.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), currentCompositeKeyHash)) {
            updater.updateRememberedValue(currentCompositeKeyHash);
            updater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        materialized.invoke(ValueClassCalls.skippableUpdater(startRestartGroup), startRestartGroup, 0);
        startRestartGroup.startReplaceableGroup(2058660585);
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The label follows getSelectedStatus, the status picked in the menu, rather than
        // getCommerceStatus.
        SelectedStatusContent(commerceThreadDetailViewModel.getSelectedStatus(), startRestartGroup, 0);
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endNode();
        startRestartGroup.endReplaceableGroup();
        startRestartGroup.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SelectedCommerceStatusRestart extends Lambda implements Function2 {
                SelectedCommerceStatusRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    BottomMenuTSKt.SelectedCommerceStatus(mutableState, commerceThreadDetailViewModel, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new SelectedCommerceStatusRestart());
        }
    }

    /**
     * Emits the status label and a chevron icon into the caller's row. The body is skipped when
     * commerceStatus is unchanged and the call is not forced.
     */
    private static final void SelectedStatusContent(final CommerceStatus commerceStatus, Composer composer2, final int i) {
        int i2;
        Composer startRestartGroup = composer2.startRestartGroup(-275393290);
        // The caller passes 0, so bits 1 to 3 are empty and the composer is asked whether
        // commerceStatus changed. A change gives 4; no change gives 2.
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(commerceStatus) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // 11 masks bit 0, the force bit, and the parameter's bits. Only a result of 2 (unchanged,
        // not forced), with the composer in skipping mode, reuses the previous output. Example: a
        // change gives 4, and 4 & 11 = 0, so the label is redrawn.
        if ((i2 & 11) == 2 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-275393290, i2, -1, "com.elbelia.forum.feature.commercethreaddetail.SelectedStatusContent (BottomMenuTS.kt:121)");
            }
            // getStatusLabelRes maps the enum to a string resource, which is then loaded through
            // stringResource.
            String b = StringResources_androidKt.stringResource(getStatusLabelRes(commerceStatus), startRestartGroup, 0);
            long a = ThemeColorsKt.colorAttribute(R.attr.kk_textColorSecondary, startRestartGroup, 6);
            // The numeric value of the text_body dimension, read as Dp, is reused as an sp text
            // size.
            long e = TextUnitKt.getSp(DimensionResources_androidKt.dimensionResource(R.dimen.text_body, startRestartGroup, 6));
            FontWeight k = FontWeight.Companion.k();
            TextKt.b(b, null, a, e, null, k, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, startRestartGroup, 196608, 0, 131026);
            Modifier.Companion companion = Modifier.Companion;
            float f = 20;
            // The icon is 20 by 20, because f = 20 is used as both height and width.
            Modifier w = ValueClassCalls.width(ValueClassCalls.height(companion, f), f);
            // Chevron-down icon tinted with the theme's colorAccent. The string argument is its
            // content description.
            IconKt.b(PainterResources_androidKt.painterResource(R.drawable.ic_chevron_down, startRestartGroup, 6), "ic dropwdown", w, ThemeColorsKt.colorAttribute(R.attr.colorAccent, startRestartGroup, 6), startRestartGroup, 440, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class SelectedStatusContentRestart extends Lambda implements Function2 {
                SelectedStatusContentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    // A restart sets the force bit, so the skip check above fails and the label is
                    // always redrawn.
                    BottomMenuTSKt.SelectedStatusContent(commerceStatus, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new SelectedStatusContentRestart());
        }
    }

    /**
     * Material Button that calls function0 on click and is enabled only when z is true. z also
     * picks the container colour.
     */
    private static final void UpdateButton(final boolean z, final Function0<Unit> function0, Composer composer2, final int i) {
        int i2;
        Composer startRestartGroup = composer2.startRestartGroup(2141132884);
        if ((i & 14) == 0) {
            i2 = (startRestartGroup.changed(z) ? 4 : 2) | i;
        } else {
            i2 = i;
        }
        // Bits 4 to 6 carry function0's change state. BottomMenuTS passes its own bits through.
        // When they are 0, the composer compares the instance, giving 32 for a new lambda and 16
        // for the same one.
        if ((i & 112) == 0) {
            i2 |= startRestartGroup.changedInstance(function0) ? 32 : 16;
        }
        // 91 masks bit 0 and both parameters' bits, and 18 is 2 + 16, meaning both parameters are
        // unchanged. Example: z the same (2) and function0 the same (16) give 18, and the button
        // skips when the composer allows it. If z changed, it contributes 4, 4 & 91 = 0, the
        // result is 16, and the button is rebuilt.
        if ((i2 & 91) == 18 && startRestartGroup.getSkipping()) {
            startRestartGroup.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(2141132884, i2, -1, "com.elbelia.forum.feature.commercethreaddetail.UpdateButton (BottomMenuTS.kt:150)");
            }
            // Enabled buttons use colorAccent and disabled ones use kk_buttonBackgroundDisabled,
            // so the colour switches with z in the same pass.
            int i3 = z ? R.attr.colorAccent : R.attr.kk_buttonBackgroundDisabled;
            // The flags move this function's slots into Button's onClick and enabled slots. (i2 >>
            // 3) & 14 shifts function0's bits 4 to 6 down to bits 1 to 3. (i2 << 6) & 896 shifts
            // z's bits 1 to 3 up to bits 7 to 9. Example: z changed (4) becomes 4 << 6 = 256,
            // which falls within 896.
            ButtonKt.Button(function0, null, z, null, null, null, null,
                    ButtonDefaults.INSTANCE.g(ThemeColorsKt.colorAttribute(i3, startRestartGroup, 0), 0L, 0L, startRestartGroup, ButtonDefaults.$stable << 9, 6), null,
                    BottomMenuTSSingletons.INSTANCE.getUpdateButtonContent(), startRestartGroup, ((i2 >> 3) & 14) | 805306368 | ((i2 << 6) & 896), 378);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            final class UpdateButtonRestart extends Lambda implements Function2 {
                UpdateButtonRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object obj, Object obj2) {
                    invoke((Composer) obj, ((Number) obj2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int changed) {
                    BottomMenuTSKt.UpdateButton(z, function0, composer, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            endRestartGroup.updateScope(new UpdateButtonRestart());
        }
    }

    /**
     * Maps a status to its label resource. SOLD, RESOLVED and BOOKED each have their own label.
     * WANT_TO_SELL shows label_available and WANT_TO_BUY shows button_open. A null argument throws
     * in the parameter check before the switch runs.
     */
    public static final int getStatusLabelRes(@NotNull CommerceStatus commerceStatus) {
        Intrinsics.checkNotNullParameter(commerceStatus, "<this>");
        switch (commerceStatus) {
            case SOLD:
                return R.string.label_sold;
            case RESOLVED:
                return R.string.label_resolved;
            case BOOKED:
                return R.string.label_booked;
            case WANT_TO_SELL:
                return R.string.label_available;
            case WANT_TO_BUY:
                return R.string.button_open;
            // Any constant not listed above falls back to label_available, the same label as
            // WANT_TO_SELL.
            default:
                return R.string.label_available;
        }
    }
}
