/*
 * Draws the community events screen in Compose from the view model's state and sends user actions
 * back to it. layoutCommunityEvents reads the ScreenUIState from getMessageLayout and the thread
 * list from getBinding. It then builds a Scaffold with an up-navigation top bar and a
 * pull-to-refresh Box holding the main content, refresh indicator, loading overlay and error
 * snackbar. mainContent chooses between the event list and an empty state, and eventList wraps
 * each thread in an item composable for LoadMoreList. Events reach
 * CommunityEventsViewModel.onEvent through OnEventReference for item actions and dismissal, and
 * through RefreshAction for pulls; each of the three composable functions registers a restart
 * lambda so Compose can re-run it alone with the same arguments.
 */
package com.elbelia.android.communitydiscovery.communityevents;

import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.Alignment;
import androidx.compose.runtime.Applier;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import com.elbelia.android.R;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import unnamed.ComposeCalls;
import androidx.compose.ui.res.PainterResources_androidKt;
import unnamed.ForumThread;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;
import unnamed.ItemCommunityEventKt;
import unnamed.AttrColorsKt;
import kotlin.jvm.internal.Lambda;
import androidx.compose.ui.layout.LayoutKt;
import unnamed.CommunityListComposablesKt;
import unnamed.LocaleProvider;
import androidx.compose.ui.layout.MeasurePolicy;
import unnamed.ValueClassCalls;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.ScopeUpdateScope;
import unnamed.ScreenUIState;
import androidx.compose.runtime.SkippableUpdater;
import androidx.compose.ui.res.StringResources_androidKt;
import unnamed.TopAppBars;
import kotlin.Unit;

public final class LayoutCommunityEventsKt {
    /**
     * Entry composable for the screen; the trailing composer and changed arguments follow
     * Compose's calling convention, with changed carrying the caller's knowledge of which
     * arguments changed.
     */
    public static final void layoutCommunityEvents(@NotNull LocaleProvider localizationProvider, @NotNull CommunityEventsViewModel viewModel, @NotNull Function0<Unit> navigateUp, @Nullable Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(localizationProvider, "localizationProvider");
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(navigateUp, "navigateUp");
        // Opens the restart group for this function; it is closed by endRestartGroup below, whose
        // scope lets Compose re-run just this function later.
        Composer restartComposer = composer.startRestartGroup(67352827);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(67352827, changed, -1, "com.elbelia.android.communitydiscovery.communityevents.LayoutCommunityEvents (LayoutCommunityEvents.kt:41)");
        }
        // Both values are taken once per run of this function and captured by the local lambda
        // classes, so the top bar, box content and restart lambda all see the same snapshot.
        ScreenUIState screenUIState = viewModel.getMessageLayout().getValue();
        List<ForumThread> events = viewModel.getBinding();
        // Top-bar slot content for the Scaffold; it captures navigateUp.
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composerArg, Object changedArg) {
                invoke((Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-855649706, innerChanged, -1, "com.elbelia.android.communitydiscovery.communityevents.LayoutCommunityEvents.<anonymous> (LayoutCommunityEvents.kt:46)");
                    }
                    // Title text comes from R.string.communitiesEventsTitle, and navigateUp
                    // becomes the top bar's up action.
                    TopAppBars.navigationUpTopAppBarText(StringResources_androidKt.stringResource(R.string.communitiesEventsTitle, innerComposer, 0), navigateUp, null, 0.0F, innerComposer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Body slot for the Scaffold, called with the padding the Scaffold reserves around its
        // bars.
        final class ScaffoldContent extends Lambda implements Function3 {
            ScaffoldContent() {
                super(3);
            }

            public final void invoke(@NotNull PaddingValues contentPadding, @Nullable Composer innerComposer, int innerChanged) {
                Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
                // When the caller supplied no change info for the padding, the composer is asked
                // whether it differs from last time, and the answer is folded into innerChanged
                // before the skip check.
                if ((innerChanged & 14) == 0) {
                    innerChanged |= innerComposer.changed(contentPadding) ? 4 : 2;
                }
                if ((innerChanged & 0x5B) == 18 && innerComposer.getSkipping()) {
                    innerComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1404027133, innerChanged, -1, "com.elbelia.android.communitydiscovery.communityevents.LayoutCommunityEvents.<anonymous> (LayoutCommunityEvents.kt:52)");
                    }
                    // The refresh indicator follows isRefreshing, and a pull sends CommunityEventsEvent.Refresh
                    // to the view model.
                    PullRefreshState pullRefreshState = ComposeCalls.rememberPullRefreshState(screenUIState.isRefreshing(), new RefreshAction(viewModel), 0.0F, 0.0F, innerComposer, 0, 12);
                    Modifier.Companion companion = Modifier.Companion;
                    // pullRefresh is the outer modifier and padding the inner one, so the gesture
                    // area covers the whole body while the children are inset by contentPadding.
                    Modifier modifier = PaddingKt.padding(PullRefreshKt.pullRefresh(companion, pullRefreshState, true), contentPadding);
                    // The groups opened from here, together with the Box node, must close in
                    // reverse order at the end of this block; dropping or reordering any one
                    // corrupts the composer's slot table.
                    innerComposer.startReplaceableGroup(733328855);
                    Alignment.Companion alignment = Alignment.Companion;
                    // Children stack from the top-start corner unless they align themselves.
                    MeasurePolicy measurePolicy = BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, innerComposer, 0);
                    innerComposer.startReplaceableGroup(-1323940314);
                    int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(innerComposer, 0);
                    CompositionLocalMap currentCompositionLocalMap = innerComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
                    Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
                    if (!(innerComposer.getApplier() instanceof Applier)) {
                        ComposablesKt.invalidApplier();
                    }
                    // Emits the Box layout node, creating it on first composition
                    innerComposer.startReusableNode();
                    // On first composition a new layout node is created; on later ones the
                    // existing node is reused and only changed properties are written.
                    if (innerComposer.getInserting()) {
                        innerComposer.createNode(factory);
                    } else {
                        innerComposer.useNode();
                    }
                    Composer updater = innerComposer;
                    ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // The composite key hash is written to the node only on insertion or when it
                    // differs from the remembered one.
                    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
                        updater.updateRememberedValue(compositeKeyHash);
                        updater.apply(compositeKeyHash, setCompositeKeyHash);
                    }
                    // Applies the modifier chain, pull refresh plus padding, to the Box node.
                    materializer.invoke(ValueClassCalls.skippableUpdater(innerComposer), innerComposer, 0);
                    innerComposer.startReplaceableGroup(2058660585);
                    BoxScope boxScope = BoxScopeInstance.INSTANCE;
                    // Box draws its children in emission order, so the list comes first and the
                    // indicator, overlay and snackbar are drawn above it.
                    LayoutCommunityEventsKt.mainContent(localizationProvider, screenUIState, events, new OnEventReference(viewModel), innerComposer, 520);
                    boolean refreshing = screenUIState.isRefreshing();
                    Modifier indicatorModifier = boxScope.align(companion, alignment.getTopCenter());
                    // Both indicator colors come from theme attributes, so they follow the active
                    // theme.
                    long contentColor = AttrColorsKt.colorFromAttr(R.attr.kk_swipeRefreshIndicatorColor, innerComposer, 0);
                    // The indicator reads the same refreshing flag and state object as the
                    // pullRefresh modifier, keeping the gesture and the spinner in step.
                    ComposeCalls.PullRefreshIndicator(refreshing, pullRefreshState, indicatorModifier, AttrColorsKt.colorFromAttr(R.attr.kk_swipeRefreshIndicatorBackground, innerComposer, 0), contentColor, false, innerComposer, PullRefreshState.$stable << 3, 32);
                    // Covers the content while isBlocking is true.
                    CommunityListComposablesKt.LoadingOverlay(screenUIState.isBlocking(), null, innerComposer, 0, 2);
                    // The snackbar sits at the bottom center and shows whatever the view model's
                    // error holder carries.
                    CommunityListComposablesKt.ErrorSnackbar(viewModel.getErrorMessageHolder(), boxScope.align(companion, alignment.getBottomCenter()), innerComposer, 0);
                    innerComposer.endReplaceableGroup();
                    innerComposer.endNode();
                    innerComposer.endReplaceableGroup();
                    innerComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object paddingArg, Object composerArg, Object changedArg) {
                invoke((PaddingValues) paddingArg, (Composer) composerArg, ((Number) changedArg).intValue());
                return Unit.INSTANCE;
            }
        }
        // Only the top bar and body slots are supplied, and every other Scaffold parameter is left
        // at its default. The lambda keys match the keys traced inside TopBarContent and
        // ScaffoldContent.
        ComposeCalls.Scaffold(null, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -855649706, true, new TopBarContent()), null, null, null, 0, false, null, false, null,
                0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1404027133, true, new ScaffoldContent()), restartComposer, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup returns null when nothing in the group can trigger recomposition;
        // otherwise the scope gets a lambda that calls this function again with the same captured
        // arguments.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class LayoutRestart extends Lambda implements Function2 {
                LayoutRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    LayoutCommunityEventsKt.layoutCommunityEvents(localizationProvider, viewModel, navigateUp, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new LayoutRestart());
        }
    }

    /**
     * Fills the available space with a Column holding either the event list or an empty-state
     * illustration.
     */
    private static final void mainContent(LocaleProvider localizationProvider, ScreenUIState screenUIState, List<ForumThread> events, Function1<? super CommunityEventsEvent, Unit> onEvent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(-2017915461);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-2017915461, changed, -1, "com.elbelia.android.communitydiscovery.communityevents.MainContent (LayoutCommunityEvents.kt:85)");
        }
        Modifier modifier = SizeKt.fillMaxSize(Modifier.Companion, 1.0F);
        restartComposer.startReplaceableGroup(-483455358);
        MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), restartComposer, 0);
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap currentCompositionLocalMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = companion.getConstructor();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(modifier);
        // invalidApplier aborts composition when the composer is not driving UI nodes.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        // Emits the Column layout node, creating it on first composition
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        ValueClassCalls.updaterSet(updater, measurePolicy, companion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 blockSetter = companion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
            updater.updateRememberedValue(compositeKeyHash);
            updater.apply(compositeKeyHash, blockSetter);
        }
        materializer.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Each branch has its own replaceable group with a distinct key, so switching between the
        // list and the empty state replaces the content instead of reusing the other branch's
        // slots.
        if (!screenUIState.isEmptyStateVisible()) {
            restartComposer.startReplaceableGroup(-226319467);
            // changed & 7168 keeps only the change bits for the fourth argument, which is onEvent
            // in both this function and eventList, so the caller's knowledge about onEvent passes
            // straight through.
            LayoutCommunityEventsKt.eventList(localizationProvider, events, screenUIState.isLoadingMore(), onEvent, restartComposer, changed & 7168 | 0x48);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(-226319276);
            // The empty state uses the blueguy_mantab drawable and the literal text "Community
            // Events" for both of its text arguments.
            ComposeCalls.EmptyState(null, 0L, PainterResources_androidKt.painterResource(R.drawable.blueguy_mantab, restartComposer, 0), "Community Events", "Community Events", null, restartComposer, 27648, 35);
            restartComposer.endReplaceableGroup();
        }
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class MainContentRestart extends Lambda implements Function2 {
                MainContentRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    LayoutCommunityEventsKt.mainContent(localizationProvider, screenUIState, events, onEvent, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new MainContentRestart());
        }
    }

    /**
     * Turns each thread into an item composable and hands the items, with a cached dismiss
     * callback, to LoadMoreList.
     */
    private static final void eventList(LocaleProvider localizationProvider, List<ForumThread> events, boolean isLoadingMore, Function1<? super CommunityEventsEvent, Unit> onEvent, Composer composer, int changed) {
        Composer restartComposer = composer.startRestartGroup(1846830690);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1846830690, changed, -1, "com.elbelia.android.communitydiscovery.communityevents.EventList (LayoutCommunityEvents.kt:111)");
        }
        // Padding of R.dimen.space_normal for the first padding argument, while the second stays
        // at its default.
        Modifier modifier = ValueClassCalls.padding$default(Modifier.Companion, PrimitiveResources_androidKt.dimensionResource(R.dimen.space_normal, restartComposer, 0), 0.0F, 2, null);
        Iterable<ForumThread> iterable = events;
        // collectionSizeOrDefault returns the list's size, so for 25 threads the array list is
        // presized to 25.
        ArrayList items = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
        // Each item lambda captures its own thread, and rendering is deferred until LoadMoreList
        // invokes it.
        for (ForumThread event : iterable) {
            final class EventItemContent extends Lambda implements Function2 {
                EventItemContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    if ((innerChanged & 11) == 2 && innerComposer.getSkipping()) {
                        innerComposer.skipToGroupEnd();
                    } else {
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventStart(753975243, innerChanged, -1, "com.elbelia.android.communitydiscovery.communityevents.EventList.<anonymous>.<anonymous> (LayoutCommunityEvents.kt:119)");
                        }
                        // Interactions inside an item travel back through the shared onEvent.
                        ItemCommunityEventKt.renderItemCommunityEvent(localizationProvider, event, onEvent, innerComposer, 72);
                        if (ComposerKt.isTraceInProgress()) {
                            ComposerKt.traceEventEnd();
                        }
                    }
                }
            }
            items.add(ComposableLambdaKt.composableLambda(restartComposer, 753975243, true, new EventItemContent()));
        }
        // This group caches one DismissAction, and the onEvent bits of changed (mask 7168) decide
        // whether to rebuild it. With bits 0, 0 ^ 3072 = 3072 > 2048, so the composer compares
        // onEvent itself. With bits 2048 the first test fails, but 2048 & 3072 == 2048, so the
        // callback is rebuilt. With bits 1024, 1024 ^ 3072 = 2048, which is not above 2048, and
        // 1024 & 3072 is not 2048, so the cached one is kept.
        restartComposer.startReplaceableGroup(-1266222178);
        // The remembered callback is recreated only when onEvent changed
        boolean invalid = (changed & 7168 ^ 3072) > 2048 && restartComposer.changed(onEvent) || (changed & 3072) == 2048;
        Object cached = restartComposer.rememberedValue();
        // Composer's Empty marker means nothing has been remembered yet, so the first composition
        // always builds the callback.
        if (invalid || cached == Composer.Companion.getEmpty()) {
            final class DismissAction extends Lambda implements Function0 {
                DismissAction() {
                    super(0);
                }

                @Override
                public Object invoke() {
                    dismiss();
                    return Unit.INSTANCE;
                }

                /**
                 * Sends CommunityEventsEvent.Dismiss through the same onEvent path that item interactions use.
                 */
                public final void dismiss() {
                    // Dismissal carries no thread, only the Dismiss event.
                    onEvent.invoke(CommunityEventsEvent.Dismiss.INSTANCE);
                }
            }
            cached = new DismissAction();
            // Storing it returns the same instance on later passes until onEvent changes.
            restartComposer.updateRememberedValue(cached);
        }
        Function0 dismissAction = (Function0) cached;
        restartComposer.endReplaceableGroup();
        // LoadMoreList compares every argument itself (changed 0); its divider takes its default.
        CommunityListComposablesKt.LoadMoreList(modifier, dismissAction, isLoadingMore, items, null, restartComposer, 0, 16);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Same restart pattern as the other two composables, re-running eventList with the
        // captured list, flag and callback.
        ScopeUpdateScope scope = restartComposer.endRestartGroup();
        if (scope != null) {
            final class EventListRestart extends Lambda implements Function2 {
                EventListRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object composerArg, Object changedArg) {
                    invoke((Composer) composerArg, ((Number) changedArg).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer innerComposer, int innerChanged) {
                    LayoutCommunityEventsKt.eventList(localizationProvider, events, isLoadingMore, onEvent, innerComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }
            }
            scope.updateScope(new EventListRestart());
        }
    }

    /**
     * Bound reference to the view model's onEvent, so every CommunityEventsEvent from the list reaches
     * CommunityEventsViewModel.onEvent.
     */
    private static final class OnEventReference extends FunctionReferenceImpl implements Function1 {
        OnEventReference(Object receiver) {
            // The arity, the receiver, and the owner class, name and JVM signature of onEvent
            // describe the target; invoke below calls the receiver directly.
            super(1, receiver, CommunityEventsViewModel.class, "onEvent",
                    "onEvent(Lcom/elbelia/android/communitydiscovery/communityevents/CommunityEventsEvent;)V", 0);
        }

        @Override
        public Object invoke(Object event) {
            invoke((CommunityEventsEvent) event);
            return Unit.INSTANCE;
        }

        public final void invoke(@NotNull CommunityEventsEvent event) {
            // "p0" is the parameter name reported if a null event arrives.
            Intrinsics.checkNotNullParameter(event, "p0");
            ((CommunityEventsViewModel) receiver).onEvent(event);
        }
    }

    /**
     * Pull-to-refresh callback: each pull sends the same Refresh event the activity sends from
     * onCreate.
     */
    private static final class RefreshAction extends Lambda implements Function0 {
        /**
         * The view model is captured when the Scaffold body builds this action, so each refresh
         * goes to that instance.
         */
        final CommunityEventsViewModel viewModel;

        RefreshAction(CommunityEventsViewModel viewModel) {
            super(0);
            this.viewModel = viewModel;
        }

        @Override
        public Object invoke() {
            refresh();
            return Unit.INSTANCE;
        }

        public final void refresh() {
            viewModel.onEvent(CommunityEventsEvent.Refresh.INSTANCE);
        }
    }
}
