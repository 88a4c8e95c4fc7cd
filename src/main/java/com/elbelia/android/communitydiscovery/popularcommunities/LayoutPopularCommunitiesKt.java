/*
 * Builds the Jetpack Compose screen that lists popular communities in rank order, with channel
 * tabs, pull-to-refresh, paging and join buttons. LayoutPopularCommunities reads the view model's
 * UI state and its category stream, then lays out a Scaffold whose body holds either the tabs and
 * CommunityList or an error view, with overlays stacked on top. CommunityList turns each Category
 * into a PopularCommunity row, and each row shows a CommunityRank cell beside the item. Every user
 * action (tab choice, pull, load more, open, join) becomes a PopularCommunitiesEvent passed to the
 * view model, either directly or through the onEvent function handed down the tree. Each
 * composable opens groups and nodes on the Composer and must close them in exactly the reverse
 * order before returning.
 */
package com.elbelia.android.communitydiscovery.popularcommunities;

import androidx.compose.foundation.DarkThemeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.State;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.unit.TextUnitKt;
import unnamed.ComposeCalls;
import unnamed.CommunityListComposablesKt;
import unnamed.PopularCommunitiesUiState;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.Category;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import unnamed.ChannelTabsKt;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import unnamed.CommunityItemKt;
import androidx.compose.runtime.CompositionLocalMap;
import unnamed.ErrorStateKt;
import androidx.lifecycle.compose.FlowExtKt;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.material.IconKt;
import kotlin.jvm.internal.Intrinsics;
import unnamed.JoinButtonKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutKt;
import unnamed.LoadMoreListDefaults;
import unnamed.LoadMoreListKt;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.MessagesKt;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.material.TextKt;
import androidx.compose.ui.text.TextStyle;
import unnamed.TopBarKt;
import kotlin.Unit;
import androidx.compose.runtime.Updater;
import com.elbelia.android.R;
import unnamed.ValueClassCalls;

/**
 * Holds the screen's composables and the small lambda classes that turn UI callbacks into view
 * model events; all members are static and nothing is kept between calls except what the Composer
 * remembers.
 */
public final class LayoutPopularCommunitiesKt {
    /**
     * Builds one composable lambda per community, each rendering a ranked row, and hands them to
     * LoadMoreList together with the loading flag and a load-more callback; the order of the list
     * sets the ranks.
     */
    private static final void CommunityList(List<Category> communities, boolean isLoadingMore,
            Function1<? super PopularCommunitiesEvent, Unit> onEvent, Composer composer, int changed) {
        // Everything up to endRestartGroup is recorded in this restart group, so the Composer can
        // rerun this function alone when something it read changes.
        Composer restartComposer = composer.startRestartGroup(-22643933);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-22643933, changed, -1,
                    "com.elbelia.android.communitydiscovery.popularcommunities.CommunityList (LayoutPopularCommunities.kt:135)");
        }
        Modifier.Companion companion = Modifier.Companion;
        int background = R.color.background;
        int unchanged = 0;
        // The list background comes from the background colour resource; the other arguments are
        // left to their defaults.
        Modifier modifier = ValueClassCalls.background$default(companion, ColorResources_androidKt.colorResource(background, restartComposer, 0), null,
                2, null);
        Iterable<Category> iterable = (Iterable) communities;
        // Sizes the list to the input's element count when the input is a Collection, otherwise to
        // 10; it only grows later, so the value is an initial capacity.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        Iterator<Category> iterator = iterable.iterator();
        int index = 0;
        // The loop adds one item per community and continues; once the iterator is exhausted it
        // falls through to the remember, list, and restart steps below and returns, so that tail
        // runs exactly once.
        while (true) {
            if (iterator.hasNext()) {
                Object next = iterator.next();
                int nextIndex = index + 1;
                // The index becomes negative only after wrapping past Integer.MAX_VALUE, and the
                // check turns that into an exception instead of wrong ranks.
                if (index < 0) {
                    CollectionsKt.throwIndexOverflow();
                }
                Category category = (Category) next;
                // Copied into a per-iteration local so each item lambda keeps its own index; for
                // example, the third community captures position 2 and later shows rank 3.
                int position = index;
                // Item content for one community: when invoked by the list it draws the
                // PopularCommunity row with the captured rank, category and onEvent.
                final class CommunityItemContent extends Lambda implements Function2 {
                    CommunityItemContent() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(@Nullable Composer itemComposer, int itemChanged) {
                        // If the changed flags say the caller's inputs are unchanged and the
                        // Composer is allowed to skip, the previous output for this item is
                        // reused.
                        if ((itemChanged & 0xb) == 2 && itemComposer.getSkipping()) {
                            itemComposer.skipToGroupEnd();
                        } else {
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventStart(530894633, itemChanged, -1,
                                        "com.elbelia.android.communitydiscovery.popularcommunities.CommunityList.<anonymous>.<anonymous> (LayoutPopularCommunities.kt:143)");
                            }
                            // Ranks are shown starting from 1.
                            LayoutPopularCommunitiesKt.access$PopularCommunity(position + 1, category, onEvent,
                                    itemComposer, 64);
                            if (ComposerKt.isTraceInProgress()) {
                                ComposerKt.traceEventEnd();
                            }
                        }
                    }
                }
                // The lambda is wrapped with a fixed key so the Composer can track it across
                // recompositions; every item shares the key because they are composed in separate
                // list slots.
                items.add(ComposableLambdaKt.composableLambda(restartComposer, 530894633, true,
                        new CommunityItemContent()));
                index = nextIndex;
                continue;
            }
            // The replaceable group gives the remembered load-more callback its own slot, so it is
            // found again in the same place on the next pass.
            restartComposer.startReplaceableGroup(85589112);
            // The callback must be rebuilt when the caller reports onEvent as changed, or when it
            // is uncertain and composer.changed(onEvent) finds a new instance; otherwise the flag
            // stays 0 and the stored callback is reused.
            int invalid = (changed & 0x380 ^ 0x180) > 256 && restartComposer.changed(onEvent)
                    || (changed & 0x180) == 256 ? 1 : unchanged;
            Object remembered = restartComposer.rememberedValue();
            // A new callback is created on the first composition (empty slot) or when onEvent
            // changed, so LoadMoreList keeps receiving the same instance while onEvent stays the
            // same.
            if (invalid != 0 || remembered == Composer.Companion.getEmpty()) {
                // Load-more callback for the list; it wraps the onEvent captured when the
                // remembered value was last built.
                final class LoadMoreAction extends Lambda implements Function0 {
                    LoadMoreAction() {
                        super(0);
                    }

                    @Override
                    public Object invoke() {
                        requestLoadMore();
                        return Unit.INSTANCE;
                    }

                    public final void requestLoadMore() {
                        // The load-more request is sent as the Retry event, so the view model
                        // decides what a retry means while paging.
                        onEvent.invoke(PopularCommunitiesEvent.Retry.INSTANCE);
                    }
                }
                remembered = new LoadMoreAction();
                restartComposer.updateRememberedValue(remembered);
            }
            Function0 onLoadMore = (Function0) remembered;
            restartComposer.endReplaceableGroup();
            // The modifier, loading flag, callback and prepared item lambdas go to LoadMoreList
            // with its default loading indicator; the changed flags of isLoadingMore are shifted
            // into the slot LoadMoreList expects.
            LoadMoreListKt.LoadMoreList(modifier, false, onLoadMore, isLoadingMore, null, items,
                    LoadMoreListDefaults.INSTANCE.getLoadingIndicator(), restartComposer,
                    changed << 6 & 0x1c00 | 0x1c0000, 18);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
            // endRestartGroup returns null when nothing this function read can trigger a rerun;
            // otherwise the scope receives a lambda that recalls it.
            ScopeUpdateScope scope = restartComposer.endRestartGroup();
            if (scope != null) {
                // Restart lambda: reruns CommunityList with the same captured list, flag and
                // onEvent when the Composer decides this scope alone must be recomposed.
                final class CommunityListRestart extends Lambda implements Function2 {
                    CommunityListRestart() {
                        super(2);
                    }

                    @Override
                    public Object invoke(Object o, Object o1) {
                        invoke((Composer) o, ((Number) o1).intValue());
                        return Unit.INSTANCE;
                    }

                    public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                        LayoutPopularCommunitiesKt.access$CommunityList(communities, isLoadingMore, onEvent,
                                scopeComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                    }
                }
                scope.updateScope(new CommunityListRestart());
            }
            // Leaves the infinite loop; without this return the while(true) would restart with an
            // exhausted iterator.
            return;
        }
    }

    /**
     * Draws the rank column of a row: the rank in bold on top, and below it a row showing how the
     * rank moved; null means the community is new, positive means it went up, negative means it
     * went down, zero means no change.
     */
    private static final void CommunityRank(int rank, Integer rankChange, Composer composer, int changed) {
        int dirty = changed;
        Composer restartComposer = composer.startRestartGroup(565135400);
        // When the caller sent no flags for rank, composer.changed decides; 4 marks it changed and
        // 2 unchanged, merged into dirty.
        if ((changed & 0xe) == 0) {
            dirty = (restartComposer.changed(rank) ? 4 : 2) | changed;
        }
        // Same check for rankChange in its own bit slot; PopularCommunity forwards only the rank
        // slot, so this path always runs for rankChange.
        if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(rankChange) ? 32 : 16;
        }
        // Skipped only when both inputs are marked unchanged and the Composer permits skipping;
        // then the earlier output is kept.
        if ((dirty & 0x5b) == 18 && restartComposer.getSkipping()) {
            restartComposer.skipToGroupEnd();
        } else {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(565135400, dirty, -1,
                        "com.elbelia.android.communitydiscovery.popularcommunities.CommunityRank (LayoutPopularCommunities.kt:182)");
            }
            Modifier.Companion companion = Modifier.Companion;
            // The column is a fixed rankColumnWidth wide and padded with spacingMedium through the
            // helper's second padding value, so ranks of any digit count line up across rows.
            Modifier columnModifier = ValueClassCalls.width(
                    ValueClassCalls.padding$default(companion, 0.0F,
                            PrimitiveResources_androidKt.dimensionResource(R.dimen.spacingMedium, restartComposer, 0), 1, null),
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.rankColumnWidth, restartComposer, 0));
            Arrangement arrangement = Arrangement.INSTANCE;
            Arrangement.HorizontalOrVertical verticalArrangement = arrangement.getCenter();
            Alignment.Companion alignment = Alignment.Companion;
            Alignment.Horizontal horizontalAlignment = alignment.getCenterHorizontally();
            // Inlined Column: a measure policy that centres children both ways, then a layout node
            // created or reused below.
            restartComposer.startReplaceableGroup(-483455358);
            MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
                    restartComposer, 54);
            restartComposer.startReplaceableGroup(-1323940314);
            int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap columnLocalMap = restartComposer.getCurrentCompositionLocalMap();
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0<ComposeUiNode> columnFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                    LayoutKt.modifierMaterializerOf(columnModifier);
            // Layout nodes can only be emitted into a UI-node applier; any other applier stops
            // composition with an error here.
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            // On first composition a new node is built from the factory; on later passes the
            // existing node is reused and only its properties are updated.
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(columnFactory);
            } else {
                restartComposer.useNode();
            }
            Composer columnUpdater = restartComposer;
            ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
            // The composite key hash is written to the node only when inserting or when it differs
            // from the remembered one, avoiding a node update on every pass.
            if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                columnUpdater.updateRememberedValue(columnKeyHash);
                columnUpdater.apply(columnKeyHash, setColumnKeyHash);
            }
            // Applies the column's modifier to the node before its children are composed.
            columnContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
            FontWeight.Companion fontWeight = FontWeight.Companion;
            FontWeight rankWeight = fontWeight.getBold();
            // The rank number is shown as given, for example rank 3 prints "3".
            String rankText = String.valueOf(rank);
            ComposeCalls.Text(rankText, null, 0L, 0L, null, rankWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    restartComposer, 196608, 0, 131038);
            Alignment.Vertical verticalAlignment = alignment.getCenterVertically();
            // Inlined Row under the rank, starting at the left and centred vertically, holding the
            // icon and the change amount.
            restartComposer.startReplaceableGroup(693286680);
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(arrangement.getStart(), verticalAlignment,
                    restartComposer, 48);
            restartComposer.startReplaceableGroup(-1323940314);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
            Function0<ComposeUiNode> rowFactory = node.getConstructor();
            Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                    LayoutKt.modifierMaterializerOf(companion);
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowFactory);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = restartComposer;
            ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
            ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
            Function2 setRowKeyHash = node.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, setRowKeyHash);
            }
            rowContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
            restartComposer.startReplaceableGroup(2058660585);
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            // A null change means no previous rank exists, so a small semibold sans-serif "new"
            // label in the accent colour is shown instead of an arrow.
            if (rankChange == null) {
                restartComposer.startReplaceableGroup(-755380922);
                String newLabel = StringResources_androidKt.stringResource(R.string.labelNew, restartComposer, 0);
                long labelColor = ColorResources_androidKt.colorResource(R.color.text_accent, restartComposer, 0);
                long fontSize = TextUnitKt.getSp(
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.textSizeSmall, restartComposer, 0));
                GenericFontFamily fontFamily = FontFamily.Companion.getSansSerif();
                FontWeight labelWeight = fontWeight.getSemiBold();
                ComposeCalls.Text(newLabel, null, labelColor, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ComposeCalls.textStyle(ComposeCalls.getUnspecified(androidx.compose.ui.graphics.Color.Companion),
                                PrimitiveResources_androidKt.dimensionResource(R.dimen.textSizeSmall, restartComposer, 0), labelWeight, fontFamily),
                        restartComposer, 0, 0, 65530);
                restartComposer.endReplaceableGroup();
            } else if (rankChange.intValue() > 0) {
                restartComposer.startReplaceableGroup(-755380337);
                Painter arrowUp = PainterResources_androidKt.painterResource(R.drawable.arrow_up, restartComposer, 0);
                int green = R.color.palette_green;
                long tint = ColorResources_androidKt.colorResource(green, restartComposer, 0);
                ComposeCalls.Icon(arrowUp, null,
                        ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.iconSizeSmall, restartComposer, 0)),
                        tint, restartComposer, 56, 0);
                SpacerKt.Spacer(
                        ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.spacingTiny, restartComposer, 0)),
                        restartComposer, 0);
                long fontSize = TextUnitKt.getSp(
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.textSizeSmall, restartComposer, 0));
                String changeText = rankChange.toString();
                FontWeight changeWeight = fontWeight.getMedium();
                ComposeCalls.Text(changeText, null, ColorResources_androidKt.colorResource(green, restartComposer, 0), fontSize, null,
                        changeWeight, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0,
                        131026);
                restartComposer.endReplaceableGroup();
            } else if (rankChange.intValue() < 0) {
                restartComposer.startReplaceableGroup(-755379507);
                Painter arrowDown = PainterResources_androidKt.painterResource(R.drawable.arrow_down, restartComposer, 0);
                long tint = getRedColorBasedOnTheme(restartComposer, 0);
                ComposeCalls.Icon(arrowDown, null,
                        ValueClassCalls.size(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.iconSizeSmall, restartComposer, 0)),
                        tint, restartComposer, 56, 0);
                SpacerKt.Spacer(
                        ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.spacingTiny, restartComposer, 0)),
                        restartComposer, 0);
                long fontSize = TextUnitKt.getSp(
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.textSizeSmall, restartComposer, 0));
                FontWeight changeWeight = fontWeight.getMedium();
                // The sign is dropped because the arrow already shows the direction: a change of
                // -4 prints "4".
                ComposeCalls.Text(String.valueOf(Math.abs(rankChange.intValue())), null,
                        getRedColorBasedOnTheme(restartComposer, 0), fontSize, null, changeWeight, null, 0L, null, null,
                        0L, 0, false, 0, 0, null, null, restartComposer, 196608, 0, 131026);
                restartComposer.endReplaceableGroup();
            } else {
                restartComposer.startReplaceableGroup(-755378709);
                ComposeCalls.Text("-", null, ColorResources_androidKt.colorResource(R.color.text_secondary, restartComposer, 0), 0L, null,
                        null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, restartComposer, 6, 0, 131066);
                restartComposer.endReplaceableGroup();
            }
            // Closes, innermost first, the branch content group, the row node and its groups, then
            // the column's content group, node and groups; the count and order must mirror the
            // start calls above or the Composer's slot table goes out of step.
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            restartComposer.endNode();
            restartComposer.endReplaceableGroup();
            restartComposer.endReplaceableGroup();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        // Registers a rerun with the same rank and rankChange when this function read something
        // that can change.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class CommunityRankRestart extends Lambda implements Function2 {
                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                    LayoutPopularCommunitiesKt.access$CommunityRank(rank, rankChange, scopeComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                CommunityRankRestart() {
                    super(2);
                }
            }
            scope.updateScope(new CommunityRankRestart());
        }
    }

    /**
     * Entry composable for the screen: takes the view model and the back action, reads state, and
     * builds a Scaffold with a titled top bar and the refreshable body.
     */
    public static final void LayoutPopularCommunities(@NotNull PopularCommunitiesViewModel viewModel,
            @NotNull Function0<Unit> navigateUp, @Nullable Composer composer, int changed) {
        // Both arguments are declared non-null; a null here throws before any group is opened.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        Composer restartComposer = composer.startRestartGroup(1914777593);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1914777593, changed, -1,
                    "com.elbelia.android.communitydiscovery.popularcommunities.LayoutPopularCommunities (LayoutPopularCommunities.kt:65)");
        }
        // The state value is read once here; reading it inside composition ties this restart scope
        // to later state changes, and the content lambda uses this captured value.
        PopularCommunitiesUiState uiState = viewModel.getUiState().getValue();
        // Collects the category stream into Compose state, using the ambient lifecycle owner and
        // default minimum state and context since those arguments are null with their default bits
        // set.
        State communities = FlowExtKt.collectAsStateWithLifecycle(viewModel.getCategoryStream(), (androidx.lifecycle.LifecycleOwner) null,
                (androidx.lifecycle.Lifecycle.State) null, (kotlin.coroutines.CoroutineContext) null,
                restartComposer, 8, 7);
        // Top bar content: shows the popular-communities title and calls navigateUp from its back
        // action.
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer barComposer, int barChanged) {
                if ((barChanged & 0xb) == 2 && barComposer.getSkipping()) {
                    barComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1989219390, barChanged, -1,
                                "com.elbelia.android.communitydiscovery.popularcommunities.LayoutPopularCommunities.<anonymous> (LayoutPopularCommunities.kt:70)");
                    }
                    TopBarKt.TopBar(StringResources_androidKt.stringResource(R.string.titlePopularCommunities, barComposer, 0),
                            navigateUp, null, 0.0F, barComposer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Scaffold body: gets the Scaffold's inner padding and builds a Box with pull-to-refresh,
        // the main column, and the overlays.
        final class ScreenContent extends Lambda implements Function3 {
            ScreenContent() {
                super(3);
            }

            public final void content(@NotNull PaddingValues contentPadding, @Nullable Composer contentComposer,
                    int contentChanged) {
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // The padding is compared with its previous value so the body can be skipped when
                // it and the Composer allow it.
                if ((contentChanged & 0xe) == 0) {
                    contentChanged |= contentComposer.changed(contentPadding) ? 4 : 2;
                }
                if ((contentChanged & 0x5b) == 18 && contentComposer.getSkipping()) {
                    contentComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1664762441, contentChanged, -1,
                                "com.elbelia.android.communitydiscovery.popularcommunities.LayoutPopularCommunities.<anonymous> (LayoutPopularCommunities.kt:76)");
                    }
                    // Pull refresh state follows uiState.isRefreshing. A pull sends
                    // PopularCommunitiesEvent.Refresh to the view model.
                    PullRefreshState pullRefreshState = ComposeCalls.rememberPullRefreshState(
                            uiState.isRefreshing(), new RefreshAction(viewModel), 0.0F, 0.0F, contentComposer, 0, 12);
                    Modifier.Companion companion = Modifier.Companion;
                    // Pull-to-refresh handling is added first in the chain, and then the Scaffold
                    // padding, so the body keeps clear of the top bar.
                    Modifier boxModifier = PaddingKt.padding(
                            PullRefreshKt.pullRefresh(companion, pullRefreshState, true), contentPadding);
                    // Local copies of the captured values used by the rest of the body.
                    PopularCommunitiesUiState state = uiState;
                    PopularCommunitiesViewModel model = viewModel;
                    State<List<Category>> communityState = communities;
                    contentComposer.startReplaceableGroup(733328855);
                    Alignment.Companion alignment = Alignment.Companion;
                    MeasurePolicy boxPolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false,
                            contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap boxLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion node = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> boxFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxContent =
                            LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(boxFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer boxUpdater = contentComposer;
                    ValueClassCalls.updaterSet(boxUpdater, boxPolicy, node.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 setBoxKeyHash = node.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                        boxUpdater.updateRememberedValue(boxKeyHash);
                        boxUpdater.apply(boxKeyHash, setBoxKeyHash);
                    }
                    boxContent.invoke(ValueClassCalls.skippableUpdater(contentComposer), contentComposer, 0);
                    contentComposer.startReplaceableGroup(2058660585);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // The main column fills the Box and paints the screen background behind the
                    // tabs and list.
                    Modifier columnModifier = ValueClassCalls.background$default(SizeKt.fillMaxSize(companion, 1.0F),
                            ColorResources_androidKt.colorResource(R.color.background, contentComposer, 0), null, 2, null);
                    contentComposer.startReplaceableGroup(-483455358);
                    MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                            alignment.getStart(), contentComposer, 0);
                    contentComposer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = ComposablesKt.getCurrentCompositeKeyHash(contentComposer, 0);
                    CompositionLocalMap columnLocalMap = contentComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> columnFactory = node.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnContent =
                            LayoutKt.modifierMaterializerOf(columnModifier);
                    if (!(contentComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    contentComposer.startReusableNode();
                    if (contentComposer.getInserting()) {
                        contentComposer.createNode(columnFactory);
                    } else {
                        contentComposer.useNode();
                    }
                    Composer columnUpdater = contentComposer;
                    ValueClassCalls.updaterSet(columnUpdater, columnPolicy, node.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(columnUpdater, columnLocalMap, node.getSetResolvedCompositionLocals());
                    Function2 setColumnKeyHash = node.getSetCompositeKeyHash();
                    if (columnUpdater.getInserting()
                            || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, setColumnKeyHash);
                    }
                    columnContent.invoke(ValueClassCalls.skippableUpdater(contentComposer), contentComposer,
                            0);
                    contentComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Without an error the tabs and list are shown; with one, only an error view
                    // with the error title and message strings replaces them.
                    if (!state.isError()) {
                        contentComposer.startReplaceableGroup(-1372281931);
                        // Tabs get the current channel list and selected index from the view
                        // model; picking a tab sends SelectChannel with the tab's id and index.
                        ChannelTabsKt.ChannelTabs(null, (List) model.getChannels().getValue(),
                                ((Number) model.getSelectedChannelIndex().getValue()).intValue(),
                                new ChannelSelectedAction(model), contentComposer, 64, 1);
                        // The list receives the latest categories and the paging flag, and
                        // forwards row events straight to the view model's onEvent.
                        LayoutPopularCommunitiesKt.access$CommunityList(communityState.getValue(),
                                state.isLoadingMore(), new OnEventReference(model), contentComposer, 8);
                        contentComposer.endReplaceableGroup();
                    } else {
                        contentComposer.startReplaceableGroup(-1372281318);
                        // Error view with the title and message strings; its other arguments keep
                        // their defaults.
                        ErrorStateKt.ErrorState(null, 0L, null,
                                StringResources_androidKt.stringResource(R.string.errorTitle, contentComposer, 0),
                                StringResources_androidKt.stringResource(R.string.errorMessage, contentComposer, 0), null,
                                contentComposer, 0, 39);
                        contentComposer.endReplaceableGroup();
                    }
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    // The indicator and overlays are Box children added after the column, so they
                    // are drawn above it; the indicator sits at the top centre.
                    boolean refreshing = state.isRefreshing();
                    Modifier indicatorModifier = boxScope.align(companion, alignment.getTopCenter());
                    long contentColor = ColorResources_androidKt.colorResource(R.color.refresh_indicator_content, contentComposer, 0);
                    ComposeCalls.PullRefreshIndicator(refreshing, pullRefreshState, indicatorModifier,
                            ColorResources_androidKt.colorResource(R.color.refresh_indicator_background, contentComposer, 0),
                            contentColor, false, contentComposer, PullRefreshState.$stable << 3, 32);
                    // A loading overlay is shown over the whole body while the state reports
                    // loading.
                    CommunityListComposablesKt.LoadingOverlay(state.isLoading(), null, contentComposer, 0, 2);
                    // Error messages appear as a snackbar and join messages as a toast; both are
                    // aligned to the bottom centre of the Box.
                    MessagesKt.Snackbar(model.getErrorMessages(), boxScope.align(companion, alignment.getBottomCenter()),
                            contentComposer, 0, 0);
                    Modifier toastModifier = boxScope.align(companion, alignment.getBottomCenter());
                    MessagesKt.Toast(model.getJoinMessages(), toastModifier, contentComposer, 0, 0);
                    contentComposer.endReplaceableGroup();
                    contentComposer.endNode();
                    contentComposer.endReplaceableGroup();
                    contentComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o, Object o1, Object o2) {
                content((PaddingValues) o, (Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }
        }
        // The Scaffold gets the top bar and body as keyed composable lambdas; every other slot
        // keeps the defaults selected by the default mask.
        ComposeCalls.Scaffold(null, null,
                (Function2) ComposableLambdaKt.composableLambda(restartComposer, 1989219390, true, new TopBarContent()),
                null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L,
                (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1664762441, true, new ScreenContent()),
                restartComposer, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a rerun of the whole screen with the same view model and back action when
        // needed.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class LayoutRestart extends Lambda implements Function2 {
                LayoutRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                    LayoutPopularCommunitiesKt.LayoutPopularCommunities(viewModel, navigateUp, scopeComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new LayoutRestart());
        }
    }

    /**
     * One list row: the rank column followed by the community item, which opens the community on
     * click and carries a join button.
     */
    private static final void PopularCommunity(int rank, Category category, Function1<? super PopularCommunitiesEvent, Unit> onEvent,
            Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1426297543);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1426297543, changed, -1,
                    "com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunity (LayoutPopularCommunities.kt:160)");
        }
        Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
        // The row's first padding value is spacingMedium and the others are zero; its children are
        // centred vertically.
        Modifier rowModifier = ValueClassCalls.padding$default(Modifier.Companion,
                PrimitiveResources_androidKt.dimensionResource(R.dimen.spacingMedium, restartComposer, 0), 0.0F, 0.0F, 0.0F, 14,
                null);
        restartComposer.startReplaceableGroup(693286680);
        MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.getStart(), verticalAlignment,
                restartComposer, 48);
        restartComposer.startReplaceableGroup(-1323940314);
        int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap rowLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> rowFactory = node.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowContent =
                LayoutKt.modifierMaterializerOf(rowModifier);
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(rowFactory);
        } else {
            restartComposer.useNode();
        }
        Composer rowUpdater = restartComposer;
        ValueClassCalls.updaterSet(rowUpdater, rowPolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(rowUpdater, rowLocalMap, node.getSetResolvedCompositionLocals());
        Function2 setRowKeyHash = node.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
            rowUpdater.updateRememberedValue(rowKeyHash);
            rowUpdater.apply(rowKeyHash, setRowKeyHash);
        }
        rowContent.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
        // Only the rank parameter's flags are forwarded; rankChange comes from the category, so
        // CommunityRank compares it itself.
        CommunityRank(rank, category.getRankChange(), restartComposer, changed & 0xe);
        // Click handler for the item: sends a Navigate event whose route is the detail page of
        // this category.
        final class CommunityClickAction extends Lambda implements Function0 {
            CommunityClickAction() {
                super(0);
            }

            @Override
            public Object invoke() {
                openCommunity();
                return Unit.INSTANCE;
            }

            public final void openCommunity() {
                onEvent.invoke(new PopularCommunitiesEvent.Navigate(new PopularCommunitiesRoute.CommunityDetail(category)));
            }
        }
        // Slot content for the item's trailing button, kept as a composable lambda so
        // CommunityItem composes it in its own place.
        final class JoinButtonContent extends Lambda implements Function2 {
            JoinButtonContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o, Object o1) {
                invoke((Composer) o, ((Number) o1).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer buttonComposer, int buttonChanged) {
                if ((buttonChanged & 0xb) == 2 && buttonComposer.getSkipping()) {
                    buttonComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(708830428, buttonChanged, -1,
                                "com.elbelia.android.communitydiscovery.popularcommunities.PopularCommunity.<anonymous>.<anonymous> (LayoutPopularCommunities.kt:173)");
                    }
                    // The button shows the category's joined flag; a press sends JoinCommunity for
                    // this category whatever that flag is.
                    JoinButtonKt.JoinButton(null, null, category.isJoined(), new JoinAction(onEvent, category),
                            buttonComposer, 0, 3);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // The item gets the category, the click handler and the join button slot; the other
        // arguments use their defaults.
        CommunityItemKt.CommunityItem(null, false, category, new CommunityClickAction(),
                (Function2) ComposableLambdaKt.composableLambda(restartComposer, 708830428, true,
                        new JoinButtonContent()),
                restartComposer, 25136, 1);
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a rerun of this row with the same rank, category and onEvent.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class PopularCommunityRestart extends Lambda implements Function2 {
                PopularCommunityRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
                    LayoutPopularCommunitiesKt.access$PopularCommunity(rank, category, onEvent, scopeComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new PopularCommunityRestart());
        }
    }

    // Accessors for the private composables, used by the lambda classes.
    public static final void access$CommunityList(List list, boolean isLoadingMore, Function1 onEvent,
            Composer composer, int changed) {
        CommunityList(list, isLoadingMore, onEvent, composer, changed);
    }

    public static final void access$CommunityRank(int rank, Integer rankChange, Composer composer, int changed) {
        CommunityRank(rank, rankChange, composer, changed);
    }

    public static final void access$PopularCommunity(int rank, Category category, Function1 onEvent,
            Composer composer, int changed) {
        PopularCommunity(rank, category, onEvent, composer, changed);
    }

    /**
     * Picks the red used for falling ranks: a dark-theme variant when the system is in dark mode,
     * the normal palette red otherwise.
     */
    private static final long getRedColorBasedOnTheme(Composer composer, int changed) {
        composer.startReplaceableGroup(269237949);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(269237949, changed, -1,
                    "com.elbelia.android.communitydiscovery.popularcommunities.getRedColorBasedOnTheme (LayoutPopularCommunities.kt:248)");
        }
        long color;
        // Each branch has its own replaceable group, so switching theme swaps which resource read
        // occupies the slot instead of misaligning it.
        if (DarkThemeKt.isSystemInDarkTheme(composer, 0)) {
            composer.startReplaceableGroup(575094195);
            color = ColorResources_androidKt.colorResource(R.color.palette_red_dark, composer, 0);
            composer.endReplaceableGroup();
        } else {
            composer.startReplaceableGroup(575094251);
            color = ColorResources_androidKt.colorResource(R.color.palette_red, composer, 0);
            composer.endReplaceableGroup();
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        composer.endReplaceableGroup();
        return color;
    }

    /**
     * Tab selection callback taking a channel id and index, bound to one view model instance.
     */
    static final class ChannelSelectedAction extends Lambda implements Function2 {
        final PopularCommunitiesViewModel viewModel;

        public final void onChannelSelected(@NotNull String channelId, int index) {
            Intrinsics.checkNotNullParameter(channelId, "channelId");
            // The id and index travel together so the view model gets both the channel and its tab
            // position in one event.
            viewModel.onEvent(new PopularCommunitiesEvent.SelectChannel(channelId, index));
        }

        @Override
        public Object invoke(Object o, Object o1) {
            onChannelSelected((String) o, ((Number) o1).intValue());
            return Unit.INSTANCE;
        }

        ChannelSelectedAction(PopularCommunitiesViewModel viewModel) {
            super(2);
            this.viewModel = viewModel;
        }
    }

    /**
     * Bound reference to the view model's onEvent, used as the onEvent function passed to
     * CommunityList and its rows.
     */
    static final class OnEventReference extends FunctionReferenceImpl implements Function1 {
        @Override
        public Object invoke(Object o) {
            call((PopularCommunitiesEvent) o);
            return Unit.INSTANCE;
        }

        public final void call(@NotNull PopularCommunitiesEvent event) {
            // The receiver comes from the reference base class and is the view model given to the
            // constructor, so each call forwards the event to that instance.
            Intrinsics.checkNotNullParameter(event, "p0");
            ((PopularCommunitiesViewModel) receiver).onEvent(event);
        }

        OnEventReference(Object receiver) {
            // Registers arity 1, the bound receiver, the owning class, and the method's name and
            // signature with the reference base class.
            super(1, receiver, PopularCommunitiesViewModel.class, "onEvent",
                    "onEvent(Lcom/elbelia/android/communitydiscovery/popularcommunities/PopularCommunitiesEvent;)V", 0);
        }
    }

    /**
     * Refresh callback handed to the pull-refresh state; each pull calls it once.
     */
    static final class RefreshAction extends Lambda implements Function0 {
        final PopularCommunitiesViewModel viewModel;

        @Override
        public Object invoke() {
            refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            // A pull sends the Dismiss event to the view model.
            viewModel.onEvent(PopularCommunitiesEvent.Dismiss.INSTANCE);
        }

        RefreshAction(PopularCommunitiesViewModel viewModel) {
            super(0);
            this.viewModel = viewModel;
        }
    }

    /**
     * Join callback for one row, holding the row's onEvent and category.
     */
    static final class JoinAction extends Lambda implements Function0 {
        final Function1<PopularCommunitiesEvent, Unit> onEvent;
        final Category category;

        JoinAction(Function1<? super PopularCommunitiesEvent, Unit> onEvent, Category category) {
            super(0);
            // The wildcard type of onEvent is narrowed so the field can be invoked with a
            // PopularCommunitiesEvent.
            this.onEvent = (Function1<PopularCommunitiesEvent, Unit>) onEvent;
            this.category = category;
        }

        @Override
        public Object invoke() {
            join();
            return Unit.INSTANCE;
        }

        public final void join() {
            // Each press sends a new JoinCommunity event for the captured category.
            onEvent.invoke(new PopularCommunitiesEvent.JoinCommunity(category));
        }
    }
}
