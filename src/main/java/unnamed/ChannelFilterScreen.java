/*
 * Renders a channel filter in Compose: a title row with a dropdown on the right, whose label and
 * menu entries come from the view model's channels and selectedChannelIndex. Tapping the dropdown
 * row sets a remembered expanded flag. The open menu lists the first fixed option, then every
 * channel in list order, then the last fixed option. Every item click goes through one
 * ChannelSelection handler, which stores the chosen index and a matching id string in the view
 * model, runs searchAndFilterAllCommunities and closes the menu. Index -1 means the first fixed
 * option, -2 the last, and any other value is a position in the channel list.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import com.elbelia.forum.model.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.graphics.vector.ImageVector;
import com.elbelia.android.R;

public final class ChannelFilterScreen {
    /**
     * Emits a Box with two children: a clickable Row (current label, a spacer, an arrow icon) and
     * a DropdownMenu. The menu is a sibling of the row inside the same box. Channels and the
     * selected index are read from the view model on every composition, so the label follows
     * whatever index ChannelSelection last stored.
     */
    private static final void DropdownChannel(final CommunityIndexViewModel viewModel, Composer $composer, final int $changed) {
        Composer $composer2 = $composer.startRestartGroup(1966611889);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1966611889, $changed, -1, "com.elbelia.android.communityindex.DropdownChannel (FilterChannel.kt:56)");
        }
        // The expanded flag lives in the slot table. It is created as false only when the slot is
        // still empty, on the first pass, and is reused afterwards, so the open or closed state
        // survives recomposition.
        $composer2.startReplaceableGroup(-1735752266);
        Object rememberedState = $composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = androidx.compose.runtime.SnapshotStateKt.mutableStateOf(Boolean.FALSE, androidx.compose.runtime.SnapshotStateKt.structuralEqualityPolicy());
            $composer2.updateRememberedValue(rememberedState);
        }
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) rememberedState;
        $composer2.endReplaceableGroup();
        // Both fixed-option labels are resolved once per composition. MenuContent captures them,
        // so the row label and the menu items show the same strings.
        String firstOptionLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.label_channel_first_option, $composer2, 0);
        String lastOptionLabel = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.label_channel_last_option, $composer2, 0);
        $composer2.startReplaceableGroup(733328855);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        // The box aligns its children top-start and does not pass min constraints on to them. The
        // row and the menu are both laid out inside it.
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap boxLocalMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(modifierCompanion);
        // Layout nodes can only be emitted through a UI applier. With any other applier,
        // invalidApplier is called before a node is created.
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        // On first composition a new layout node is created. On later passes the node already at
        // this position is reused.
        if ($composer2.getInserting()) {
            $composer2.createNode(boxFactory);
        } else {
            $composer2.useNode();
        }
        Composer boxUpdater = $composer2;
        ValueClassCalls.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only when the node is new or the
        // remembered hash differs. This avoids a redundant apply on every recomposition.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        // The modifier chain is materialized onto the node only after its measure policy and
        // composition locals are set. Here the chain is the bare Modifier.
        boxMaterializer.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        androidx.compose.foundation.layout.BoxScopeInstance boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        $composer2.startReplaceableGroup(1330475607);
        // The open action is remembered without keys, so a single instance is kept for this call
        // site and the clickable modifier built from it stays the same across recompositions.
        Object rememberedExpand = $composer2.rememberedValue();
        if (rememberedExpand == composerCompanion.getEmpty()) {
            final class ExpandAction extends Lambda implements Function0 {
                ExpandAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    ChannelFilterScreen.access$setExpanded(expanded, true);
                }
            }
            rememberedExpand = new ExpandAction();
            $composer2.updateRememberedValue(rememberedExpand);
        }
        Function0 onExpand = (Function0) rememberedExpand;
        $composer2.endReplaceableGroup();
        // Only the row, not the whole box, reacts to taps. A tap only opens the menu; choosing a
        // channel happens in the menu items.
        androidx.compose.ui.Modifier clickableModifier = ValueClassCalls.clickable$default(modifierCompanion, false, null, null, onExpand, 7, null);
        $composer2.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentCompanion.getTop(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(clickableModifier);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(rowFactory);
        } else {
            $composer2.useNode();
        }
        Composer rowUpdater = $composer2;
        ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The visible label is recomputed from the current channels and index. For example, -1
        // shows firstOptionLabel, -2 shows lastOptionLabel, and 0 shows the name of
        // channels.get(0).
        String selectedLabel = resolveChannelLabel((List) viewModel.getChannels().getValue(), ((Number) viewModel.getSelectedChannelIndex().getValue()).intValue(), firstOptionLabel, lastOptionLabel);
        FontWeight fontWeight = FontWeight.Companion.getNormal();
        // The text size is a dimension resource read as sp. The title and the menu items use the
        // same resource.
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_size, $composer2, 0));
        int dropdownColor = R.color.dropdown_text_color;
        long textColor = ColorResources_androidKt.colorResource(dropdownColor, $composer2, 0);
        ComposeCalls.Text(selectedLabel, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131026);
        // The spacer and then the arrow icon follow the label. The icon is tinted with the same
        // color resource as the label text.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dropdown_arrow_spacing, $composer2, 0)), $composer2, 0);
        androidx.compose.ui.Modifier iconModifier = ValueClassCalls.size(modifierCompanion, PrimitiveResources_androidKt.dimensionResource(R.dimen.dropdown_arrow_size, $composer2, 0));
        ComposeCalls.Icon(androidx.compose.ui.res.VectorResources_androidKt.vectorResource(ImageVector.Companion, R.drawable.ic_dropdown_arrow, $composer2, 8), "Dropdown Arrow", iconModifier, ColorResources_androidKt.colorResource(dropdownColor, $composer2, 0), $composer2, 48, 0);
        // These end calls close the row content group, the row node and its two outer groups, in
        // reverse order of their start calls. The box stays open, so the menu below is emitted
        // inside it.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        // The flag is read after the row is built. Any change to expanded recomposes this scope,
        // which shows or hides the menu.
        boolean isExpanded = getExpanded(expanded);
        $composer2.startReplaceableGroup(1330476605);
        // Like the open action, the close action is remembered once with no keys. It is handed to
        // DropdownMenu as its dismiss callback and sets expanded back to false.
        Object rememberedCollapse = $composer2.rememberedValue();
        if (rememberedCollapse == composerCompanion.getEmpty()) {
            final class CollapseAction extends Lambda implements Function0 {
                CollapseAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    invoke_2();
                    return Unit.INSTANCE;
                }

                public final void invoke_2() {
                    ChannelFilterScreen.access$setExpanded(expanded, false);
                }
            }
            rememberedCollapse = new CollapseAction();
            $composer2.updateRememberedValue(rememberedCollapse);
        }
        Function0 onDismiss = (Function0) rememberedCollapse;
        $composer2.endReplaceableGroup();
        // Body of the menu, run in DropdownMenu's column scope. It is wrapped with
        // composableLambda below so that its content can recompose as its own group.
        final class MenuContent extends Lambda implements Function3 {
            MenuContent() {
                super(3);
            }

            public final void b(@NotNull ColumnScope $this$DropdownMenu, @Nullable Composer menuComposer, int menuChanged) {
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // The whole body is skipped when the flags report no change and the composer
                // allows skipping.
                if ((menuChanged & 0x51) == 16 && menuComposer.getSkipping()) {
                    menuComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(346607192, menuChanged, -1,
                                "com.elbelia.android.communityindex.DropdownChannel.<anonymous>.<anonymous> (FilterChannel.kt:85)");
                    }
                    // A new selection handler is built on each run of the menu body and shared by
                    // all items. It closes over the view model and the expanded flag.
                    ChannelSelection onClickItem = new ChannelSelection(viewModel, expanded);
                    menuComposer.startReplaceableGroup(980351515);
                    // The first-option wrapper is rebuilt only when the handler compares as
                    // changed or the slot is empty. When clicked, it reports -1.
                    boolean firstChanged = menuComposer.changed(onClickItem);
                    Object rememberedFirst = menuComposer.rememberedValue();
                    if (firstChanged || rememberedFirst == Composer.Companion.getEmpty()) {
                        rememberedFirst = new FirstOptionClick(onClickItem);
                        menuComposer.updateRememberedValue(rememberedFirst);
                    }
                    Function0 onFirstOption = (Function0) rememberedFirst;
                    menuComposer.endReplaceableGroup();
                    ChannelFilterScreen.DropdownItemChannel(onFirstOption, firstOptionLabel, menuComposer, 0);
                    menuComposer.startReplaceableGroup(980351648);
                    // index counts list positions from 0 and is the value each channel item
                    // reports. If the count ever wraps past the int range, the negative check
                    // below stops the loop through throwIndexOverflow.
                    int index = 0;
                    for (Object element : (Iterable) viewModel.getChannels().getValue()) {
                        int nextIndex = index + 1;
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Channel channel = (Channel) element;
                        menuComposer.startReplaceableGroup(-1002351705);
                        // Each channel wrapper is keyed on both the handler and its position, so
                        // after the list changes an item reports its current position. For
                        // example, the third channel reports 2.
                        boolean channelChanged = menuComposer.changed(onClickItem) | menuComposer.changed(index);
                        Object rememberedChannel = menuComposer.rememberedValue();
                        if (channelChanged || rememberedChannel == Composer.Companion.getEmpty()) {
                            rememberedChannel = new ChannelClick(onClickItem, index);
                            menuComposer.updateRememberedValue(rememberedChannel);
                        }
                        Function0 onChannel = (Function0) rememberedChannel;
                        menuComposer.endReplaceableGroup();
                        // Items show channel.getName(), while the selection handler stores the
                        // channel's id.
                        ChannelFilterScreen.DropdownItemChannel(onChannel, channel.getName(), menuComposer, 0);
                        index = nextIndex;
                    }
                    menuComposer.endReplaceableGroup();
                    menuComposer.startReplaceableGroup(980351915);
                    boolean lastChanged = menuComposer.changed(onClickItem);
                    Object rememberedLast = menuComposer.rememberedValue();
                    // The last option is emitted after every channel and reports -2 when clicked.
                    if (lastChanged || rememberedLast == Composer.Companion.getEmpty()) {
                        rememberedLast = new LastOptionClick(onClickItem);
                        menuComposer.updateRememberedValue(rememberedLast);
                    }
                    Function0 onLastOption = (Function0) rememberedLast;
                    menuComposer.endReplaceableGroup();
                    ChannelFilterScreen.DropdownItemChannel(onLastOption, lastOptionLabel, menuComposer, 0);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                b((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }
        // The menu is visible while isExpanded is true. Its content is the wrapped MenuContent,
        // which rebuilds the item list from the current channels.
        ComposeCalls.DropdownMenu(isExpanded, onDismiss, null, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda($composer2, 346607192, true, new MenuContent()), $composer2, 1572912, 60);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when this scope has nothing to re-run. Otherwise the scope
        // gets a lambda that calls DropdownChannel again with the same view model.
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class DropdownChannelRestart extends Lambda implements Function2 {
                DropdownChannelRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int force) {
                    // The re-call goes through access$DropdownChannel. It passes $changed with its
                    // lowest bit set, run through updateChangedFlags.
                    ChannelFilterScreen.access$DropdownChannel(viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new DropdownChannelRestart());
        }
    }

    /**
     * Unwraps the Boolean held by the state. Reading it during composition subscribes the reading
     * scope to later changes.
     */
    private static final boolean getExpanded(androidx.compose.runtime.MutableState<Boolean> $this$getExpanded) {
        return $this$getExpanded.getValue().booleanValue();
    }

    /**
     * Writing the state invalidates the scopes that read it, which opens or closes the menu on the
     * next frame.
     */
    private static final void setExpanded(androidx.compose.runtime.MutableState<Boolean> $this$setExpanded, boolean value) {
        $this$setExpanded.setValue(value);
    }

    /**
     * One menu row. It shows text in normal weight and the regular text color, and calls onClick
     * when tapped. onClick and text are its only inputs and both must be non-null.
     */
    public static final void DropdownItemChannel(@NotNull Function0<Unit> onClick, @NotNull String text, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer2 = $composer.startRestartGroup(1821670956);
        int $dirty;
        // If the caller's flags say nothing about onClick, the dirty bits for it are computed
        // here: 4 if the instance changed, 2 if not. The same is done for text with 32 or 16.
        if (($changed & 0xe) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }
        if (($changed & 0x70) == 0) {
            $dirty |= $composer2.changed(text) ? 32 : 16;
        }
        // When both parameters are reported unchanged and skipping is allowed, the item is skipped
        // and its previous output is kept.
        if (($dirty & 0x5b) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1821670956, $dirty, -1, "com.elbelia.android.communityindex.DropdownItemChannel (FilterChannel.kt:112)");
            }
            // Item content captures text directly. Because of this, a new label reaches the screen
            // only through a new composition of this function.
            final class ItemContent extends Lambda implements Function3 {
                ItemContent() {
                    super(3);
                }

                public final void b(@NotNull RowScope $this$DropdownMenuItem, @Nullable Composer itemComposer, int itemChanged) {
                    Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
                    if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                        itemComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(944540073, itemChanged, -1,
                                    "com.elbelia.android.communityindex.DropdownItemChannel.<anonymous> (FilterChannel.kt:114)");
                        }
                        FontWeight fontWeight = FontWeight.Companion.getNormal();
                        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_size, itemComposer, 0));
                        long textColor = ColorResources_androidKt.colorResource(R.color.text_color, itemComposer, 0);
                        ComposeCalls.Text(text, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, itemComposer,
                                196608, 0, 131026);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    b((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // Only onClick's dirty bits (mask 0xe) are forwarded to DropdownMenuItem. text reaches
            // the item solely through ItemContent.
            AndroidMenu_androidKt.DropdownMenuItem(onClick, null, false, null, null, (Function3) ComposableLambdaKt.composableLambda($composer2, 944540073, true, new ItemContent()), $composer2, $dirty & 0xe | 0x30000, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class DropdownItemRestart extends Lambda implements Function2 {
                DropdownItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int force) {
                    // The restart replays the same onClick and text with the lowest changed bit
                    // set.
                    ChannelFilterScreen.DropdownItemChannel(onClick, text, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endRestartGroup.updateScope(new DropdownItemRestart());
        }
    }

    /**
     * Entry point for the filter. It lays out a full-width padded row with the title on the left
     * and the dropdown on the right. When bit 1 of $default is set, the caller passed no modifier
     * and the bare Modifier is used instead.
     */
    public static final void FilterChannel(@Nullable androidx.compose.ui.Modifier modifier, @NotNull CommunityIndexViewModel viewModel, @Nullable Composer $composer, int $changed, int $default) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Composer $composer2 = $composer.startRestartGroup(1376438647);
        androidx.compose.ui.Modifier modifier2;
        if (($default & 1) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1376438647, $changed, -1, "com.elbelia.android.communityindex.FilterChannel (FilterChannel.kt:38)");
        }
        // Padding is applied after fillMaxWidth, so the row spans the full width and the padding
        // sits inside it.
        androidx.compose.ui.Modifier rowModifier = ValueClassCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifier2, 1.0F), PrimitiveResources_androidKt.dimensionResource(R.dimen.filter_channel_padding, $composer2, 0));
        // SpaceBetween places the title at the start and the dropdown at the end, whatever the
        // available width.
        Arrangement.HorizontalOrVertical arrangement = Arrangement.INSTANCE.getSpaceBetween();
        $composer2.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), $composer2, 6);
        $composer2.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap rowLocalMap = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(rowFactory);
        } else {
            $composer2.useNode();
        }
        Composer rowUpdater = $composer2;
        ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.label_filter_channel, $composer2, 0);
        FontWeight fontWeight = FontWeight.Companion.getMedium();
        long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.text_size, $composer2, 0));
        long textColor = ColorResources_androidKt.colorResource(R.color.text_color, $composer2, 0);
        ComposeCalls.Text(title, null, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131026);
        // DropdownChannel is emitted as the row's second child, so it sits at the far end.
        DropdownChannel(viewModel, $composer2, 8);
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope endRestartGroup = $composer2.endRestartGroup();
        if (endRestartGroup != null) {
            final class FilterChannelRestart extends Lambda implements Function2 {
                FilterChannelRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer, int force) {
                    // The restart passes modifier2, so a defaulted modifier is replayed as the
                    // bare Modifier, together with the same $default mask.
                    ChannelFilterScreen.FilterChannel(modifier2, viewModel, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endRestartGroup.updateScope(new FilterChannelRestart());
        }
    }

    /**
     * Bridge that lets the nested restart lambda call the private DropdownChannel.
     */
    public static final void access$DropdownChannel(CommunityIndexViewModel communityIndexViewModel, Composer composer, int i) {
        DropdownChannel(communityIndexViewModel, composer, i);
    }

    /**
     * Bridge that lets the remembered lambdas and ChannelSelection write the private expanded
     * state.
     */
    public static final void access$setExpanded(androidx.compose.runtime.MutableState mutableState, boolean z) {
        setExpanded(mutableState, z);
    }

    /**
     * Public entry to resolveChannelName. ChannelSelection uses it to turn a clicked index into
     * the id string stored in the view model.
     */
    public static final String getChannelName(List list, int index) {
        return resolveChannelName(list, index);
    }

    // -1 and -2 stand for the fixed options before and after the channel list
    private static final String resolveChannelName(List<Channel> $this$resolveChannelName, int index) {
        // Example: with channels [a, b], index 1 gives b's id, -1 gives "-1" and -2 gives "-2".
        // Every other value goes straight to List.get, so it must be a valid position in the list.
        String channelName;
        switch (index) {
            case -2:
                channelName = "-2";
                break;
            case -1:
                channelName = "-1";
                break;
            default:
                channelName = $this$resolveChannelName.get(index).getId();
        }
        return channelName;
    }

    /**
     * The firstOptionLabel parameter doubles as the result. It is kept for -1, replaced by
     * lastOptionLabel for -2, and replaced by the channel's name for any other index. Example:
     * index 0 gives channels.get(0).getName().
     */
    private static final String resolveChannelLabel(List<Channel> channels, int index, String firstOptionLabel, String lastOptionLabel) {
        if (index != -2) {
            if (index != -1) {
                firstOptionLabel = channels.get(index).getName();
            }
        } else {
            firstOptionLabel = lastOptionLabel;
        }
        return firstOptionLabel;
    }

    /**
     * Click wrapper for the first fixed option. It reports -1 to the shared handler.
     */
    static final class FirstOptionClick extends Lambda implements Function0 {
        final Function1<Integer, Unit> onClickItem;

        FirstOptionClick(Function1<? super Integer, Unit> onClickItem) {
            super(0);
            this.onClickItem = (Function1<Integer, Unit>) onClickItem;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            onClickItem.invoke(-1);
        }
    }

    /**
     * Click wrapper for one channel row. It holds the list position it was built with and reports
     * that position when clicked.
     */
    static final class ChannelClick extends Lambda implements Function0 {
        final Function1<Integer, Unit> onClickItem;
        final int index;

        ChannelClick(Function1<? super Integer, Unit> onClickItem, int index) {
            super(0);
            this.onClickItem = (Function1<Integer, Unit>) onClickItem;
            this.index = index;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            onClickItem.invoke(index);
        }
    }

    /**
     * Click wrapper for the last fixed option. It reports -2 to the shared handler.
     */
    static final class LastOptionClick extends Lambda implements Function0 {
        final Function1<Integer, Unit> onClickItem;

        LastOptionClick(Function1<? super Integer, Unit> onClickItem) {
            super(0);
            this.onClickItem = (Function1<Integer, Unit>) onClickItem;
        }

        @Override
        public Object invoke() {
            invoke_2();
            return Unit.INSTANCE;
        }

        public final void invoke_2() {
            onClickItem.invoke(-2);
        }
    }

    /**
     * Shared selection handler. It receives -1, -2 or a list position from the click wrappers.
     */
    static final class ChannelSelection extends Lambda implements Function1 {
        final CommunityIndexViewModel viewModel;
        final androidx.compose.runtime.MutableState<Boolean> expanded;

        ChannelSelection(CommunityIndexViewModel viewModel, androidx.compose.runtime.MutableState<Boolean> expanded) {
            super(1);
            this.viewModel = viewModel;
            this.expanded = expanded;
        }

        /**
         * Steps run in this order: store the index, store the id derived from it, run the search,
         * then collapse. Example: picking the second channel stores 1 and that channel's id,
         * refreshes the results and closes the menu. The id is looked up in the channel list as it
         * is at click time.
         */
        public final void b(int index) {
            viewModel.getSelectedChannelIndex().setValue(index);
            CommunityIndexViewModel model = viewModel;
            model.setSelectedChannelId(ChannelFilterScreen.getChannelName((List) model.getChannels().getValue(), index));
            model.searchAndFilterAllCommunities();
            ChannelFilterScreen.access$setExpanded(expanded, false);
        }

        @Override
        public Object invoke(Object index) {
            b(((Number) index).intValue());
            return Unit.INSTANCE;
        }
    }
}
