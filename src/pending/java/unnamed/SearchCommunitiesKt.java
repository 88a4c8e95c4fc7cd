package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SearchCommunitiesKt {
    /**
     * Composable screen for community search: a pull-to-refresh box holding either the not-found
     * view or results, followed by progress, error and success overlays.
     */
    public static final void SearchCommunitiesLayout(
            boolean onLoadMore,
            @NotNull SearchCommunityViewModel viewModel,
            @Nullable yw1 composer,
            int i
    ) {
        cz5.f(viewModel, "viewModel");
        // Opens a restartable group keyed by this function; the group is closed by the Q calls
        // near the end, and the restart lambda is registered below.
        yw1 composerRestart = composer.h(925544150);
        if (cx1.I()) {
            cx1.U(925544150, i, -1, "com.elbelia.forum.feature.search.community.SearchCommunitiesLayout (SearchCommunitiesLayout.kt:27)");
        }

        // Adapts viewModel.refresh() to a no-argument callback for the pull-refresh state.
        final class RefreshAction extends m45 implements c35 {


            RefreshAction(Object receiver) {
                super(0, receiver, SearchCommunityViewModel.class, "refresh", "refresh()V", 0);
            }

            @Override
            public Object invoke() {
                j();
                return pec.a;
            }

            public final void j() {
                ((SearchCommunityViewModel) this.d).refresh();
            }
        }

        // Pull-refresh state follows viewModel.isRefreshing(); passing 12 as the mask keeps the
        // two 0.0f arguments at their defaults.
        final v89 pullRefreshState = w89.a(
                viewModel.isRefreshing(),
                new RefreshAction(viewModel),
                0.0f,
                0.0f,
                composerRestart,
                0,
                12);

        final androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a_6;
        final androidx.compose.ui.e pullRefresh = t89.d(modifierCompanion, pullRefreshState, false, 2, null);
        // The start and end calls that follow must stay balanced. Every z(...) here is matched by
        // a later Q(), and a mismatch corrupts the composition.
        composerRestart.z(733328855);
        final sd.a alignmentCompanion = sd.a_6;
        final s57 measurePolicy = androidx.compose.foundation.layout.f.g(alignmentCompanion.o(), false, composerRestart, 0);
        composerRestart.z(-1323940314);
        final int compositeKeyHash = dw1.a(composerRestart, 0);
        final ux1 localMap = composerRestart.o();
        final tw1.a companion = tw1.t;
        final c35<tw1> nodeFactory = companion.a();
        final u35<cwa<tw1>, yw1, Integer, pec> modifierMaterializerOf = lh6.c(pullRefresh);
        // Guards that this layout node is being emitted into a supported applier before the node
        // is created.
        if (!(composerRestart.j() instanceof pw)) {
            dw1.c();
        }
        composerRestart.G();
        // While inserting, the node is created with nodeFactory; on recomposition the existing
        // node is reused.
        if (composerRestart.f()) {
            composerRestart.D(nodeFactory);
        } else {
            composerRestart.p();
        }
        final yw1 nodeComposer = tfc.a(composerRestart);
        tfc.c(nodeComposer, measurePolicy, companion.e());
        tfc.c(nodeComposer, localMap, companion.g());
        final s35 setCompositeKeyHash = companion.b();
        // The composite key hash is written only on first insert or when it has changed, which
        // avoids redundant updates.
        if (nodeComposer.f() || !cz5.a(nodeComposer.A(), compositeKeyHash)) {
            nodeComposer.q(compositeKeyHash);
            nodeComposer.v(compositeKeyHash, setCompositeKeyHash);
        }
        modifierMaterializerOf.invoke(cwa.a(cwa.b(composerRestart)), composerRestart, 0);
        composerRestart.z(2058660585);
        final ki0 box = androidx.compose.foundation.layout.h.a;
        // The not-found view is shown only when both results and recommendations are empty;
        // otherwise searchType picks the list.
        if (viewModel.getSearchResults().isEmpty() && viewModel.getRecommendations().isEmpty()) {
            composerRestart.z(-1929085889);
            SearchCommunitiesNotFoundKt.notFound(
                    null,
                    onLoadMore,
                    viewModel,
                    composerRestart,
                    ((i << 3) & 112) | 512,
                    1);
            composerRestart.Q();
        } else {
            composerRestart.z(-1929085776);

            SearchType searchType = viewModel.getSearchType();
            switch (searchType) {
                case SEARCH:
                    composerRestart.z(-1929085676);
                    SearchResultsKt.searchResults(
                            null,
                            onLoadMore,
                            viewModel,
                            composerRestart,
                            ((i << 3) & 112) | 512,
                            1);
                    composerRestart.Q();
                    break;
                case RECOMMENDATION:
                    composerRestart.z(-1929085436);
                    SearchCommunitiesNotFoundKt.recommendationList(
                            null,
                            onLoadMore,
                            viewModel,
                            composerRestart,
                            ((i << 3) & 112) | 512,
                            1);
                    composerRestart.Q();
                    break;
                // Other search types draw nothing, but they still open and close their own group
                // so group keys stay stable between branches.
                default:
                    composerRestart.z(-1929085247);
                    composerRestart.Q();
                    break;
            }

            composerRestart.Q();
        }

        final boolean refreshing = viewModel.isRefreshing();
        // The refresh indicator is drawn last inside the box, aligned by alignmentCompanion.m(),
        // so it sits above the content.
        final androidx.compose.ui.e indicatorModifier = box.a(
                modifierCompanion,
                alignmentCompanion.m());
        final long indicatorColor = ThemeAttrs.color(
                com.elbelia.android.R.attr.kk_swipeRefreshIndicatorColor,
                composerRestart,
                6);
        r89.d(
                refreshing,
                pullRefreshState,
                indicatorModifier,
                ThemeAttrs.color(
                        com.elbelia.android.R.attr.kk_swipeRefreshIndicatorBackground,
                        composerRestart,
                        6),
                indicatorColor, false,
                composerRestart,
                v89.j << 3,
                32);
        // These calls close, in order, the box content group, the layout node, and the two outer
        // groups opened around it.
        composerRestart.Q();
        composerRestart.t();
        composerRestart.Q();
        composerRestart.Q();

        final class DismissAction extends m45 implements c35 {


            DismissAction(Object receiver) {
                super(0, receiver, SearchCommunityViewModel.class, "dismissProgressDialog", "dismissProgressDialog()V", 0);
            }

            @Override
            public Object invoke() {
                j();
                return pec.a;
            }

            public final void j() {
                ((SearchCommunityViewModel) this.d).dismissProgressDialog();
            }
        }

        // The dialog is driven by viewModel state and closes through dismissProgressDialog.
        DialogEffectKt.progressDialog(
                viewModel.getProgressDialogState(),
                new DismissAction(viewModel),
                composerRestart,
                0,
                0);

        final androidx.compose.ui.e errorModifier = androidx.compose.foundation.layout.t.A(
                modifierCompanion,
                alignmentCompanion.a(),
                false,
                2,
                null);

        // Errors and successes each get their own full-width modifier aligned with
        // alignmentCompanion.a().
        MessagesKt.showErrors(
                viewModel.getErrorMessage(),
                errorModifier,
                composerRestart,
                48,
                0);

        final androidx.compose.ui.e successModifier = androidx.compose.foundation.layout.t.A(
                modifierCompanion,
                alignmentCompanion.a(),
                false,
                2,
                null);

        MessagesKt.showSuccess(
                viewModel.getSuccessMessage(),
                successModifier,
                composerRestart,
                48,
                0);

        if (cx1.I())
            cx1.T();

        // k() is null when nothing was read that could trigger a recomposition; in that case no
        // restart lambda is registered.
        cba scopeUpdateScope = composerRestart.k();
        if (scopeUpdateScope != null) {
            final class RestartAction extends ve6 implements s35 {
                RestartAction() {
                    super(2);
                }

                @Override
                public Object invoke(Object o, Object o1) {
                    invoke((yw1) o, ((Number) o1).intValue());
                    return pec.a;
                }

                public final void invoke(@Nullable yw1 composer1, int changed) {
                    // Re-invokes this function with the same arguments; ip9.a(i | 1) marks the
                    // call as a forced restart.
                    SearchCommunitiesKt.SearchCommunitiesLayout(
                            onLoadMore,
                            viewModel,
                            composer1,
                            ip9.a(
                                    i | 1));
                }
            }
            scopeUpdateScope.a(new RestartAction());
        }
    }
}
