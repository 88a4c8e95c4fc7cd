/*
 * Composes the topic-detail header row and turns every tap into a TopicDetailEvent passed to the
 * caller's onEvent. CommunityTopicDetailHeader lays out the row and passes the sort data to
 * DropdownSort and the display mode to ButtonThreadDisplay. DropdownSort keeps a remembered
 * expanded flag that is shared by its open handler, its dismiss handler and SortSelectedLambda. It
 * lists one DropdownItemSort per supported option, and a click on an entry runs
 * SortItemClickLambda, then SortSelectedLambda, which closes the menu and sends ChangeSort.
 * ButtonThreadDisplay sends ChangeThreadDisplay with the other mode. Each composable opens a
 * restart group and, when that group closes, registers a lambda that replays the call through the
 * public access methods with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.communitytopicdetail.TopicDetailEvent;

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
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionContext;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.tooling.CompositionData;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.vector.VectorPainterKt;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Header bar for the community topic detail screen: a title that takes the spare width, then the
 * sort dropdown, then the display-mode toggle, all in one row.
 */
public final class TopicDetailHeaderLayout {
    /**
     * Every user action leaves through onEvent as a TopicDetailEvent; nothing here changes sort or
     * display mode itself, so the caller must feed the new values back in.
     */
    public static final void CommunityTopicDetailHeader(@NotNull ThreadDisplayMode threadDisplay, @NotNull ThreadSortOption sort,
            @NotNull List<ThreadSortOption> supportedSort, @NotNull Function1<? super TopicDetailEvent, Unit> onEvent,
            @Nullable Composer composer, int $changed) {
        // These checks run before startRestartGroup, so a null argument throws while no composer
        // group is open yet.
        Intrinsics.checkNotNullParameter(threadDisplay, "threadDisplay");
        Intrinsics.checkNotNullParameter(sort, "sort");
        Intrinsics.checkNotNullParameter(supportedSort, "supportedSort");
        Intrinsics.checkNotNullParameter(onEvent, "onEvent");
        // Each start group call must be matched by an end call in the same order, or the
        // composer's slot table is corrupted; the groups below close in reverse order of opening.
        Composer $composer = composer.startRestartGroup(812313263);
        // Tracing runs only while a trace is being recorded; the key passed in is the same as this
        // function's restart group key, and the string goes only to the trace.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(812313263, $changed, -1,
                    "com.elbelia.android.communitytopicdetail.layouts.CommunityTopicDetailHeader (CommunityTopicDetailHeader.kt:59)");
        }
        // Every modifier in this function starts from this empty modifier chain.
        Modifier.Companion modifier = Modifier.Companion;
        // Full width, header background colour; padding is applied after the background so the
        // colour also fills the padded area.
        Modifier backgroundModifier = ValueClassCalls.background$default(SizeKt.fillMaxWidth(modifier, 1.0F), ColorResourcesKt.colorResource(Colors.headerBackground, $composer, 0), null, 2, null);
        // Dimension and colour lookups take the composer and are made during composition, so they
        // follow the resources of the current configuration.
        float horizontalPadding = DimensResourcesKt.dimensionResource(R.dimen.horizontalPadding, $composer, 0);
        int spacingRes = R.dimen.spacing;
        // Horizontal and vertical padding come from different dimensions, and the same spacing
        // dimension is reused for the gaps between children.
        Modifier rowModifier = ValueClassCalls.padding(backgroundModifier, horizontalPadding, DimensResourcesKt.dimensionResource(spacingRes, $composer, 0));
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // Opens the Row's outer group. The nesting is row group, layout group, node, content
        // group, and the four end calls after the children close them in the reverse of that
        // order.
        $composer.startReplaceableGroup(693286680);
        // Children are centred vertically, so the title text lines up with the taller bordered
        // buttons.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment, $composer, 48);
        // Inner layout group: the key hash and composition locals read just below belong to the
        // node this group creates.
        $composer.startReplaceableGroup(-1323940314);
        // The hash identifies this position in the composition; it is stored and compared further
        // down so the node is told about it only when it moves.
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionData localMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        // The constructor runs only when the composer is inserting; on later passes the existing
        // node is kept.
        Function0<ComposeUiNode> constructor = node.getConstructor();
        // The materializer applies rowModifier to the node. It is invoked only after the node
        // exists and has its measure policy, because it writes to the current node.
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(rowModifier);
        // The node only works with the expected applier; any other applier is reported as an error
        // instead of building a broken tree.
        if (!($composer.getApplier() instanceof CompositionContext)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Paired with endNode after the children, so the row's children become children of this
        // node.
        $composer.startReusableNode();
        // On first composition the node is created; on later passes the existing node is reused
        // and only updated.
        if ($composer.getInserting()) {
            $composer.createNode(constructor);
        } else {
            $composer.useNode();
        }
        // Measure policy and composition locals are pushed to the node on every pass through
        // ValueClassCalls.updaterSet, with the node's own setter functions.
        Composer updater = $composer;
        ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
        // The key hash is written only when the node is new or the hash moved, which avoids
        // needless node updates on recomposition.
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Runs after the node setup so the modifier lands on the node just created or reused.
        materializer.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
        // Content group for the row's children; it is the first group to close after the children.
        $composer.startReplaceableGroup(2058660585);
        // Weight 1 lets the title take all the width the two buttons do not need, pushing them to
        // the right edge.
        Modifier titleModifier = RowScopeDefaults.weight(RowScopeInstance.INSTANCE, modifier, 1.0F, false, 2, null);
        // The title comes from a string resource, so it follows the device locale; nothing passed
        // to this function changes it.
        String title = StringResourcesKt.stringResource(StringResources.headerTitle, $composer, 0);
        FontFamilies fontWeight = FontFamilies.Companion.getBold();
        // The header text size is a dimension resource turned into a text size, so it scales with
        // the resource qualifiers and not with a hard-coded number.
        long fontSize = TextUnitKt.getSp(DimensResourcesKt.dimensionResource(R.dimen.headerTextSize, $composer, 0));
        long textColor = ColorResourcesKt.colorResource(Colors.textPrimary, $composer, 0);
        TextKt.b(title, titleModifier, textColor, fontSize, null, fontWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                $composer, 196608, 0, 131024);
        // The same spacing dimension separates title and dropdown here and dropdown and toggle
        // below, so the two gaps stay equal.
        SpacerKt.Spacer(ValueClassCalls.width(modifier, DimensResourcesKt.dimensionResource(spacingRes, $composer, 0)), $composer, 0);
        // The changed bits are shifted so each child sees the flags for its own parameter
        // positions; the extra constant bits mark the list and handler slots.
        DropdownSort(sort, supportedSort, onEvent, $composer, $changed >> 3 & 0x380 | 0x48);
        SpacerKt.Spacer(ValueClassCalls.width(modifier, DimensResourcesKt.dimensionResource(spacingRes, $composer, 0)), $composer, 0);
        // The display mode and handler flags are moved into slots 0 and 1 to match the parameter
        // order of ButtonThreadDisplay.
        ButtonThreadDisplay(threadDisplay, onEvent, $composer, $changed & 0xe | $changed >> 6 & 0x70);
        // Closes the content group, then the node, then the layout group and the row group, the
        // exact reverse of how they were opened.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Ends the trace event begun above; it runs only if a trace is still in progress, matching
        // the start.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // A non-null scope means this call can be recomposed alone; the lambda replays it with the
        // same arguments.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            // The local class captures the four arguments and the original $changed, so each
            // replay rebuilds the header from the same inputs.
            final class HeaderRestartLambda extends Lambda implements Function2 {
                HeaderRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    // Unboxes the generic Function2 arguments and returns Unit as the Kotlin
                    // function type expects; the typed invoke below does the work.
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int force) {
                    // Setting bit 0 forces the replayed call to recompose instead of skipping.
                    TopicDetailHeaderLayout.CommunityTopicDetailHeader(threadDisplay, sort, supportedSort, onEvent, nextComposer,
                            ImageFactory.updateChangedFlags($changed | 1));
                }
            }
            // The replay lambda is attached to the scope closed above; with no scope there is
            // nothing to register.
            scope.updateScope(new HeaderRestartLambda());
        }
    }

    /**
     * Bordered button showing the current sort; tapping it opens a menu with one entry per
     * supported option.
     */
    private static final void DropdownSort(ThreadSortOption sort, List<ThreadSortOption> supportedSort,
            Function1<? super TopicDetailEvent, Unit> onEvent, Composer composer, int $changed) {
        // Its own restart group lets a change to the expanded flag, which is read inside this
        // function, replay DropdownSort alone instead of the whole header.
        Composer $composer = composer.startRestartGroup(868595653);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(868595653, $changed, -1,
                    "com.elbelia.android.communitytopicdetail.layouts.DropdownSort (CommunityTopicDetailHeader.kt:89)");
        }
        // The expanded flag is remembered, so the menu stays open or closed across recompositions
        // and starts closed.
        $composer.startReplaceableGroup(416196180);
        // On first composition the slot holds Composer's empty marker, so a new state holding
        // false is made and stored; on later passes the same state object comes back.
        Object rememberedState = $composer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedState == composerCompanion.getEmpty()) {
            rememberedState = StateFlowBuilders.mutableValueOf(Boolean.FALSE, null, 2, null);
            $composer.updateRememberedValue(rememberedState);
        }
        // This single state object is shared by the open and dismiss handlers and by
        // SortSelectedLambda, so all three write the same flag that the menu reads.
        androidx.compose.runtime.MutableState expanded = (androidx.compose.runtime.MutableState) rememberedState;
        $composer.endReplaceableGroup();
        // Box group: the sort button and the menu are both children of this box, and it closes
        // last, after the menu.
        $composer.startReplaceableGroup(733328855);
        Modifier.Companion modifier = Modifier.Companion;
        Alignment.Companion alignment = Alignment.Companion;
        // The Box puts children at the top start and does not force its minimum size on them.
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionData boxLocalMap = $composer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxConstructor = node.getConstructor();
        // The Box itself gets the plain modifier; all styling and the click sit on the inner row.
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(modifier);
        if (!($composer.getApplier() instanceof CompositionContext)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        // Same node setup as the header row: create when inserting, otherwise reuse, then push the
        // measure policy, locals and key hash.
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(boxConstructor);
        } else {
            $composer.useNode();
        }
        Composer boxUpdater = $composer;
        ValueClassCalls.updaterSet(boxUpdater, boxMeasurePolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = node.getSetCompositeKeyHash();
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        boxMaterializer.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
        $composer.startReplaceableGroup(2058660585);
        BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
        // Small group that wraps only the remembered open handler, so its slot keeps the same
        // position on every pass.
        $composer.startReplaceableGroup(-1403038860);
        // The open handler is built once and remembered; it only writes the remembered flag, so it
        // never needs rebuilding.
        Object rememberedExpand = $composer.rememberedValue();
        if (rememberedExpand == composerCompanion.getEmpty()) {
            // The local class captures the remembered expanded state. Since that state object is
            // reused on every pass, the handler stored on the first pass stays correct.
            final class ExpandLambda extends Lambda implements Function0 {
                ExpandLambda() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    expand();
                    return Unit.INSTANCE;
                }

                public final void expand() {
                    // Writing true invalidates scopes that read the flag, here DropdownSort, which
                    // then passes true to the menu on its next pass.
                    TopicDetailHeaderLayout.accessSetExpanded(expanded, true);
                }
            }
            rememberedExpand = new ExpandLambda();
            $composer.updateRememberedValue(rememberedExpand);
        }
        Function0 onExpand = (Function0) rememberedExpand;
        $composer.endReplaceableGroup();
        // The click modifier comes before clip, background and border, so the tap target covers
        // the whole padded button.
        Modifier clickableModifier = ValueClassCalls.clickable$default(modifier, false, null, null, onExpand, 7, null);
        // The one spacing dimension gives the corner radius for both clip and border and also the
        // inner padding.
        int spacingRes = R.dimen.spacing;
        // Clip and border share the same corner radius as the spacing dimension, so the background
        // never spills past the rounded outline.
        Modifier rowModifier = ValueClassCalls.padding(BorderKt.border(ValueClassCalls.background$default(ClipKt.clip(clickableModifier,
                RoundedCornerShapeKt.e(DimensResourcesKt.dimensionResource(spacingRes, $composer, 0))),
                ColorResourcesKt.colorResource(Colors.buttonBackground, $composer, 0), null, 2, null),
                ShapeFactory.create(DimensResourcesKt.dimensionResource(R.dimen.borderWidth, $composer, 0),
                        ColorResourcesKt.colorResource(Colors.buttonBorder, $composer, 0)),
                RoundedCornerShapeKt.e(DimensResourcesKt.dimensionResource(spacingRes, $composer, 0))),
                DimensResourcesKt.dimensionResource(spacingRes, $composer, 0));
        // Inner row for the button content: label, small gap, arrow.
        $composer.startReplaceableGroup(693286680);
        // Children are top-aligned and packed from the start edge; no weight is used, so the
        // button is only as wide as its content plus padding.
        androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), alignment.getTop(), $composer, 0);
        $composer.startReplaceableGroup(-1323940314);
        int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
        CompositionData rowLocalMap = $composer.getCurrentCompositionLocalMap();
        // The same ComposeUiNode companion serves the box and this row; each gets its own node
        // from the constructor.
        Function0<ComposeUiNode> rowConstructor = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(rowModifier);
        if (!($composer.getApplier() instanceof CompositionContext)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        $composer.startReusableNode();
        if ($composer.getInserting()) {
            $composer.createNode(rowConstructor);
        } else {
            $composer.useNode();
        }
        Composer rowUpdater = $composer;
        ValueClassCalls.updaterSet(rowUpdater, rowMeasurePolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 rowSetKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, rowSetKeyHash);
        }
        rowMaterializer.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
        // Content group for the label and arrow; it closes before this row's node.
        $composer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // The label follows the sort argument, not the menu; it changes only after the caller
        // handles ChangeSort and passes a new sort.
        String sortTitle = StringResourcesKt.stringResource(sort.getTitleRes(), $composer, 0);
        FontFamilies fontWeight = FontFamilies.Companion.getBold();
        // The sort label has its own text size dimension, separate from the header title size.
        long fontSize = TextUnitKt.getSp(DimensResourcesKt.dimensionResource(R.dimen.sortTextSize, $composer, 0));
        TextKt.b(sortTitle, null, ColorResourcesKt.colorResource(Colors.textPrimary, $composer, 0), fontSize, null, fontWeight, null, 0L,
                null, null, 0L, 0, false, 0, 0, null, null, $composer, 196608, 0, 131026);
        // A smaller spacing dimension keeps the arrow close to the label.
        SpacerKt.Spacer(ValueClassCalls.width(modifier, DimensResourcesKt.dimensionResource(R.dimen.spacingSmall, $composer, 0)), $composer, 0);
        Modifier arrowModifier = ValueClassCalls.size(modifier, DimensResourcesKt.dimensionResource(R.dimen.iconSize, $composer, 0));
        // The arrow uses the accent colour, the same tint as the checkmark inside the menu.
        ImageIconKt.icon(VectorPainterKt.vectorResource(ImageVector.Companion, IconResources.dropdownArrow, $composer, 8), null,
                arrowModifier, ColorResourcesKt.colorResource(Colors.iconAccent, $composer, 0), $composer, 48, 0);
        // These four calls close only the button row: content group, node, layout group and row
        // group. The Box stays open so the menu below is still its child.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        // Read after the button is built; a change to the flag recomposes this function and opens
        // or closes the menu.
        boolean isExpanded = isExpanded(expanded);
        // Group around the remembered dismiss handler, placed after the button so its slot follows
        // the button's slots on every pass.
        $composer.startReplaceableGroup(-1403037405);
        // The dismiss handler is remembered like the open handler and only resets the flag to
        // false.
        Object rememberedDismiss = $composer.rememberedValue();
        if (rememberedDismiss == composerCompanion.getEmpty()) {
            // Captures the same expanded state as the open handler, so the two handlers always
            // write one flag.
            final class DismissLambda extends Lambda implements Function0 {
                DismissLambda() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }

                public final void dismiss() {
                    TopicDetailHeaderLayout.accessSetExpanded(expanded, false);
                }
            }
            rememberedDismiss = new DismissLambda();
            $composer.updateRememberedValue(rememberedDismiss);
        }
        // The dismiss handler is passed to the menu beside the expanded value read above.
        Function0 onDismiss = (Function0) rememberedDismiss;
        $composer.endReplaceableGroup();
        // Menu body; skipped when the composer reports no relevant change.
        final class MenuContentLambda extends Lambda implements Function3 {
            /**
             * The content lambda captures onEvent, expanded, sort and supportedSort from this
             * call.
             */
            MenuContentLambda() {
                super(3);
            }

            public final void content(@NotNull DropdownMenuScope $this$DropdownMenu, @Nullable Composer menuComposer, int menuChanged) {
                Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
                // Mask 0x51 equal to 16 means no parameter changed and the call is not forced, so
                // the previous content is kept.
                if ((menuChanged & 0x51) == 16 && menuComposer.getSkipping()) {
                    menuComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(2101507436, menuChanged, -1,
                                "com.elbelia.android.communitytopicdetail.layouts.DropdownSort.<anonymous>.<anonymous> (CommunityTopicDetailHeader.kt:126)");
                    }
                    menuComposer.startReplaceableGroup(1890917517);
                    // changed records the current onEvent in the slot table and reports whether it
                    // differs from the one stored on the previous pass.
                    boolean handlerChanged = menuComposer.changed(onEvent);
                    Function1<? super TopicDetailEvent, Unit> eventHandler = onEvent;
                    androidx.compose.runtime.MutableState<Boolean> expandedState = expanded;
                    // Read after changed so this slot follows the one that changed just wrote.
                    Object rememberedSelect = menuComposer.rememberedValue();
                    // The select handler is rebuilt when onEvent changes, so a new handler from
                    // the caller is not lost to a stale remembered one.
                    if (handlerChanged || rememberedSelect == Composer.Companion.getEmpty()) {
                        rememberedSelect = new SortSelectedLambda(eventHandler, expandedState);
                        menuComposer.updateRememberedValue(rememberedSelect);
                    }
                    Function1 onSortSelected = (Function1) rememberedSelect;
                    menuComposer.endReplaceableGroup();
                    // Each entry compares its option with this sort to decide whether it shows the
                    // checkmark.
                    ThreadSortOption selected = sort;
                    // Entries appear in the order of supportedSort; an empty list opens an empty
                    // menu.
                    for (ThreadSortOption option : supportedSort) {
                        // A new SortItemClickLambda is made for each entry on each pass, binding
                        // that entry's option to the one remembered select handler. Worked
                        // example: DropdownItemSort takes 72 >> 6 & 0xe, which is 0, so the menu
                        // item gets only 0x30000.
                        TopicDetailHeaderLayout.accessDropdownItemSort(selected, option, new SortItemClickLambda(onSortSelected, option),
                                menuComposer, 72);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                // Unboxes the scope, composer and int flag from the generic Function3 call and
                // passes them to content.
                content((DropdownMenuScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The menu is placed inside the Box, so it anchors to the sort button.
        DropdownMenusKt.dropdownMenu(isExpanded, onDismiss, null, 0L, null, null,
                (Function3) ComposableLambdaKt.composableLambda($composer, 2101507436, true, new MenuContentLambda()), $composer, 1572912, 60);
        // Closes the Box: content group, node, layout group and box group, in the reverse of their
        // opening.
        $composer.endReplaceableGroup();
        $composer.endNode();
        $composer.endReplaceableGroup();
        $composer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The scope is closed and registered after the menu, so one replay rebuilds button and
        // menu together.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class DropdownRestartLambda extends Lambda implements Function2 {
                DropdownRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int force) {
                    // Replays with the captured sort, list and handler, and with the captured
                    // $changed plus bit 0.
                    TopicDetailHeaderLayout.accessDropdownSort(sort, supportedSort, onEvent, nextComposer,
                            ImageFactory.updateChangedFlags($changed | 1));
                }
            }
            // Registers the DropdownSort replay on the scope that was just closed, in the same way
            // the header does.
            scope.updateScope(new DropdownRestartLambda());
        }
    }

    /**
     * Small helpers so the lambda classes touch the flag only through these accessors.
     */
    private static final boolean isExpanded(androidx.compose.runtime.MutableState<Boolean> expanded) {
        // Unboxes the stored Boolean. Every write in this class stores true or false, so the value
        // here is not null, and reading it subscribes the current scope to changes.
        return expanded.getValue().booleanValue();
    }

    private static final void setExpanded(androidx.compose.runtime.MutableState<Boolean> expanded, boolean value) {
        // The boolean is boxed on write; setting the value the state already holds still goes
        // through setValue.
        expanded.setValue(value);
    }

    /**
     * One menu entry: the option's icon and title, plus a checkmark when it is the current sort.
     */
    private static final void DropdownItemSort(ThreadSortOption sort, ThreadSortOption option, Function0<Unit> onClick, Composer composer,
            int $changed) {
        // No skip check is made at this level; the item's content lambda below does its own skip
        // check.
        Composer $composer = composer.startRestartGroup(437214606);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(437214606, $changed, -1,
                    "com.elbelia.android.communitytopicdetail.layouts.DropdownItemSort (CommunityTopicDetailHeader.kt:144)");
        }
        // Captures option and sort, so the content redraws from the values this call was made
        // with.
        final class ItemContentLambda extends Lambda implements Function3 {
            ItemContentLambda() {
                super(3);
            }

            public final void content(@NotNull DropdownMenuItemScope $this$DropdownMenuItem, @Nullable Composer itemComposer, int itemChanged) {
                Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
                // Same test as the menu body. Worked example: itemChanged 16 gives 16 & 0x51 = 16
                // and skips if the composer is skipping; itemChanged 17 gives 17, so the content
                // is drawn.
                if ((itemChanged & 0x51) == 16 && itemComposer.getSkipping()) {
                    itemComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-287068943, itemChanged, -1,
                                "com.elbelia.android.communitytopicdetail.layouts.DropdownItemSort.<anonymous> (CommunityTopicDetailHeader.kt:146)");
                    }
                    // Local copies of the captured values; the row below reads only these.
                    ThreadSortOption item = option;
                    ThreadSortOption selected = sort;
                    // Row group for icon, title and optional checkmark, closed by the last of the
                    // five end calls below.
                    itemComposer.startReplaceableGroup(693286680);
                    Modifier.Companion modifier = Modifier.Companion;
                    androidx.compose.ui.layout.MeasurePolicy measurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), Alignment.Companion.getTop(),
                            itemComposer, 0);
                    itemComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(itemComposer, 0);
                    CompositionData localMap = itemComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> constructor = node.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                    if (!(itemComposer.getApplier() instanceof CompositionContext)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    itemComposer.startReusableNode();
                    if (itemComposer.getInserting()) {
                        itemComposer.createNode(constructor);
                    } else {
                        itemComposer.useNode();
                    }
                    Composer updater = itemComposer;
                    ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    materializer.invoke(ValueClassCalls.skippableUpdater(itemComposer), itemComposer, 0);
                    itemComposer.startReplaceableGroup(2058660585);
                    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
                    // One size dimension is used for both the option icon and the checkmark, so
                    // both icons in an entry match.
                    int iconSizeRes = R.dimen.sortIconSize;
                    Modifier iconModifier = ValueClassCalls.size(modifier, DimensResourcesKt.dimensionResource(iconSizeRes, itemComposer, 0));
                    ImageVector.Companion vectorCompanion = ImageVector.Companion;
                    // Each option supplies its own icon resource, read from the option itself.
                    ImageVector icon = VectorPainterKt.vectorResource(vectorCompanion, item.getIconRes(), itemComposer, 8);
                    // One colour resource tints the option icon and colours the title.
                    int textColorRes = Colors.textPrimary;
                    ImageIconKt.icon(icon, null, iconModifier, ColorResourcesKt.colorResource(textColorRes, itemComposer, 0), itemComposer, 48, 0);
                    SpacerKt.Spacer(ValueClassCalls.width(modifier, DimensResourcesKt.dimensionResource(R.dimen.spacingSmall, itemComposer, 0)), itemComposer, 0);
                    String title = StringResourcesKt.stringResource(item.getTitleRes(), itemComposer, 0);
                    // Entries use regular weight while the button label above uses bold, so the
                    // current sort stands out on the button.
                    FontFamilies fontWeight = FontFamilies.Companion.getRegular();
                    // Menu titles reuse the header title size, not the sort label size.
                    long fontSize = TextUnitKt.getSp(DimensResourcesKt.dimensionResource(R.dimen.headerTextSize, itemComposer, 0));
                    TextKt.b(title, null, ColorResourcesKt.colorResource(textColorRes, itemComposer, 0), fontSize, null, fontWeight, null, 0L,
                            null, null, 0L, 0, false, 0, 0, null, null, itemComposer, 196608, 0, 131026);
                    // A group around the conditional checkmark lets its slots be added or removed
                    // without shifting the slots after it.
                    itemComposer.startReplaceableGroup(-279703533);
                    // Checkmark for the currently selected sort
                    if (Intrinsics.areEqual(item.getId(), selected.getId())) {
                        // Intrinsics.areEqual is null-safe and uses equals, so two different
                        // option objects with equal ids both count as selected.
                        SpacerKt.Spacer(ValueClassCalls.width(modifier, DimensResourcesKt.dimensionResource(R.dimen.spacing, itemComposer, 0)), itemComposer, 0);
                        Modifier checkModifier = ValueClassCalls.size(modifier, DimensResourcesKt.dimensionResource(iconSizeRes, itemComposer, 0));
                        ImageIconKt.icon(VectorPainterKt.vectorResource(vectorCompanion, IconResources.check, itemComposer, 8), null,
                                checkModifier, ColorResourcesKt.colorResource(Colors.iconAccent, itemComposer, 0), itemComposer, 48, 0);
                    }
                    // Closes the checkmark group, then the content group, the node, the layout
                    // group and the row group.
                    itemComposer.endReplaceableGroup();
                    itemComposer.endReplaceableGroup();
                    itemComposer.endNode();
                    itemComposer.endReplaceableGroup();
                    itemComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((DropdownMenuItemScope) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The click bits for onClick are moved into slot 0 to match the menu item's parameter
        // order.
        DropdownMenusKt.dropdownMenuItem(onClick, null, false, null, null,
                (Function3) ComposableLambdaKt.composableLambda($composer, -287068943, true, new ItemContentLambda()), $composer,
                $changed >> 6 & 0xe | 0x30000, 30);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // The scope is closed after the item is built, so a replay redraws the whole entry.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class ItemRestartLambda extends Lambda implements Function2 {
                ItemRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int force) {
                    // Replays through the bridge with the captured sort, option and click handler,
                    // and with $changed plus bit 0.
                    TopicDetailHeaderLayout.accessDropdownItemSort(sort, option, onClick, nextComposer,
                            ImageFactory.updateChangedFlags($changed | 1));
                }
            }
            scope.updateScope(new ItemRestartLambda());
        }
    }

    /**
     * Toggle between card and compact display; the icon shows the current mode.
     */
    private static final void ButtonThreadDisplay(ThreadDisplayMode threadDisplay, Function1<? super TopicDetailEvent, Unit> onEvent,
            Composer composer, int $changed) {
        // $dirty begins as the caller's flags, and the checks below fill in the slots the caller
        // left at zero.
        int $dirty = $changed;
        Composer $composer = composer.startRestartGroup(-2090542868);
        // When the caller's flags leave a parameter's state open, it is checked here: 4 or 32 mean
        // changed, 2 or 16 mean unchanged.
        if (($changed & 0xe) == 0) {
            // Worked example: with $changed 0 and an unchanged threadDisplay, $dirty becomes 2; if
            // it changed, $dirty becomes 4.
            $dirty = ($composer.changed(threadDisplay) ? 4 : 2) | $changed;
        }
        if (($changed & 0x70) == 0) {
            // changedInstance compares by identity, so a new handler object that behaves the same
            // still counts as changed.
            $dirty |= $composer.changedInstance(onEvent) ? 32 : 16;
        }
        // 0x5b equal to 18 means both parameters are unchanged and the call is not forced, so
        // drawing can be skipped.
        if (($dirty & 0x5b) == 18 && $composer.getSkipping()) {
            // Skipping leaves the box and icon from the previous pass in place, yet the restart
            // scope below is still registered.
            $composer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2090542868, $dirty, -1,
                        "com.elbelia.android.communitytopicdetail.layouts.ButtonThreadDisplay (CommunityTopicDetailHeader.kt:177)");
            }
            Modifier.Companion modifier = Modifier.Companion;
            int spacingRes = R.dimen.spacing;
            // Same clip, background, border and padding chain as the sort button, but with no
            // click in the chain: here only the icon is tappable.
            Modifier boxModifier = ValueClassCalls.padding(BorderKt.border(ValueClassCalls.background$default(ClipKt.clip(modifier,
                    RoundedCornerShapeKt.e(DimensResourcesKt.dimensionResource(spacingRes, $composer, 0))),
                    ColorResourcesKt.colorResource(Colors.buttonBackground, $composer, 0), null, 2, null),
                    ShapeFactory.create(DimensResourcesKt.dimensionResource(R.dimen.borderWidth, $composer, 0),
                            ColorResourcesKt.colorResource(Colors.buttonBorder, $composer, 0)),
                    RoundedCornerShapeKt.e(DimensResourcesKt.dimensionResource(spacingRes, $composer, 0))),
                    DimensResourcesKt.dimensionResource(spacingRes, $composer, 0));
            $composer.startReplaceableGroup(733328855);
            // The box uses the same top-start policy as the sort box, and its only child is the
            // icon.
            androidx.compose.ui.layout.MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, $composer, 0);
            $composer.startReplaceableGroup(-1323940314);
            int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer, 0);
            CompositionData localMap = $composer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> constructor = node.getConstructor();
            Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(boxModifier);
            if (!($composer.getApplier() instanceof CompositionContext)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
            }
            $composer.startReusableNode();
            if ($composer.getInserting()) {
                $composer.createNode(constructor);
            } else {
                $composer.useNode();
            }
            // Same node update steps as the other layouts; the box node gets its measure policy,
            // locals and key hash.
            Composer updater = $composer;
            ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
            Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
            if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                updater.updateRememberedValue(compositeKeyHash);
                updater.apply(compositeKeyHash, setCompositeKeyHash);
            }
            materializer.invoke(ValueClassCalls.skippableUpdater($composer), $composer, 0);
            $composer.startReplaceableGroup(2058660585);
            BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
            // The icon size comes from the same dimension as the sort arrow, so both buttons show
            // icons of equal size.
            Modifier iconModifier = ValueClassCalls.size(modifier, DimensResourcesKt.dimensionResource(R.dimen.iconSize, $composer, 0));
            $composer.startReplaceableGroup(770099898);
            // Recreate the click handler when either the display mode or the event handler changed
            int invalid = (($dirty & 0x70) == 32 ? 1 : 0) | (($dirty & 0xe) != 4 ? 0 : 1);
            Object rememberedClick = $composer.rememberedValue();
            // Worked example: $dirty 20 means threadDisplay changed (20 & 0xe = 4), so invalid is
            // 1 and a new handler replaces the remembered one, which keeps a handler from sending
            // the old mode.
            if (invalid != 0 || rememberedClick == Composer.Companion.getEmpty()) {
                // Captures threadDisplay and onEvent; it is rebuilt when either changes, so its
                // captured values match the current arguments.
                final class ToggleDisplayLambda extends Lambda implements Function0 {
                    ToggleDisplayLambda() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        toggle();
                        return Unit.INSTANCE;
                    }

                    public final void toggle() {
                        Function1<? super TopicDetailEvent, Unit> eventHandler = onEvent;
                        ThreadDisplayMode current = threadDisplay;
                        // Mode is compared by reference with the CARD constant.
                        ThreadDisplayMode card = ThreadDisplayMode.CARD;
                        // Any mode other than CARD toggles to CARD; only CARD toggles to COMPACT.
                        eventHandler.invoke(current == card ? new TopicDetailEvent.ChangeThreadDisplay(ThreadDisplayMode.COMPACT)
                                : new TopicDetailEvent.ChangeThreadDisplay(card));
                    }
                }
                rememberedClick = new ToggleDisplayLambda();
                $composer.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            $composer.endReplaceableGroup();
            // The click is attached to the icon-sized modifier, so the padded border around the
            // icon does not react to taps.
            Modifier clickableModifier = ValueClassCalls.clickable$default(iconModifier, false, null, null, onClick, 7, null);
            // Only CARD picks the card icon; every other mode shows the compact icon.
            ImageComposables.image(PainterResources_androidKt.painterResource(threadDisplay == ThreadDisplayMode.CARD ? IconResources.displayCard
                    : IconResources.displayCompact, $composer, 0), null, clickableModifier, null, null, 0.0F, null, $composer, 56, 120);
            // Closes the content group, node, layout group and box group in the reverse of their
            // opening.
            $composer.endReplaceableGroup();
            $composer.endNode();
            $composer.endReplaceableGroup();
            $composer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // This runs after both branches, so the replay lambda is registered whether or not drawing
        // was skipped.
        ScopeUpdateScope scope = $composer.endRestartGroup();
        if (scope != null) {
            final class ButtonRestartLambda extends Lambda implements Function2 {
                ButtonRestartLambda() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer nextComposer, int force) {
                    // Replays with the captured mode and handler and with $changed plus bit 0,
                    // which makes the next pass draw.
                    TopicDetailHeaderLayout.accessButtonThreadDisplay(threadDisplay, onEvent, nextComposer,
                            ImageFactory.updateChangedFlags($changed | 1));
                }
            }
            // Attaches the replay lambda to the scope returned when the restart group closed.
            scope.updateScope(new ButtonRestartLambda());
        }
    }

    // Bridges for the lambda classes that call back into the private members
    public static final void accessButtonThreadDisplay(ThreadDisplayMode threadDisplay, Function1 onEvent, Composer composer, int $changed) {
        // Forwards every argument unchanged to ButtonThreadDisplay, including the caller's flag
        // word.
        ButtonThreadDisplay(threadDisplay, onEvent, composer, $changed);
    }

    public static final void accessDropdownItemSort(ThreadSortOption sort, ThreadSortOption option, Function0 onClick, Composer composer,
            int $changed) {
        // Forwards unchanged to DropdownItemSort; the menu body calls this once per option.
        DropdownItemSort(sort, option, onClick, composer, $changed);
    }

    public static final void accessDropdownSort(ThreadSortOption sort, List supportedSort, Function1 onEvent, Composer composer,
            int $changed) {
        // Forwards unchanged to DropdownSort; its restart lambda replays through this method.
        DropdownSort(sort, supportedSort, onEvent, composer, $changed);
    }

    public static final void accessSetExpanded(androidx.compose.runtime.MutableState expanded, boolean value) {
        // Forwards to setExpanded, which writes the shared state; the open, dismiss and select
        // handlers all reach the flag this way.
        setExpanded(expanded, value);
    }
}
