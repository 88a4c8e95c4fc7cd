/*
 * Composes the community search screen from a SearchCommunityViewModel: a pull-to-refresh box
 * whose content is chosen from the search and recommendation results, with a refresh indicator at
 * its top center, followed by a join progress dialog and error and success snackbars placed after
 * the box. The view model holds all state, and its refresh and clearJoiningState methods are
 * passed as function references. Composer groups open and close in strictly nested pairs.
 * endRestartGroup may return a scope, and a restart lambda is registered in it so recomposition
 * can rerun the function with the same arguments.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

public final class SearchCommunitiesKt {
    /**
     * onLoadMore is passed unchanged to whichever content composable runs, and i carries the
     * caller's change flags for this call.
     */
    public static final void SearchCommunitiesLayout(
            boolean onLoadMore,
            @NotNull SearchCommunityViewModel viewModel,
            @Nullable Composer composer,
            int i
    ) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        // The restart group opened here must be closed by endRestartGroup at the end, and every
        // group opened in between is closed before that call.
        Composer composerRestart = composer.startRestartGroup(925544150);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(925544150, i, -1, "com.elbelia.forum.feature.search.community.SearchCommunitiesLayout (SearchCommunitiesLayout.kt:27)");
        }

        // Function reference to viewModel.refresh, used as the pull-refresh callback; invoke runs
        // refresh and returns Unit.
        final class RefreshAction extends FunctionReferenceImpl implements Function0 {


            RefreshAction(Object receiver) {
                super(0, receiver, SearchCommunityViewModel.class, "refresh", "refresh()V", 0);
            }

            @Override
            public Object invoke() {
                j();
                return Unit.INSTANCE;
            }

            public final void j() {
                ((SearchCommunityViewModel) this.receiver).refresh();
            }
        }

        // Pull-refresh state follows viewModel.isLoading(); passing 12 as the mask keeps the
        // two 0.0f arguments at their defaults.
        final PullRefreshState pullRefreshState = ComposeCalls.rememberPullRefreshState(
                viewModel.isLoading(),
                new RefreshAction(viewModel),
                0.0f,
                0.0f,
                composerRestart,
                0,
                12);

        final androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Attaches the pull gesture to the box with the gesture enabled, so dragging drives
        // pullRefreshState.
        final androidx.compose.ui.Modifier pullRefresh = PullRefreshKt.pullRefresh(modifierCompanion, pullRefreshState, true);
        // This group, the one opened two steps later, the reusable node and the content group are
        // closed in reverse order by the four calls after the indicator.
        composerRestart.startReplaceableGroup(733328855);
        final Alignment.Companion alignmentCompanion = Alignment.Companion;
        // Children stack at the top start, and minimum constraints are not passed on to them.
        final androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, composerRestart, 0);
        composerRestart.startReplaceableGroup(-1323940314);
        // The key hash and composition locals are read now so they can be written onto the box
        // node below.
        final int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composerRestart, 0);
        final CompositionLocalMap localMap = composerRestart.getCurrentCompositionLocalMap();
        final ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        final Function0<ComposeUiNode> nodeFactory = companion.getConstructor();
        final Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> modifierMaterializerOf = LayoutKt.modifierMaterializerOf(pullRefresh);
        if (!(composerRestart.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composerRestart.startReusableNode();
        // On the first composition a new layout node is built from the factory; on later passes
        // the existing node is reused.
        if (composerRestart.getInserting()) {
            composerRestart.createNode(nodeFactory);
        } else {
            composerRestart.useNode();
        }
        final Composer nodeComposer = composerRestart;
        ValueClassCalls.updaterSet(nodeComposer, measurePolicy, companion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(nodeComposer, localMap, companion.getSetResolvedCompositionLocals());
        final Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        // The key hash is written to the node only when inserting or when it differs from the
        // remembered value, so an unchanged hash is not applied again.
        if (nodeComposer.getInserting() || !Intrinsics.areEqual(nodeComposer.rememberedValue(), compositeKeyHash)) {
            nodeComposer.updateRememberedValue(compositeKeyHash);
            nodeComposer.apply(compositeKeyHash, setCompositeKeyHash);
        }
        // Applies the pull-refresh modifier to the node.
        modifierMaterializerOf.invoke(ValueClassCalls.skippableUpdater(composerRestart), composerRestart, 0);
        composerRestart.startReplaceableGroup(2058660585);
        final BoxScope box = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
        // The not-found view shows only when both lists are empty; if either list has items, the
        // search type decides. In every content call here, (i << 3) & 112 moves this function's
        // flags for onLoadMore into the callee's second-parameter slot, 512 sets a bit in the
        // third slot for viewModel, and the trailing 1 marks the null first argument as defaulted.
        if (viewModel.searchResults().isEmpty() && viewModel.recommendedResults().isEmpty()) {
            composerRestart.startReplaceableGroup(-1929085889);
            SearchCommunitiesNotFoundKt.newCommunitiesNotFound(
                    null,
                    onLoadMore,
                    viewModel,
                    composerRestart,
                    ((i << 3) & 112) | 512,
                    1);
            composerRestart.endReplaceableGroup();
        } else {
            composerRestart.startReplaceableGroup(-1929085776);

            // Switching on a null searchType throws NullPointerException. Each case opens a group
            // with its own key, so moving between cases replaces the shown content instead of
            // reusing it.
            CommunitySearchType searchType = viewModel.searchType();
            switch (searchType) {
                case SEARCH:
                    composerRestart.startReplaceableGroup(-1929085676);
                    SearchResultsKt.searchResults(
                            null,
                            onLoadMore,
                            viewModel,
                            composerRestart,
                            ((i << 3) & 112) | 512,
                            1);
                    composerRestart.endReplaceableGroup();
                    break;
                case RECOMMENDATION:
                    composerRestart.startReplaceableGroup(-1929085436);
                    SearchCommunitiesNotFoundKt.relatedCommunitiesNotFound(
                            null,
                            onLoadMore,
                            viewModel,
                            composerRestart,
                            ((i << 3) & 112) | 512,
                            1);
                    composerRestart.endReplaceableGroup();
                    break;
                // Any other type opens and closes an empty group, so nothing is shown.
                default:
                    composerRestart.startReplaceableGroup(-1929085247);
                    composerRestart.endReplaceableGroup();
                    break;
            }

            composerRestart.endReplaceableGroup();
        }

        // The indicator reads isLoading again, so it spins while the same flag that feeds
        // pullRefreshState is true.
        final boolean refreshing = viewModel.isLoading();
        final androidx.compose.ui.Modifier indicatorModifier = box.align(
                modifierCompanion,
                alignmentCompanion.getTopCenter());
        // Indicator colors come from theme attributes, and the background color is passed before
        // this one.
        final long indicatorColor = AttrColorsKt.colorFromAttr(
                com.elbelia.android.R.attr.kk_swipeRefreshIndicatorColor,
                composerRestart,
                6);
        ComposeCalls.PullRefreshIndicator(
                refreshing,
                pullRefreshState,
                indicatorModifier,
                AttrColorsKt.colorFromAttr(
                        com.elbelia.android.R.attr.kk_swipeRefreshIndicatorBackground,
                        composerRestart,
                        6),
                indicatorColor, false,
                composerRestart,
                PullRefreshState.$stable << 3,
                32);
        // Closes the content group, the box node and the two outer groups, in reverse order of
        // opening.
        composerRestart.endReplaceableGroup();
        composerRestart.endNode();
        composerRestart.endReplaceableGroup();
        composerRestart.endReplaceableGroup();

        // Function reference to viewModel.clearJoiningState, given to the progress dialog as its
        // dismiss callback.
        final class DismissAction extends FunctionReferenceImpl implements Function0 {


            DismissAction(Object receiver) {
                super(0, receiver, SearchCommunityViewModel.class, "clearJoiningState", "clearJoiningState()V", 0);
            }

            @Override
            public Object invoke() {
                j();
                return Unit.INSTANCE;
            }

            public final void j() {
                ((SearchCommunityViewModel) this.receiver).clearJoiningState();
            }
        }

        // The dialog shows while a join runs and closes through clearJoiningState.
        MemberListComposablesKt.ProgressDialog(
                viewModel.isJoining(),
                new DismissAction(viewModel),
                composerRestart,
                0);

        // This runs after the box is closed, so both snackbars are siblings of the box in the
        // caller's layout. Each wraps its height and is aligned to the bottom.
        final androidx.compose.ui.Modifier errorModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(
                modifierCompanion,
                alignmentCompanion.getBottom(),
                false);

        CommunityListComposablesKt.ErrorSnackbar(
                viewModel.errorMessages(),
                errorModifier,
                composerRestart,
                48);

        final androidx.compose.ui.Modifier successModifier = androidx.compose.foundation.layout.SizeKt.wrapContentHeight(
                modifierCompanion,
                alignmentCompanion.getBottom(),
                false);

        CommunityListComposablesKt.SuccessSnackbar(
                viewModel.successMessages(),
                successModifier,
                composerRestart,
                48);

        // Ends the trace section, which was started only when tracing was active.
        if (ComposerKt.isTraceInProgress())
            ComposerKt.traceEventEnd();

        // A null scope means no restart is needed, so no restart lambda is registered.
        ScopeUpdateScope scopeUpdateScope = composerRestart.endRestartGroup();
        if (scopeUpdateScope != null) {
            // Captures onLoadMore, viewModel and i so recomposition can rerun this function.
            final class RestartAction extends Lambda implements Function2 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((Composer) o, ((Number) o1).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer1, int changed) {
                    // Re-invokes this function with the same arguments; RecomposeScopeImplKt.updateChangedFlags(i | 1) marks the
                    // call as a forced restart.
                    SearchCommunitiesKt.SearchCommunitiesLayout(
                            onLoadMore,
                            viewModel,
                            composer1,
                            RecomposeScopeImplKt.updateChangedFlags(
                                    i | 1));
                }
            }
            scopeUpdateScope.updateScope(new RestartAction());
        }
    }
}
