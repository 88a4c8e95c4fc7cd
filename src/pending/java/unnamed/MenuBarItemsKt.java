/*
 * Builds a Jetpack Compose app bar. An outer row holds a back button, a title box that takes the
 * leftover width and shows the loaded category's name, and an inner row of round icon buttons.
 * Those buttons are search, optional live chat and moderator settings, and a more button that
 * toggles a dropdown. menuBarItems owns the dropdown's open flag as remembered state and hands
 * toggle and dismiss callbacks to the more button and the dropdown. Every button is drawn by
 * baseMenu, which supplies the shared circle, click handling and icon. Each function opens a
 * restart group, matches every start with an end, and registers a lambda that reruns it with the
 * same arguments; those that compare their arguments can skip their body.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.Category;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;

/**
 * All functions here are composables that take a Composer and an int of changed flags last. Each
 * parameter owns a 3-bit field in that int: the first at bits 1-3 (0xe), the second at bits 4-6
 * (0x70), the third at bits 7-9 (0x380).
 */
public final class MenuBarItemsKt {
    /**
     * Runs its whole body on every call, with no skip check on the changed flags. layerValue's
     * field (0x70) only decides whether the layer block is rebuilt, and onSearchClicked's field
     * (0x380) is forwarded to searchMenu. The composer must be non-null, since a restart group is
     * opened on it at once.
     */
    public static final void menuBarItems(@NotNull final Modifier modifier, final float layerValue, @NotNull final Function0<Unit> onSearchClicked, @NotNull final com.elbelia.android.communitylanding.CommunityLandingViewModel viewModel, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onSearchClicked, "onSearchClicked");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // This restart group, and every replaceable group and node opened below, must be closed in
        // exact reverse order. The closing run near the end mirrors the openings; an unbalanced
        // start would misalign the slot positions read on the next recomposition.
        Composer group = composer.startRestartGroup(-1355483107);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1355483107, changed, -1, "com.elbelia.android.communitylanding.appbar.MenuBarItems (MenuBarItems.kt:43)");
        }
        // A mutable holder lets the toggle and dismiss lambdas declared further down reach the
        // dropdown's open flag. It is filled right after the remember step, before any of those
        // lambdas is created.
        final ValueHolder3<androidx.compose.runtime.MutableState> valueHolder3 = new ValueHolder3<>();
        group.startReplaceableGroup(-861267742);
        Object remembered = group.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        // On the first composition the slot holds the Empty sentinel, so a MutableState of false
        // is created and stored. Later passes get the same object back, which is how the dropdown
        // stays open or closed across recompositions. Without updateRememberedValue the flag would
        // be recreated as false on every run.
        if (remembered == composerCompanion.getEmpty()) {
            remembered = StateFactory.mutableStateOf(Boolean.FALSE, null, 2, null);
            group.updateRememberedValue(remembered);
        }
        androidx.compose.runtime.MutableState valueState = (androidx.compose.runtime.MutableState) remembered;
        group.endReplaceableGroup();
        valueHolder3.value = valueState;
        // The bar spans the full available width (fraction 1.0), then gets padding of spacing (16
        // dp) and verticalPadding (8 dp), in that argument order.
        Modifier fillModifier = androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier, 1.0F);
        float verticalPadding = DpKt.getDp(8);
        float spacing = 16;
        Modifier paddedModifier = ValueClassCalls.padding(fillModifier, DpKt.getDp(spacing), verticalPadding);
        LayoutAlignment.Companion alignmentCompanion = LayoutAlignment.Companion;
        LayoutAlignment.Vertical centerVertically = alignmentCompanion.centerVertically();
        LayoutArrangement arrangement = LayoutArrangement.INSTANCE;
        LayoutArrangement.Horizontal spaceBetween = arrangement.spaceBetween();
        group.startReplaceableGroup(693286680);
        // The measure policy is built from the spaceBetween arrangement and vertical centering
        // before the node exists, because it is written into the node right after creation.
        androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowLayouts.measurePolicy(spaceBetween, centerVertically, group, 54);
        group.startReplaceableGroup(-1323940314);
        // The composite key hash and composition locals are captured while the composer still sits
        // at this position, then written into the node below.
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
        CompositionLocalMap rowLocalMap = group.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowConstructor = nodeCompanion.getConstructor();
        Function3<SkippableUpdateScope<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(paddedModifier);
        // Layout nodes are only emitted through an Applier; otherwise invalidApplier is called
        // before any node is started.
        if (!(group.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // When the composer is inserting (first time at this position), a new layout node is made
        // from the constructor. Otherwise the existing node is reused and only its properties are
        // refreshed.
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(rowConstructor);
        } else {
            group.useNode();
        }
        Composer rowUpdater = NodeUpdater.from(group);
        // Measure policy and composition locals are passed to the node on every pass, whether it
        // was just created or reused.
        NodeUpdater.set(rowUpdater, rowPolicy, nodeCompanion.getSetMeasurePolicy());
        NodeUpdater.set(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is pushed to the node only when inserting or when it differs from the one
        // remembered last time. A second pass with the same hash matches the stored value and
        // skips the setter.
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        // The materializer applies paddedModifier to the row node after the node exists and before
        // the row's children are emitted into it.
        rowMaterializer.invoke(SkippableUpdateScope.box(SkippableUpdateScope.create(group)), group, 0);
        group.startReplaceableGroup(2058660585);
        // The row scope is used only to give the title box its weight.
        RowScopeImpl rowScope = RowScopeImpl.INSTANCE;
        Modifier.Companion modifierCompanion = Modifier.Companion;
        // Bound reference to viewModel.onEvent: invoke casts its argument to UIEvent and forwards
        // it to the receiver captured at construction, so backMenu can raise events through a
        // plain function.
        final class ViewModelEventReference extends FunctionReferenceImpl implements Function1 {
            ViewModelEventReference(Object target) {
                super(1, target, com.elbelia.android.communitylanding.CommunityLandingViewModel.class, "onEvent",
                        "onEvent(Lcom/elbelia/android/communitylanding/UIEvent;)V", 0);
            }

            @Override
            public Object invoke(Object event) {
                onEvent((com.elbelia.android.communitylanding.UIEvent) event);
                return Unit.INSTANCE;
            }

            public final void onEvent(@NotNull com.elbelia.android.communitylanding.UIEvent p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((com.elbelia.android.communitylanding.CommunityLandingViewModel) receiver).onEvent(p0);
            }
        }
        // A new reference is made on each pass. The flags 6 fill only the modifier's field and
        // leave onEvent's field at 0, so backMenu compares the instance itself.
        backMenu(modifierCompanion, new ViewModelEventReference(viewModel), group, 6);
        // Fixed 24 dp gap between the back button and the title.
        Spacers.spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(24)), group, 6);
        // Weight 1.0 on the title box, the row's only weighted child, gives it whatever width the
        // back button, the spacer and the menu row leave.
        Modifier weightedModifier = RowScopes.weight(rowScope, modifierCompanion, 1.0f, false, 2, null);
        group.startReplaceableGroup(1442825955);
        // Reads layerValue's field (bits 4-6) to decide on a rebuild. Field 0 means the caller
        // gave no answer: 0 ^ 0x30 = 48 > 32, so the composer compares layerValue with the stored
        // value. Field 32 (changed) gives 32 ^ 48 = 16, which fails the first test, but 32 & 0x30
        // = 32 forces a rebuild. Field 16 (unchanged) gives 32 and 16, so neither test passes and
        // the old block is reused.
        boolean layerChanged = ((changed & 0x70) ^ 0x30) > 32 && group.changed(layerValue) || (changed & 0x30) == 32;
        Object rememberedLayer = group.rememberedValue();
        // The block is also built when the slot is still Empty, which covers the first
        // composition.
        if (layerChanged || rememberedLayer == composerCompanion.getEmpty()) {
            // Captures layerValue and passes it to the layer scope each time the block runs.
            // Because the value is captured, a new instance is needed whenever layerValue changes,
            // and the check above provides one.
            final class GraphicsLayerBlock extends Lambda implements Function1 {
                GraphicsLayerBlock() {
                    super(1);
                }

                public final void update(@NotNull androidx.compose.ui.graphics.GraphicsLayerScope $this$graphicsLayer) {
                    Intrinsics.checkNotNullParameter($this$graphicsLayer, "$this$graphicsLayer");
                    $this$graphicsLayer.d(layerValue);
                }

                @Override
                public Object invoke(Object scope) {
                    update((androidx.compose.ui.graphics.GraphicsLayerScope) scope);
                    return Unit.INSTANCE;
                }
            }
            rememberedLayer = new GraphicsLayerBlock();
            group.updateRememberedValue(rememberedLayer);
        }
        Function1 layerBlock = (Function1) rememberedLayer;
        group.endReplaceableGroup();
        Modifier layeredModifier = androidx.compose.ui.graphics.c.a(weightedModifier, layerBlock);
        group.startReplaceableGroup(733328855);
        // The title box aligns its children top-start by default and does not propagate minimum
        // constraints to them.
        androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.topStart(), false, group, 0);
        group.startReplaceableGroup(-1323940314);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
        CompositionLocalMap boxLocalMap = group.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> boxConstructor = nodeCompanion.getConstructor();
        // The box node is built with the same sequence as the outer row, but it materializes
        // layeredModifier, so both the weight and the layer block land on this box.
        Function3<SkippableUpdateScope<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(layeredModifier);
        if (!(group.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(boxConstructor);
        } else {
            group.useNode();
        }
        Composer boxUpdater = NodeUpdater.from(group);
        NodeUpdater.set(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
        NodeUpdater.set(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxMaterializer.invoke(SkippableUpdateScope.box(SkippableUpdateScope.create(group)), group, 0);
        group.startReplaceableGroup(2058660585);
        // BoxScopeInstance supplies align, which places the title at the box's center-start.
        BoxLayoutScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        CategoryState categoryState = viewModel.getCategoryState();
        // The title reads the category state during composition: a Loaded state shows its
        // category's name, and any other state shows an empty string. The text uses the titleText
        // color resource, 20 sp and an ellipsis overflow.
        TextViews.text(categoryState instanceof CategoryState.Loaded ? ((CategoryState.Loaded) categoryState).getCategory().getName() : "", boxScope.align(modifierCompanion, alignmentCompanion.centerStart()), ColorResourcesKt.colorResource(R.color.titleText, group, 0), androidx.compose.ui.unit.TextUnitKt.getSp(20),
                null, FontWeights.Companion.titleWeight(), null, 0L, null, null, 0L, TextOverflows.Companion.ellipsis(), false, 1, 0, null, null, group, 199680, 3120,
                120784);
        // Closes the box's content group, then its node, then the two groups opened before the
        // node, mirroring the order in which they were opened.
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        // Inner row for the icon buttons, start-arranged and top-aligned, built with the same node
        // sequence as the outer row.
        group.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy menuRowPolicy = RowLayouts.measurePolicy(arrangement.start(), alignmentCompanion.top(), group, 0);
        group.startReplaceableGroup(-1323940314);
        int menuRowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
        CompositionLocalMap menuRowLocalMap = group.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> menuRowConstructor = nodeCompanion.getConstructor();
        // No modifier chain is applied to this row beyond Modifier.Companion.
        Function3<SkippableUpdateScope<ComposeUiNode>, Composer, Integer, Unit> menuRowMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        if (!(group.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        group.startReusableNode();
        if (group.getInserting()) {
            group.createNode(menuRowConstructor);
        } else {
            group.useNode();
        }
        Composer menuRowUpdater = NodeUpdater.from(group);
        NodeUpdater.set(menuRowUpdater, menuRowPolicy, nodeCompanion.getSetMeasurePolicy());
        NodeUpdater.set(menuRowUpdater, menuRowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 menuRowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (menuRowUpdater.getInserting() || !Intrinsics.areEqual(menuRowUpdater.rememberedValue(), menuRowKeyHash)) {
            menuRowUpdater.updateRememberedValue(menuRowKeyHash);
            menuRowUpdater.apply(menuRowKeyHash, menuRowSetKeyHash);
        }
        menuRowMaterializer.invoke(SkippableUpdateScope.box(SkippableUpdateScope.create(group)), group, 0);
        group.startReplaceableGroup(2058660585);
        // Leading 16 dp gap. Search, live chat and moderator buttons are each followed by another
        // gap, so the more button always sits 16 dp after the last visible button.
        Spacers.spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(spacing)), group, 6);
        // Moves onSearchClicked's field from bits 7-9 down to searchMenu's onClick field at bits
        // 4-6, and puts 6 in its modifier field. For example, a caller field of 128 (unchanged)
        // becomes 16, so searchMenu skips its own instance check, and 6 | 16 = 22 masked with 0x5b
        // gives 18, which lets it skip.
        searchMenu(modifierCompanion, onSearchClicked, group, changed >> 3 & 0x70 | 6);
        Spacers.spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(spacing)), group, 6);
        // Each optional button sits in its own replaceable group, so showing or hiding it does not
        // shift the slots of the buttons after it.
        group.startReplaceableGroup(1326927084);
        // Visibility is read on every pass; when it is false, neither the button nor its trailing
        // spacer is emitted.
        if (viewModel.isLiveChatVisible()) {
            // Of the flags 70, only the low field (6, the modifier's) reaches baseMenu, because
            // liveChatMenu forwards only changed & 0xe.
            liveChatMenu(modifierCompanion, viewModel, group, 70);
            Spacers.spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(spacing)), group, 6);
        }
        group.endReplaceableGroup();
        group.startReplaceableGroup(1326927333);
        // Same pattern as live chat: the moderator button and its spacer appear only while
        // isModeratorSettingVisible returns true.
        if (viewModel.isModeratorSettingVisible()) {
            moderatorSettingMenu(modifierCompanion, viewModel, group, 70);
            Spacers.spacer(ValueClassCalls.width(modifierCompanion, DpKt.getDp(spacing)), group, 6);
        }
        group.endReplaceableGroup();
        // Flips the remembered flag: reading false writes true and opens the dropdown, and reading
        // true writes false and closes it.
        final class ToggleMoreMenu extends Lambda implements Function0 {
            ToggleMoreMenu() {
                super(0);
            }

            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                androidx.compose.runtime.MutableState state = valueHolder3.value;
                state.setValue(!(Boolean) state.getValue());
            }
        }
        // A new toggle instance is made on each pass, and the flags 6 leave onClick's field at 0,
        // so moreMenu compares the instance itself.
        moreMenu(modifierCompanion, new ToggleMoreMenu(), group, 6);
        CategoryState dropdownState = viewModel.getCategoryState();
        // The dropdown gets the loaded category, or null when the state is anything else.
        Category category = dropdownState instanceof CategoryState.Loaded ? ((CategoryState.Loaded) dropdownState).getCategory() : null;
        // Sets the flag to false whatever its current value, so dismissing an already closed menu
        // leaves it closed.
        final class DismissMoreMenu extends Lambda implements Function0 {
            DismissMoreMenu() {
                super(0);
            }

            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                valueHolder3.value.setValue(Boolean.FALSE);
            }
        }
        // Second bound reference to viewModel.onEvent, used by the dropdown; it forwards events
        // the same way as the one given to the back button.
        final class DropdownEventReference extends FunctionReferenceImpl implements Function1 {
            DropdownEventReference(Object target) {
                super(1, target, com.elbelia.android.communitylanding.CommunityLandingViewModel.class, "onEvent",
                        "onEvent(Lcom/elbelia/android/communitylanding/UIEvent;)V", 0);
            }

            @Override
            public Object invoke(Object event) {
                onEvent((com.elbelia.android.communitylanding.UIEvent) event);
                return Unit.INSTANCE;
            }

            public final void onEvent(@NotNull com.elbelia.android.communitylanding.UIEvent p0) {
                Intrinsics.checkNotNullParameter(p0, "p0");
                ((com.elbelia.android.communitylanding.CommunityLandingViewModel) receiver).onEvent(p0);
            }
        }
        // Reading the flag here subscribes this composition to it, so a toggle or dismiss reruns
        // menuBarItems and passes the new expanded value to the dropdown.
        MoreMenuDropdown.show(modifierCompanion, (Boolean) valueHolder3.value.getValue(), new DismissMoreMenu(), category, new DropdownEventReference(viewModel), group, 4102, 0);
        // Closes the menu row's content group, its node and its two outer groups, then the outer
        // row's content group, node and two outer groups, in reverse of their opening.
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        group.endNode();
        group.endReplaceableGroup();
        group.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this group can be recomposed on its own; the lambda registered
        // below lets the runtime rerun just menuBarItems.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class MenuBarItemsRestart extends Lambda implements Function2 {
                MenuBarItemsRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int flags) {
                    // Reruns with the captured arguments and the original flags with bit 0 set,
                    // adjusted by updateChangedFlags.
                    MenuBarItemsKt.menuBarItems(modifier, layerValue, onSearchClicked, viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new MenuBarItemsRestart());
        }
    }

    /**
     * Back button: a remembered click lambda sends NavigateEvent(Destination.Back) to onEvent, and
     * baseMenu draws the button with the back icon.
     */
    public static final void backMenu(@NotNull final Modifier modifier, @NotNull final Function1<? super com.elbelia.android.communitylanding.UIEvent, Unit> onEvent, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        Composer group = composer.startRestartGroup(-131272208);
        int dirty;
        // If the caller left the modifier field at 0, the composer compares modifier with the
        // stored value and writes 4 (changed) or 2 (same); a non-zero field from the caller is
        // kept as is. onEvent is handled the same way with 32 or 16.
        if ((changed & 0xe) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= group.changedInstance(onEvent) ? 32 : 16;
        }
        // Skips when both fields read unchanged and bit 0 is clear, and the composer allows
        // skipping. 2 | 16 = 18 passes; a changed onEvent gives 2 | 32 = 34, and 34 & 0x5b = 2, so
        // the body runs.
        if ((dirty & 0x5b) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-131272208, dirty, -1, "com.elbelia.android.communitylanding.appbar.BackMenu (MenuBarItems.kt:108)");
            }
            int icon = DrawableIds.back;
            group.startReplaceableGroup(-998391509);
            // The click lambda is rebuilt only when onEvent's field reads 32 (changed) or the slot
            // is empty. Otherwise the stored lambda is reused, which keeps baseMenu's onClick the
            // same instance.
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = group.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class BackClickAction extends Lambda implements Function0 {
                    BackClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void onInvoke() {
                        // Each click sends a new NavigateEvent wrapping the single
                        // Destination.Back instance.
                        onEvent.invoke(new NavigateEvent(com.elbelia.android.communitylanding.Destination.Back.INSTANCE));
                    }
                }
                remembered = new BackClickAction();
                group.updateRememberedValue(remembered);
            }
            Function0 onClick = (Function0) remembered;
            group.endReplaceableGroup();
            // Only the modifier's field is forwarded; the icon and onClick fields are 0, so
            // baseMenu compares both itself.
            baseMenu(modifier, icon, onClick, group, dirty & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Reached on both the skip path and the run path, so the restart lambda is registered
        // either way.
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class BackMenuRestart extends Lambda implements Function2 {
                BackMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int flags) {
                    MenuBarItemsKt.backMenu(modifier, onEvent, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new BackMenuRestart());
        }
    }

    /**
     * Shared round button: a 24 dp circle filled with the menuBackground color and clipped to a
     * circle, clickable, with a 16 dp icon centered and tinted menuIcon. Its fields sit at bits
     * 1-3 (modifier), 4-6 (icon) and 7-9 (onClick).
     */
    public static final void baseMenu(@NotNull final Modifier modifier, final int icon, @NotNull final Function0<Unit> onClick, @Nullable Composer composer, final int changed) {
        // dirty starts as the caller's flags. Each field the caller left at 0 is filled by a
        // comparison below: 4 or 2 for modifier, 32 or 16 for icon, 256 or 128 for onClick.
        int dirty = changed;
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer group = composer.startRestartGroup(1506882104);
        if ((changed & 0xe) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= group.changed(icon) ? 32 : 16;
        }
        if ((changed & 0x380) == 0) {
            dirty |= group.changedInstance(onClick) ? 256 : 128;
        }
        // Skips only when all three fields read unchanged and bit 0 is clear: 2 + 16 + 128 = 146.
        // A new icon id gives 2 + 32 + 128 = 162, and 162 & 0x2db = 130, so the body runs.
        if ((dirty & 0x2db) == 146 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1506882104, dirty, -1, "com.elbelia.android.communitylanding.appbar.BaseMenu (MenuBarItems.kt:144)");
            }
            // The background is drawn with a circle shape, and a clip with the same shape comes
            // before clickable, so whatever clickable draws is clipped to the circle.
            Modifier clipped = ClipKt.clip(ValueClassCalls.background(ValueClassCalls.size(modifier,
                    DpKt.getDp(24)), ColorResourcesKt.colorResource(R.color.menuBackground, group, 0), MenuShapes.circle()), MenuShapes.circle());
            group.startReplaceableGroup(144991682);
            // Rebuilds the wrapper only when onClick's field reads 256 (changed) or the slot is
            // empty.
            boolean invalid = (dirty & 0x380) == 256;
            Object remembered = group.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class BaseMenuClickAction extends Lambda implements Function0 {
                    BaseMenuClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    /**
                     * Calls whichever onClick was captured when this wrapper was built, at click
                     * time.
                     */
                    public final void onInvoke() {
                        onClick.invoke();
                    }
                }
                remembered = new BaseMenuClickAction();
                group.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            group.endReplaceableGroup();
            // The remembered wrapper becomes the click handler on the clipped circle.
            Modifier clickable = ValueClassCalls.clickable$default(clipped, false, null, null, clickAction, 7, null);
            group.startReplaceableGroup(733328855);
            LayoutAlignment.Companion alignmentCompanion = LayoutAlignment.Companion;
            // The button's box aligns top-start by default; the icon overrides that with its own
            // center alignment.
            androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.topStart(), false, group, 0);
            group.startReplaceableGroup(-1323940314);
            int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(group, 0);
            CompositionLocalMap localMap = group.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
            Function3<SkippableUpdateScope<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(clickable);
            if (!(group.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            group.startReusableNode();
            if (group.getInserting()) {
                group.createNode(constructor);
            } else {
                group.useNode();
            }
            Composer updater = NodeUpdater.from(group);
            NodeUpdater.set(updater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
            NodeUpdater.set(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
            Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
                updater.updateRememberedValue(keyHash);
                updater.apply(keyHash, setKeyHash);
            }
            materializer.invoke(SkippableUpdateScope.box(SkippableUpdateScope.create(group)), group, 0);
            group.startReplaceableGroup(2058660585);
            // The icon is centered in the 24 dp circle and sized to 16 dp.
            Modifier iconModifier = ValueClassCalls.size(androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE.align(Modifier.Companion,
                    alignmentCompanion.center()), DpKt.getDp(16));
            // Shifts the icon's field from bits 4-6 down to bits 1-3, the field of
            // painterResource's first parameter. Every button uses the same content description,
            // app bar menu.
            IconViews.icon(PainterResources_androidKt.painterResource(icon, group, dirty >> 3 & 0xe), "app bar menu", iconModifier, ColorResourcesKt.colorResource(R.color.menuIcon, group, 0), group, 56, 0);
            group.endReplaceableGroup();
            group.endNode();
            group.endReplaceableGroup();
            group.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class BaseMenuRestart extends Lambda implements Function2 {
                BaseMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int flags) {
                    MenuBarItemsKt.baseMenu(modifier, icon, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new BaseMenuRestart());
        }
    }

    /**
     * Search button: wraps onClick in a remembered lambda and draws it through baseMenu with the
     * search icon. Its flag handling and skip check work the same way as in backMenu.
     */
    public static final void searchMenu(@NotNull final Modifier modifier, @NotNull final Function0<Unit> onClick, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer group = composer.startRestartGroup(-1756931566);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1756931566, dirty, -1, "com.elbelia.android.communitylanding.appbar.SearchMenu (MenuBarItems.kt:164)");
            }
            int icon = DrawableIds.search;
            group.startReplaceableGroup(-1915260102);
            // The wrapper is rebuilt only when onClick's field reads 32 (changed), so a caller
            // passing the same onClick keeps the same instance reaching baseMenu.
            boolean invalid = (dirty & 0x70) == 32;
            Object remembered = group.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                final class SearchClickAction extends Lambda implements Function0 {
                    SearchClickAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        onInvoke();
                        return Unit.INSTANCE;
                    }

                    public final void onInvoke() {
                        onClick.invoke();
                    }
                }
                remembered = new SearchClickAction();
                group.updateRememberedValue(remembered);
            }
            Function0 clickAction = (Function0) remembered;
            group.endReplaceableGroup();
            // Only the modifier field is forwarded, which leaves baseMenu to compare the icon and
            // the wrapper itself.
            baseMenu(modifier, icon, clickAction, group, dirty & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class SearchMenuRestart extends Lambda implements Function2 {
                SearchMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int flags) {
                    MenuBarItemsKt.searchMenu(modifier, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new SearchMenuRestart());
        }
    }

    /**
     * Live chat button with no skip check: it runs on every call and builds a new click lambda
     * each time, so baseMenu's instance check sees a changed onClick and rebuilds its own wrapper.
     */
    public static final void liveChatMenu(@NotNull final Modifier modifier, @NotNull final com.elbelia.android.communitylanding.CommunityLandingViewModel viewModel, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer group = composer.startRestartGroup(-896899280);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-896899280, changed, -1, "com.elbelia.android.communitylanding.appbar.LiveChatMenu (MenuBarItems.kt:117)");
        }
        final class LiveChatClickAction extends Lambda implements Function0 {
            LiveChatClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                // The community id is read when the button is clicked, not when it is composed, so
                // the event carries the view model's id at that moment.
                viewModel.onEvent(new NavigateEvent(new com.elbelia.android.communitylanding.Destination.LiveChat(viewModel.getCommunityId())));
            }
        }
        baseMenu(modifier, DrawableIds.liveChat, new LiveChatClickAction(), group, changed & 0xe);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class LiveChatMenuRestart extends Lambda implements Function2 {
                LiveChatMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int flags) {
                    MenuBarItemsKt.liveChatMenu(modifier, viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new LiveChatMenuRestart());
        }
    }

    /**
     * Moderator settings button. Like liveChatMenu, it runs on every call and builds a new click
     * lambda, which sends the OpenModeratorSetting singleton event to the view model.
     */
    public static final void moderatorSettingMenu(@NotNull final Modifier modifier, @NotNull final com.elbelia.android.communitylanding.CommunityLandingViewModel viewModel, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer group = composer.startRestartGroup(-951552425);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-951552425, changed, -1, "com.elbelia.android.communitylanding.appbar.ModeratorSettingMenu (MenuBarItems.kt:126)");
        }
        final class ModeratorSettingClickAction extends Lambda implements Function0 {
            ModeratorSettingClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                onInvoke();
                return Unit.INSTANCE;
            }

            public final void onInvoke() {
                viewModel.onEvent(com.elbelia.android.communitylanding.UIEvent.OpenModeratorSetting.INSTANCE);
            }
        }
        baseMenu(modifier, DrawableIds.moderatorSetting, new ModeratorSettingClickAction(), group, changed & 0xe);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class ModeratorSettingMenuRestart extends Lambda implements Function2 {
                ModeratorSettingMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int flags) {
                    MenuBarItemsKt.moderatorSettingMenu(modifier, viewModel, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new ModeratorSettingMenuRestart());
        }
    }

    /**
     * More button: after the same modifier and onClick comparisons and skip check as searchMenu,
     * it passes onClick straight to baseMenu without a wrapper.
     */
    public static final void moreMenu(@NotNull final Modifier modifier, @NotNull final Function0<Unit> onClick, @Nullable Composer composer, final int changed) {
        Intrinsics.checkNotNullParameter(modifier, "modifier");
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Composer group = composer.startRestartGroup(124880703);
        int dirty;
        if ((changed & 0xe) == 0) {
            dirty = (group.changed(modifier) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 0x70) == 0) {
            dirty |= group.changedInstance(onClick) ? 32 : 16;
        }
        if ((dirty & 0x5b) == 18 && group.getSkipping()) {
            group.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(124880703, dirty, -1, "com.elbelia.android.communitylanding.appbar.MoreMenu (MenuBarItems.kt:135)");
            }
            // Moves onClick's field from bits 4-6 up to baseMenu's bits 7-9, keeps the modifier
            // field, and leaves icon's field at 0. For example, dirty 2 | 32 (onClick changed)
            // becomes 2 | 256, so baseMenu rebuilds its click wrapper without comparing again.
            baseMenu(modifier, DrawableIds.more, onClick, group, dirty << 3 & 0x380 | dirty & 0xe);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope scope = group.endRestartGroup();
        if (scope != null) {
            final class MoreMenuRestart extends Lambda implements Function2 {
                MoreMenuRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object restartComposer, Object flags) {
                    invoke((Composer) restartComposer, ((Number) flags).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int flags) {
                    MenuBarItemsKt.moreMenu(modifier, onClick, restartComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new MoreMenuRestart());
        }
    }
}
