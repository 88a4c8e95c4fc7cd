/*
 * Jetpack Compose UI for choosing a channel filter. FilterChannel lays out a full-width padded row
 * with a title at one end and DropdownChannel at the other. DropdownChannel keeps a remembered
 * Boolean expanded flag and shows the current label with an arrow in a clickable row that sets the
 * flag to true. It passes the flag, a dismiss callback that clears it, and the item content to
 * DropdownMenuKt.a. The content emits an allLabel entry followed by one DropdownItemChannel per
 * channel, and every click goes through ChannelSelectedHandler, which reports the id and index (-1
 * for allLabel) and clears the flag.
 */
package unnamed;

import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.Channel;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.text.font.FontWeight;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class FilterChannelKt {
    /**
     * Emits a box holding the clickable label row and the channel list handed to DropdownMenuKt.a.
     * selectedIndex must be -1 or a valid index into channels; any other value reaches
     * channels.get and throws IndexOutOfBoundsException.
     */
    private static final void DropdownChannel(List<Channel> channels, int selectedIndex, Function2<? super String, ? super Integer, Unit> onChannelSelected, Composer $composer, int $changed) {
        // Opens the restart group that endRestartGroup closes at the end; every replaceable group
        // and node opened in between must be closed first, in reverse order.
        Composer $composer2 = $composer.startRestartGroup(1197427557);
        // Trace calls run only while a trace is in progress; the matching traceEventEnd comes
        // after the box is closed.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1197427557, $changed, -1, "com.elbelia.android.communitydiscovery.popularcommunities.DropdownChannel (FilterChannel.kt:69)");
        }
        $composer2.startReplaceableGroup(1793400445);
        // The expanded flag is created as false only the first time this call site composes. Later
        // recompositions get the same state object back, so a toggled value survives
        // recomposition.
        Object it$iv = $composer2.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (it$iv == composerCompanion.getEmpty()) {
            it$iv = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
            $composer2.updateRememberedValue(it$iv);
        }
        MutableState expanded$delegate = (MutableState) it$iv;
        $composer2.endReplaceableGroup();
        // The label starts as the allLabel text and is replaced by the selected channel's name for
        // any index of 0 or more; for example, selectedIndex 2 gives channels.get(2).getName().
        String selectedLabel = StringResourcesKt.stringResource(R.string.allLabel, $composer2, 0);
        if (selectedIndex >= 0) {
            selectedLabel = channels.get(selectedIndex).getName();
        }

        // Start of the box, whose measure policy aligns children to the top start. Its groups are
        // closed only after DropdownMenuKt.a, so both the label row and the menu are children of
        // this box.
        $composer2.startReplaceableGroup(733328855);
        Modifier.Companion modifierCompanion = Modifier.Companion;
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv = BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        // The composite key hash and the current composition locals are captured before the node
        // is created or reused, so they can be written into it below.
        int currentCompositeKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv$iv = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate$iv = LayoutKt.modifierMaterializerOf(modifierCompanion);
        // Reports an invalid applier before any node is touched if the composer's applier is not
        // an Applier.
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        // A fresh layout node is created only while inserting; on recomposition the existing node
        // is reused and only its properties are updated.
        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv);
        } else {
            $composer2.useNode();
        }

        Composer updater$iv = $composer2;
        ValueClassCalls.updaterSet(updater$iv, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater$iv, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
        // The key hash is applied only on insertion or when it differs from the remembered one, so
        // an unchanged hash is not set again on every pass.
        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), currentCompositeKeyHash$iv)) {
            updater$iv.updateRememberedValue(currentCompositeKeyHash$iv);
            updater$iv.apply(currentCompositeKeyHash$iv, setCompositeKeyHash$iv);
        }

        // Applies the box's modifier, plain Modifier.Companion here, to the node before its
        // children are emitted.
        skippableUpdate$iv.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        $composer2.startReplaceableGroup(989114729);
        // ExpandMenu is stored only once per call site. It captures the remembered expanded state,
        // which keeps the same object across recompositions, so the stored lambda stays valid.
        Object it = $composer2.rememberedValue();
        if (it == composerCompanion.getEmpty()) {
            final class ExpandMenu extends Lambda implements Function0 {
                ExpandMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    expand();
                    return Unit.INSTANCE;
                }

                public final void expand() {
                    // Sets the flag to true; the next composition reads it at isExpanded and
                    // passes true to DropdownMenuKt.a.
                    FilterChannelKt.access$setExpanded(expanded$delegate, true);
                }
            }

            it = new ExpandMenu();
            $composer2.updateRememberedValue(it);
        }

        Function0 onClick = (Function0) it;
        $composer2.endReplaceableGroup();
        // Only the click handler is supplied; the other clickable options keep their default
        // values.
        Modifier clickableModifier = ValueClassCalls.clickable$default(modifierCompanion, false, null, null, onClick, 7, null);
        $composer2.startReplaceableGroup(693286680);
        // The inner row lays its children out from the start, aligned to the top. It carries the
        // clickable modifier, so a tap on the label, the spacer or the arrow runs ExpandMenu.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy$iv = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignmentCompanion.getTop(), $composer2, 0);
        $composer2.startReplaceableGroup(-1323940314);
        int rowKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap rowLocalMap$iv = $composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> rowFactory$iv = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowSkippableUpdate$iv = LayoutKt.modifierMaterializerOf(clickableModifier);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(rowFactory$iv);
        } else {
            $composer2.useNode();
        }

        Composer rowUpdater$iv = $composer2;
        ValueClassCalls.updaterSet(rowUpdater$iv, rowMeasurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(rowUpdater$iv, rowLocalMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 rowSetCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
        if (rowUpdater$iv.getInserting() || !Intrinsics.areEqual(rowUpdater$iv.rememberedValue(), rowKeyHash$iv)) {
            rowUpdater$iv.updateRememberedValue(rowKeyHash$iv);
            rowUpdater$iv.apply(rowKeyHash$iv, rowSetCompositeKeyHash$iv);
        }

        rowSkippableUpdate$iv.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // labelFor returns selectedLabel for -1 and the channel name otherwise, so for a valid
        // index both lookups produce the same name.
        String label = labelFor(channels, selectedIndex, selectedLabel);
        FontWeight fontWeight = FontWeight.Companion.j();
        // The font size is a dimension resource converted to sp; the title and each menu entry use
        // the same conversion.
        long fontSize$iv = TextUnitKt.getSp(DimensionResourcesKt.dimensionResource(R.dimen.fontSize, $composer2, 0));
        int colorId = R.color.primary;
        long color = ColorResourcesKt.colorResource(colorId, $composer2, 0);
        // The label text, primary colour, font size and weight go to TextKt.b; the arrow icon
        // below reuses the same colour resource.
        TextKt.b(label, null, color, fontSize$iv, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131026);
        // A spacer R.dimen.spacerWidth wide separates the label from the arrow.
        SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, DimensionResourcesKt.dimensionResource(R.dimen.spacerWidth, $composer2, 0)), $composer2, 0);
        Modifier arrowModifier = ValueClassCalls.size(modifierCompanion, DimensionResourcesKt.dimensionResource(R.dimen.arrowSize, $composer2, 0));
        // The arrow icon is sized by R.dimen.arrowSize and carries a fixed content description.
        IconKt.a(VectorResourcesKt.vectorResource(ImageVector.Companion, DrawableIds.dropdownArrow, $composer2, 8), "Dropdown Arrow", arrowModifier, ColorResourcesKt.colorResource(colorId, $composer2, 0), $composer2, 48, 0);
        // Closes the inner row: first its content group, then its node, then the two groups opened
        // before it.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        // The state is read here, during composition, so a later change to the flag makes this
        // function compose again with the new value.
        boolean expanded = isExpanded(expanded$delegate);
        $composer2.startReplaceableGroup(989115673);
        Object it2 = $composer2.rememberedValue();
        // CollapseMenu is stored only once, like ExpandMenu, and becomes the dismiss callback; it
        // sets the shared flag back to false.
        if (it2 == composerCompanion.getEmpty()) {
            final class CollapseMenu extends Lambda implements Function0 {
                CollapseMenu() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    collapse();
                    return Unit.INSTANCE;
                }

                public final void collapse() {
                    FilterChannelKt.access$setExpanded(expanded$delegate, false);
                }
            }

            it2 = new CollapseMenu();
            $composer2.updateRememberedValue(it2);
        }

        Function0 onDismissRequest = (Function0) it2;
        $composer2.endReplaceableGroup();

        // Item content, passed as a composable lambda, captures channels, onChannelSelected and
        // the expanded state from this call.
        final class DropdownMenuContent extends Lambda implements Function3 {
            DropdownMenuContent() {
                super(3);
            }

            public final void invoke(@NotNull ColumnScope $this$DropdownMenu, @Nullable Composer $composer3, int $changed3) {
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // When the change-flag test passes and the composer is skipping, the previously
                // emitted items are kept and nothing below runs.
                if (($changed3 & 81) == 16 && $composer3.getSkipping()) {
                    $composer3.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(942260300, $changed3, -1, "com.elbelia.android.communitydiscovery.popularcommunities.DropdownChannel.<anonymous>.<anonymous> (FilterChannel.kt:102)");
                    }

                    // A new handler is built on each run of the content. The allLabel entry and
                    // every channel entry route their clicks through it.
                    ChannelSelectedHandler dropdownItemChannel = new ChannelSelectedHandler(onChannelSelected, channels, expanded$delegate);
                    $composer3.startReplaceableGroup(-1550197171);
                    // The stored SelectNoneAction is rebuilt when the composer reports the handler
                    // as changed or nothing is stored yet; otherwise the stored action is reused.
                    boolean invalid$iv = $composer3.changed(dropdownItemChannel);
                    Object remembered = $composer3.rememberedValue();
                    if (invalid$iv || remembered == Composer.Companion.getEmpty()) {
                        remembered = new SelectNoneAction(dropdownItemChannel);
                        $composer3.updateRememberedValue(remembered);
                    }

                    Function0 handleSelectNone = (Function0) remembered;
                    $composer3.endReplaceableGroup();
                    // The allLabel entry always comes first; choosing it reports id "-1" and index
                    // -1.
                    FilterChannelKt.DropdownItemChannel(handleSelectNone, StringResourcesKt.stringResource(R.string.allLabel, $composer3, 0), $composer3, 0);
                    int index = 0;
                    // Channel entries follow in list order, so a channel's position in the menu
                    // after the allLabel entry equals its list index. An empty list leaves only
                    // the allLabel entry.
                    for (Object item : channels) {
                        int nextIndex = index + 1;
                        // index becomes negative only by wrapping past Integer.MAX_VALUE;
                        // throwIndexOverflow then throws instead of passing a negative index on.
                        if (index < 0) {
                            CollectionsKt.throwIndexOverflow();
                        }
                        Channel channel = (Channel) item;
                        $composer3.startReplaceableGroup(1957092843);
                        // The action is keyed on both the handler and the index. The
                        // non-short-circuit | makes both changed calls run on every pass, so the
                        // composer compares the same values in the same order each time.
                        boolean invalidItem = $composer3.changed(dropdownItemChannel) | $composer3.changed(index);
                        Object rememberedItem = $composer3.rememberedValue();
                        if (invalidItem || rememberedItem == Composer.Companion.getEmpty()) {
                            // Example: the third channel gets SelectChannelAction(handler, 2), so
                            // clicking it reports channels.get(2).getId() and 2, then clears the
                            // flag.
                            rememberedItem = new SelectChannelAction(dropdownItemChannel, index);
                            $composer3.updateRememberedValue(rememberedItem);
                        }

                        Function0 handleChannelClick = (Function0) rememberedItem;
                        $composer3.endReplaceableGroup();
                        FilterChannelKt.DropdownItemChannel(handleChannelClick, channel.getName(), $composer3, 0);
                        index = nextIndex;
                    }

                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object scope, Object composer, Object changed) {
                // Generic entry point: it casts the scope and composer and unboxes the flags
                // before calling the typed invoke.
                invoke((ColumnScope) scope, (Composer) composer, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }
        }

        // DropdownMenuKt.a receives the expanded value read above, the CollapseMenu dismiss
        // callback and the item content. The content is wrapped by composableLambda under the same
        // key its trace event uses.
        DropdownMenuKt.a(expanded, onDismissRequest, null, 0L, null, null, (Function3) ComposableLambdaKt.composableLambda($composer2, 942260300, true, new DropdownMenuContent()), $composer2, 1572912, 60);
        // Closes the box's content group, its node and the two groups opened with it, in the
        // reverse of the order they were opened.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        // If a scope is returned, the registered lambda lets the runtime recompose just this
        // function by calling it again with the captured arguments.
        ScopeUpdateScope endScope = $composer2.endRestartGroup();
        if (endScope != null) {
            final class RestartDropdownChannel extends Lambda implements Function2 {
                RestartDropdownChannel() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int force) {
                    // The restart goes through access$DropdownChannel because DropdownChannel is
                    // private; the original $changed is passed with its lowest bit set through
                    // updateChangedFlags.
                    FilterChannelKt.access$DropdownChannel(channels, selectedIndex, onChannelSelected, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endScope.updateScope(new RestartDropdownChannel());
        }
    }

    private static final boolean isExpanded(MutableState<Boolean> $this$isExpanded$delegate) {
        // Unwraps the stored Boolean; its only caller is DropdownChannel, where the value is
        // handed to DropdownMenuKt.a.
        return $this$isExpanded$delegate.getValue().booleanValue();
    }

    private static final void setExpanded(MutableState<Boolean> $this$isExpanded$delegate, boolean value) {
        // ExpandMenu, CollapseMenu and ChannelSelectedHandler all write the flag through this
        // method, by way of access$setExpanded.
        $this$isExpanded$delegate.setValue(value);
    }

    /**
     * One menu entry: it passes onClick and a text child to DropdownMenuItem, and skips its body
     * when neither parameter changed and the composer allows skipping.
     */
    public static final void DropdownItemChannel(@NotNull Function0<Unit> onClick, @NotNull String text, @Nullable Composer $composer, int $changed) {
        Intrinsics.checkNotNullParameter(onClick, "onClick");
        Intrinsics.checkNotNullParameter(text, "text");
        Composer $composer2 = $composer.startRestartGroup(1320258574);
        int $dirty;
        // When the caller gave no change information for onClick (those flag bits are 0), the
        // composer checks the instance itself: 4 marks it as changed and 2 as unchanged.
        if (($changed & 14) == 0) {
            $dirty = ($composer2.changedInstance(onClick) ? 4 : 2) | $changed;
        } else {
            $dirty = $changed;
        }

        if (($changed & 112) == 0) {
            // The same check for text uses 32 for changed and 16 for unchanged.
            $dirty |= $composer2.changed(text) ? 32 : 16;
        }

        // 18 is 2 | 16, the unchanged marks for both parameters. When these match and the composer
        // is skipping, the stored entry is kept as it is.
        if (($dirty & 91) == 18 && $composer2.getSkipping()) {
            $composer2.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(1320258574, $dirty, -1, "com.elbelia.android.communitydiscovery.popularcommunities.DropdownItemChannel (FilterChannel.kt:121)");
            }

            // The entry's body captures text from this call and shows it in the secondary colour
            // with the shared font size and weight.
            final class DropdownItemContent extends Lambda implements Function3 {
                DropdownItemContent() {
                    super(3);
                }

                public final void invoke(@NotNull RowScope $this$DropdownMenuItem, @Nullable Composer $composer3, int $changed3) {
                    Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
                    if (($changed3 & 81) == 16 && $composer3.getSkipping()) {
                        $composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-236985359, $changed3, -1, "com.elbelia.android.communitydiscovery.popularcommunities.DropdownItemChannel.<anonymous> (FilterChannel.kt:123)");
                        }

                        FontWeight fontWeight = FontWeight.Companion.j();
                        long fontSize$iv = TextUnitKt.getSp(DimensionResourcesKt.dimensionResource(R.dimen.fontSize, $composer3, 0));
                        long color = ColorResourcesKt.colorResource(R.color.secondary, $composer3, 0);
                        // The weight matches the selected label's FontWeight.Companion.j(), but
                        // the colour differs: secondary here, primary for the label.
                        TextKt.b(text, null, color, fontSize$iv, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer3, 196608, 0, 131026);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer, Object changed) {
                    invoke((RowScope) scope, (Composer) composer, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }

            // ($dirty & 14) forwards the bits computed above for onClick, since onClick is passed
            // to DropdownMenuItem in the same first position.
            DropdownMenuKt.DropdownMenuItem(onClick, null, false, null, null, (Function3) ComposableLambdaKt.composableLambda($composer2, -236985359, true, new DropdownItemContent()), $composer2, ($dirty & 14) | 196608, 30);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }

        ScopeUpdateScope endScope = $composer2.endRestartGroup();
        if (endScope != null) {
            final class RestartDropdownItemChannel extends Lambda implements Function2 {
                RestartDropdownItemChannel() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int force) {
                    // DropdownItemChannel is public, so the restart calls it directly with the
                    // same onClick and text.
                    FilterChannelKt.DropdownItemChannel(onClick, text, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            endScope.updateScope(new RestartDropdownItemChannel());
        }
    }

    /**
     * Top-level entry point: a full-width row with the title and the channel dropdown at opposite
     * ends. When $default has its lowest bit set, Modifier.Companion replaces the passed modifier;
     * for example, $default 1 ignores modifier and $default 0 uses it.
     */
    public static final void FilterChannel(@Nullable Modifier modifier, @NotNull List<Channel> channels, int selectedIndex, @NotNull Function2<? super String, ? super Integer, Unit> onChannelSelected, @Nullable Composer $composer, int $changed, int $default) {
        // channels and onChannelSelected must be non-null; checkNotNullParameter throws before
        // startRestartGroup, so a null argument leaves the composer untouched.
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(onChannelSelected, "onChannelSelected");
        Composer $composer2 = $composer.startRestartGroup(885313963);
        Modifier modifier$iv;
        if (($default & 1) != 0) {
            modifier$iv = Modifier.Companion;
        } else {
            modifier$iv = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(885313963, $changed, -1, "com.elbelia.android.communitydiscovery.popularcommunities.FilterChannel (FilterChannel.kt:43)");
        }

        // The modifier first fills the full available width, then applies R.dimen.padding, so the
        // padding sits inside the full-width bounds.
        Modifier modifier$iv$iv = ValueClassCalls.padding(SizeKt.fillMaxWidth(modifier$iv, 1.0F), DimensionResourcesKt.dimensionResource(R.dimen.padding, $composer2, 0));
        // With two children, SpaceBetween places the title at the start and the dropdown at the
        // end, with the free space between them.
        Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
        $composer2.startReplaceableGroup(693286680);
        androidx.compose.ui.layout.MeasurePolicy measurePolicy$iv = RowKt.rowMeasurePolicy(horizontalArrangement, Alignment.Companion.getTop(), $composer2, 6);
        $composer2.startReplaceableGroup(-1323940314);
        int currentCompositeKeyHash$iv = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
        CompositionLocalMap localMap$iv = $composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory$iv$iv = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> skippableUpdate$iv = LayoutKt.modifierMaterializerOf(modifier$iv$iv);
        if (!($composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }

        $composer2.startReusableNode();
        if ($composer2.getInserting()) {
            $composer2.createNode(factory$iv$iv);
        } else {
            $composer2.useNode();
        }

        Composer updater$iv = $composer2;
        ValueClassCalls.updaterSet(updater$iv, measurePolicy$iv, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater$iv, localMap$iv, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash$iv = nodeCompanion.getSetCompositeKeyHash();
        if (updater$iv.getInserting() || !Intrinsics.areEqual(updater$iv.rememberedValue(), currentCompositeKeyHash$iv)) {
            updater$iv.updateRememberedValue(currentCompositeKeyHash$iv);
            updater$iv.apply(currentCompositeKeyHash$iv, setCompositeKeyHash$iv);
        }

        skippableUpdate$iv.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);
        $composer2.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The title uses FontWeight.Companion.k() and the secondary colour, unlike the dropdown
        // label's weight and primary colour.
        String title = StringResourcesKt.stringResource(R.string.titleLabel, $composer2, 0);
        FontWeight fontWeight = FontWeight.Companion.k();
        long fontSize$iv = TextUnitKt.getSp(DimensionResourcesKt.dimensionResource(R.dimen.fontSize, $composer2, 0));
        TextKt.b(title, null, ColorResourcesKt.colorResource(R.color.secondary, $composer2, 0), fontSize$iv, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer2, 196608, 0, 131026);
        // Forwards the change flags of channels, selectedIndex and onChannelSelected to DropdownChannel's slots
        DropdownChannel(channels, selectedIndex, onChannelSelected, $composer2, (int)(($changed >> 3 & 112) | ($changed >> 3 & 896) | 8));
        // Closes the row's content group, its node and the two groups that opened it, mirroring
        // the start calls in reverse.
        $composer2.endReplaceableGroup();
        $composer2.endNode();
        $composer2.endReplaceableGroup();
        $composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }

        ScopeUpdateScope endScope = $composer2.endRestartGroup();
        if (endScope != null) {
            // The resolved modifier is captured for restarts. $default is passed through as well,
            // so a restart with the lowest bit set still resolves to Modifier.Companion.
            Modifier restartModifier = modifier$iv;
            final class RestartFilterChannel extends Lambda implements Function2 {
                RestartFilterChannel() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer, Object force) {
                    invoke((Composer) composer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer restartComposer, int force) {
                    FilterChannelKt.FilterChannel(restartModifier, channels, selectedIndex, onChannelSelected, restartComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
                }
            }
            endScope.updateScope(new RestartFilterChannel());
        }
    }

    // Accessors used by the lambda classes
    public static final void access$DropdownChannel(List channels, int selectedIndex, Function2 onChannelSelected, Composer $composer, int $changed) {
        // Lets RestartDropdownChannel call the private DropdownChannel.
        DropdownChannel(channels, selectedIndex, onChannelSelected, $composer, $changed);
    }

    public static final void access$setExpanded(MutableState expanded$delegate, boolean value) {
        // Gives ExpandMenu, CollapseMenu and ChannelSelectedHandler access to the private setter.
        setExpanded(expanded$delegate, value);
    }

    public static final String access$channelIdAt(List channels, int selectedIndex) {
        // ChannelSelectedHandler uses this to turn a clicked index into the id it reports to
        // onChannelSelected.
        return findChannelId(channels, selectedIndex);
    }

    private static final String findChannelId(List<Channel> $this$findChannelId, int selectedIndex) {
        // -1 maps to the id string "-1"; any other index must be valid or get throws. For example,
        // index 0 returns channels.get(0).getId().
        return selectedIndex == -1 ? "-1" : $this$findChannelId.get(selectedIndex).getId();
    }

    private static final String labelFor(List<Channel> $this$labelFor, int selectedIndex, String selectedLabel) {
        // For -1 it returns the precomputed label, which holds the allLabel text at that point;
        // otherwise it returns the channel name, the same text DropdownChannel already looked up.
        return selectedIndex == -1 ? selectedLabel : $this$labelFor.get(selectedIndex).getName();
    }

}
