/*
 * Builds the Compose screens for the upcoming and past community event lists. Each public entry
 * point turns the view model's matching EventInfo list into one composable lambda per event and
 * passes them to renderEventList. renderEventList emits a pull-to-refresh Box that holds either a
 * load-more list or an empty state, with the refresh indicator on top. A sibling Column after the
 * Box shows the view model's error snackbar. Refresh, load-more and the empty-state flags all come
 * from the same CommunityEventListViewModel, and every composable balances its composer groups and
 * re-registers itself when its restart scope survives.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.runtime.Updater;

public final class CommunityEventListLayoutKt {
    /**
     * Shared body of both list screens. Items are the already built per-event lambdas, changed is
     * the caller's change mask, and defaults flags which arguments fall back to their defaults.
     * The choice between list and empty state comes from viewModel.isListEmpty(), not from the
     * size of items.
     */
    private static final void renderEventList(androidx.compose.ui.Modifier modifier, final CommunityEventListViewModel viewModel, final Function0<Unit> onEmptyStateActionClicked, final List<? extends Function2<? super Composer, ? super Integer, Unit>> items, Composer composer, final int changed, final int defaults) {
        Composer composer2 = composer.startRestartGroup(1874057235);
        androidx.compose.ui.Modifier modifier2;
        // Bit 0 of defaults means no modifier was supplied, so the empty Modifier.Companion stands
        // in; both public callers pass 0 here.
        if ((defaults & 1) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1874057235, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListLayout (CommunityEventListLayout.kt:85)");
        }
        // Bound reference to viewModel.refresh(). Invoking it calls refresh on the receiver it was
        // built with and returns Unit.
        final class RefreshReference extends FunctionReferenceImpl implements Function0 {
            RefreshReference(Object receiver) {
                super(0, receiver, CommunityEventListViewModel.class, "refresh", "refresh()V", 0);
            }

            @Override
            public Object invoke() {
                invokeRefresh();
                return Unit.INSTANCE;
            }

            public final void invokeRefresh() {
                ((CommunityEventListViewModel) this.receiver).refresh();
            }
        }
        // The refreshing flag and the refresh callback go into one pull state. That same state
        // feeds both the pullRefresh modifier and the indicator below, so the gesture and the
        // indicator stay in step.
        PullRefreshState pullRefreshState = ComposeCalls.rememberPullRefreshState(viewModel.isRefreshing(), new RefreshReference(viewModel), 0.0F, 0.0F, composer2, 0, 12);
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // The pull gesture and the full-size fill are built on Modifier.Companion, so the caller's
        // modifier never reaches the Box; it is used only in the list branch.
        androidx.compose.ui.Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(PullRefreshKt.pullRefresh(modifierCompanion, pullRefreshState, true), 1.0F);
        // Each startReplaceableGroup, startReusableNode and startRestartGroup here is closed in
        // reverse order further down. The composer's slot table depends on that nesting, so adding
        // or moving a group means moving its matching end as well.
        composer2.startReplaceableGroup(733328855);
        Alignment.Companion alignmentCompanion = Alignment.Companion;
        androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap boxLocalMap = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> boxConstructor = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
        // Node emission needs an applier; invalidApplier reports the mismatch when the composer
        // has none of the expected type.
        if (!(composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        // On the first composition the Box node is created. On later compositions the existing
        // node is reused and only its properties are refreshed.
        if (composer2.getInserting()) {
            composer2.createNode(boxConstructor);
        } else {
            composer2.useNode();
        }
        Composer boxUpdater = composer2;
        ValueClassCalls.updaterSet(boxUpdater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(boxUpdater, boxLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        // The composite key hash is written to the node only on insertion or when it differs from
        // the remembered copy, so an unchanged hash costs no node update.
        if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
        }
        // Applies boxModifier, including the pull-to-refresh gesture, to the node just emitted.
        boxMaterializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // Each branch sits in its own replaceable group. Switching between list and empty state
        // therefore replaces that part of the tree instead of mismatching slots.
        if (!viewModel.isListEmpty()) {
            composer2.startReplaceableGroup(-556482287);
            // Bound reference to viewModel.loadMore(), handed to LoadMoreList as its load-more
            // callback.
            final class LoadMoreReference extends FunctionReferenceImpl implements Function0 {
                LoadMoreReference(Object receiver) {
                    super(0, receiver, CommunityEventListViewModel.class, "loadMore", "loadMore()V", 0);
                }

                @Override
                public Object invoke() {
                    invokeLoadMore();
                    return Unit.INSTANCE;
                }

                public final void invokeLoadMore() {
                    ((CommunityEventListViewModel) this.receiver).loadMore();
                }
            }
            // modifier2 gets the space_small_normal dimension through padding$default with mask 1.
            // The list also receives isLoadingMore() and the prebuilt items in their original
            // order.
            CommunityListComposablesKt.LoadMoreList(ValueClassCalls.padding$default(modifier2, 0.0F, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_small_normal, composer2, 6), 1, null), new LoadMoreReference(viewModel), viewModel.isLoadingMore(), items, null, composer2, 0, 16);
            composer2.endReplaceableGroup();
        } else {
            composer2.startReplaceableGroup(-556481944);
            // Everyone sees the same image and title. The message and the action button depend on
            // viewModel.isEnabled().
            Painter painter = PainterResources_androidKt.painterResource(com.elbelia.android.R.drawable.blueguy_mantab, composer2, 6);
            String title = StringResources_androidKt.stringResource(com.elbelia.android.R.string.communityevent_emptystate_title, composer2, 6);
            String message;
            // Each message lookup has its own group, so flipping isEnabled between compositions
            // swaps the group rather than reusing the other branch's slots.
            if (viewModel.isEnabled()) {
                composer2.startReplaceableGroup(-556481695);
                message = StringResources_androidKt.stringResource(com.elbelia.android.R.string.communityevent_emptystate_message_moderator, composer2, 6);
                composer2.endReplaceableGroup();
            } else {
                composer2.startReplaceableGroup(-556481581);
                message = StringResources_androidKt.stringResource(com.elbelia.android.R.string.communityevent_emptystate_message_normaluser, composer2, 6);
                composer2.endReplaceableGroup();
            }
            // Extra content shown inside EmptyState. It captures viewModel and
            // onEmptyStateActionClicked, and it reads isEnabled() again each time it runs.
            final class EmptyStateContent extends Lambda implements Function2 {
                EmptyStateContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int changed3) {
                    // When the change mask ANDed with 0xb equals 2 and the composer reports it may
                    // skip, the previous output is kept and nothing below runs.
                    if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(346929006, changed3, -1, "com.elbelia.forum.feature.communityeventlist.CommunityEventListLayout.<anonymous>.<anonymous> (CommunityEventListLayout.kt:110)");
                        }
                        // Only when isEnabled() is true does the lambda emit a full-width button
                        // padded by space_normal; otherwise it emits nothing.
                        if (viewModel.isEnabled()) {
                            androidx.compose.ui.Modifier buttonModifier = ValueClassCalls.padding$default(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0F), PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, composer3, 6), 0.0F, 2, null);
                            String actionText = StringResources_androidKt.stringResource(com.elbelia.android.R.string.communityevent_emptystate_action, composer3, 6);
                            composer3.startReplaceableGroup(-2035778709);
                            // The click wrapper is remembered in a slot. It is rebuilt only when
                            // onEmptyStateActionClicked is a different instance or the slot is
                            // still empty, so the button keeps a stable onClick across
                            // recompositions.
                            boolean actionChanged = composer3.changedInstance(onEmptyStateActionClicked);
                            Function0<Unit> action = onEmptyStateActionClicked;
                            Object rememberedValue = composer3.rememberedValue();
                            if (actionChanged || rememberedValue == Composer.Companion.getEmpty()) {
                                rememberedValue = new EmptyStateActionLambda(action);
                                composer3.updateRememberedValue(rememberedValue);
                            }
                            Function0 onClick = (Function0) rememberedValue;
                            composer3.endReplaceableGroup();
                            PrimaryButtonKt.primaryButton(buttonModifier, false, actionText, 0L, null, onClick, composer3, 0, 26);
                        }
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // The content lambda is wrapped by composableLambda under the same key used in its
            // trace call, so the runtime can track and restart it separately from this body.
            ComposeCalls.EmptyState(null, 0L, painter, title, message, (Function2) ComposableLambdaKt.composableLambda(composer2, 346929006, true, new EmptyStateContent()), composer2, 197120, 3);
            composer2.endReplaceableGroup();
        }
        // The indicator is emitted after the list or empty state, so within the Box it draws over
        // them. It reads isRefreshing() again instead of reusing the earlier value.
        boolean refreshing = viewModel.isRefreshing();
        androidx.compose.ui.Modifier indicatorModifier = boxScope.align(modifierCompanion, alignmentCompanion.getTopCenter());
        // The arrow colour and its background both come from theme attributes resolved through
        // colorFromAttr.
        long indicatorColor = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_swipeRefreshIndicatorColor, composer2, 6);
        ComposeCalls.PullRefreshIndicator(refreshing, pullRefreshState, indicatorModifier, AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_swipeRefreshIndicatorBackground, composer2, 6), indicatorColor, false, composer2, PullRefreshState.$stable << 3, 32);
        // Closes, in order, the content group, the Box node, the node's group and the Box layout
        // group opened above.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        // A full-size Column emitted after the Box as its sibling, not inside it. It holds only
        // the error snackbar.
        androidx.compose.ui.Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
        Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
        composer2.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignmentCompanion.getStart(), composer2, 6);
        composer2.startReplaceableGroup(-1323940314);
        int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap columnLocalMap = composer2.getCurrentCompositionLocalMap();
        Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(columnConstructor);
        } else {
            composer2.useNode();
        }
        Composer columnUpdater = composer2;
        ValueClassCalls.updaterSet(columnUpdater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(columnUpdater, columnLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
        }
        columnMaterializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // ErrorSnackbar receives the view model's snackbar value and a plain modifier.
        CommunityListComposablesKt.ErrorSnackbar(viewModel.getSnackbar(), androidx.compose.ui.Modifier.Companion, composer2, 0);
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns a scope only when this body can be restarted on its own. The
        // lambda registered on that scope re-runs renderEventList with the same arguments.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            androidx.compose.ui.Modifier restartModifier = modifier2;
            final class RestartContent extends Lambda implements Function2 {
                RestartContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int changed3) {
                    // Re-enters through access$renderEventList with the original arguments and the
                    // same defaults. The lowest bit of changed is forced on and passed through
                    // updateChangedFlags.
                    CommunityEventListLayoutKt.access$renderEventList(restartModifier, viewModel, onEmptyStateActionClicked, items, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new RestartContent());
        }
    }

    /**
     * Past-events screen: it renders viewModel.getPastList() through renderEventList, and each row
     * forwards two strings to onCommunityEventClicked.
     */
    public static final void CommunityPastEventListLayout(@Nullable androidx.compose.ui.Modifier modifier, @NotNull final LocaleProvider localizationProvider, @NotNull final CommunityEventListViewModel viewModel, @NotNull final Function2<? super String, ? super String, Unit> onCommunityEventClicked, @NotNull final Function0<Unit> onEmptyStateActionClicked, @Nullable Composer composer, final int changed, final int defaults) {
        androidx.compose.ui.Modifier modifier2;
        // Each checkNotNullParameter throws at once if a non-null argument arrives as null, before
        // any composer group is opened.
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onCommunityEventClicked, "onCommunityEventClicked");
        Intrinsics.checkNotNullParameter(onEmptyStateActionClicked, "onEmptyStateActionClicked");
        Composer composer2 = composer.startRestartGroup(1543528325);
        if ((defaults & 1) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1543528325, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityPastEventListLayout (CommunityEventListLayout.kt:61)");
        }
        // The list is read once per composition; checkNotNullExpressionValue throws if getList()
        // returns null.
        List<EventInfo> list = viewModel.getPastList().getList();
        Intrinsics.checkNotNullExpressionValue(list, "getList(...)");
        Iterable<EventInfo> iterable = list;
        // The list is a Collection, so collectionSizeOrDefault returns its size and the ArrayList
        // holds exactly one lambda per event. The fallback of 10 applies only to iterables that
        // are not collections.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final EventInfo eventInfo : iterable) {
            // One composable row per event, capturing its own EventInfo, the locale provider and
            // the click callback.
            final class PastEventItemContent extends Lambda implements Function2 {
                PastEventItemContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int changed3) {
                    // Same skip rule as the empty-state content: an unchanged mask on a skipping
                    // composer keeps the old row.
                    if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(-1300270220, changed3, -1, "com.elbelia.forum.feature.communityeventlist.CommunityPastEventListLayout.<anonymous>.<anonymous> (CommunityEventListLayout.kt:68)");
                        }
                        LocaleProvider provider = localizationProvider;
                        EventInfo item = eventInfo;
                        Intrinsics.checkNotNullExpressionValue(item, "$it");
                        // eventPast draws this one past-event row and receives the click callback
                        // untouched.
                        CommunityEventItemKt.eventPast(provider, item, onCommunityEventClicked, composer3, 72);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            // Rows are appended in list order, so items matches getPastList().getList() index for
            // index.
            arrayList.add(ComposableLambdaKt.composableLambda(composer2, -1300270220, true, new PastEventItemContent()));
        }
        // Keeps bits 1–3 of changed (changed & 14), ORs in 4160, and moves bits 13–15 down to bits
        // 7–9 ((changed >> 6) & 896). For example, changed = 24582 gives 6 | 4160 | 384 = 4550.
        renderEventList(modifier2, viewModel, onEmptyStateActionClicked, arrayList, composer2, (changed & 14) | 4160 | (changed >> 6) & 896, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Registers a lambda that calls CommunityPastEventListLayout again with the same arguments
        // when only this scope is recomposed.
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            androidx.compose.ui.Modifier restartModifier = modifier2;
            final class PastEventListContent extends Lambda implements Function2 {
                PastEventListContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int changed3) {
                    CommunityEventListLayoutKt.CommunityPastEventListLayout(restartModifier, localizationProvider, viewModel, onCommunityEventClicked, onEmptyStateActionClicked, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new PastEventListContent());
        }
    }

    /**
     * Upcoming-events screen. It follows the same steps as CommunityPastEventListLayout but reads
     * getUpcomingList() and draws each row with eventUpcoming.
     */
    public static final void CommunityUpcomingEventListLayout(@Nullable androidx.compose.ui.Modifier modifier, @NotNull final LocaleProvider localizationProvider, @NotNull final CommunityEventListViewModel viewModel, @NotNull final Function2<? super String, ? super String, Unit> onCommunityEventClicked, @NotNull final Function0<Unit> onEmptyStateActionClicked, @Nullable Composer composer, final int changed, final int defaults) {
        androidx.compose.ui.Modifier modifier2;
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onCommunityEventClicked, "onCommunityEventClicked");
        Intrinsics.checkNotNullParameter(onEmptyStateActionClicked, "onEmptyStateActionClicked");
        Composer composer2 = composer.startRestartGroup(-166004805);
        if ((defaults & 1) != 0) {
            modifier2 = androidx.compose.ui.Modifier.Companion;
        } else {
            modifier2 = modifier;
        }
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-166004805, changed, -1, "com.elbelia.forum.feature.communityeventlist.CommunityUpcomingEventListLayout (CommunityEventListLayout.kt:37)");
        }
        List<EventInfo> list = viewModel.getUpcomingList().getList();
        Intrinsics.checkNotNullExpressionValue(list, "getList(...)");
        Iterable<EventInfo> iterable = list;
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        for (final EventInfo eventInfo : iterable) {
            final class UpcomingEventItemContent extends Lambda implements Function2 {
                UpcomingEventItemContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int changed3) {
                    if ((changed3 & 0xb) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(234912810, changed3, -1, "com.elbelia.forum.feature.communityeventlist.CommunityUpcomingEventListLayout.<anonymous>.<anonymous> (CommunityEventListLayout.kt:44)");
                        }
                        LocaleProvider provider = localizationProvider;
                        EventInfo item = eventInfo;
                        Intrinsics.checkNotNullExpressionValue(item, "$it");
                        // eventUpcoming draws this one upcoming-event row and receives the click
                        // callback untouched.
                        CommunityEventItemKt.eventUpcoming(provider, item, onCommunityEventClicked, composer3, 72);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            arrayList.add(ComposableLambdaKt.composableLambda(composer2, 234912810, true, new UpcomingEventItemContent()));
        }
        // Same mask arithmetic as the past-list screen, since both screens share the same
        // parameter layout.
        renderEventList(modifier2, viewModel, onEmptyStateActionClicked, arrayList, composer2, (changed & 14) | 4160 | (changed >> 6) & 896, 0);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scopeUpdateScope = composer2.endRestartGroup();
        if (scopeUpdateScope != null) {
            androidx.compose.ui.Modifier restartModifier = modifier2;
            final class UpcomingEventListContent extends Lambda implements Function2 {
                UpcomingEventListContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int changed3) {
                    CommunityEventListLayoutKt.CommunityUpcomingEventListLayout(restartModifier, localizationProvider, viewModel, onCommunityEventClicked, onEmptyStateActionClicked, composer3, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
                }
            }
            scopeUpdateScope.updateScope(new UpcomingEventListContent());
        }
    }

    /**
     * Static bridge that forwards all seven arguments unchanged to the private renderEventList;
     * RestartContent uses it to re-enter the function.
     */
    public static final void access$renderEventList(androidx.compose.ui.Modifier modifier, CommunityEventListViewModel viewModel, Function0 onEmptyStateActionClicked, List items, Composer composer, int changed, int defaults) {
        renderEventList(modifier, viewModel, onEmptyStateActionClicked, items, composer, changed, defaults);
    }
}
