package unnamed;

import androidx.compose.foundation.layout.q;

import com.elbelia.forum.model.Category;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Composable screens for the community index. The Composer calls come in strict pairs (start/end
 * group, node create/reuse, remembered slot reads and writes) and must stay in the same order on
 * every pass, or slot positions stop matching.
 */
public final class CommunityIndexLayoutKt {

    /**
     * Lays out a scaffold with a toolbar and a body holding the community list plus a message
     * host. The four callbacks must not be null; the int carries the caller's change flags for
     * skipping.
     */
    public static final void CommunityIndexScreen(@NotNull final CommunityIndexViewModel viewModel,
                                                  @NotNull final Function0<Unit> onNavigationClicked,
                                                  @NotNull final Function1<? super Category, Unit> onCommunityClicked,
                                                  @NotNull final Function0<Unit> onCreateCommunityClicked,
                                                  @Nullable Composer composer, final int i) {
        Intrinsics.f(viewModel, "viewModel");
        Intrinsics.f(onNavigationClicked, "onNavigationClicked");
        Intrinsics.f(onCommunityClicked, "onCommunityClicked");
        Intrinsics.f(onCreateCommunityClicked, "onCreateCommunityClicked");
        Composer restartComposer = composer.h(-1575379071);
        if (ComposerKt.I()) {
            ComposerKt.U(-1575379071, i, -1, "com.elbelia.android.communityindex.LayoutCommunityIndex (LayoutCommunityIndex.kt:40)");
        }
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer2, Object changed) {
                invoke((Composer) composer2, ((Number) changed).intValue());
                return Unit.a;
            }

            public final void invoke(@Nullable Composer composer2, int i2) {
                // When the change bits say nothing changed and the composer allows skipping, the
                // whole toolbar is skipped.
                if ((i2 & 11) == 2 && composer2.i()) {
                    composer2.K();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.U(-1879549476, i2, -1, "com.elbelia.android.communityindex.LayoutCommunityIndex.<anonymous> (LayoutCommunityIndex.kt:43)");
                }
                String title = ibb.b(CommunityIndexStrings.title, composer2, 0);
                // The click handler is remembered and only rebuilt when the callback instance
                // changes, so the toolbar is not recomposed merely because a new lambda was
                // allocated.
                composer2.z(184956275);
                boolean changed = composer2.S(onNavigationClicked);
                Function0<Unit> navigationCallback = onNavigationClicked;
                Object remembered = composer2.A();
                // The empty-slot check also covers first composition, when nothing has been
                // remembered yet.
                if (changed || remembered == Composer.a.a()) {
                    remembered = new NavigationClickHandler(navigationCallback);
                    composer2.q(remembered);
                }
                Function0 navigationClick = (Function0) remembered;
                composer2.Q();
                AppToolbarKt.AppToolbar(title, navigationClick, null, 0.0f, composer2, 0, 12);
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            @Override
            public Object invoke(Object padding, Object composer2, Object changed) {
                invoke((ug8) padding, (Composer) composer2, ((Number) changed).intValue());
                return Unit.a;
            }

            public final void invoke(@NotNull ug8 it, @Nullable Composer composer2, int i2) {
                Intrinsics.f(it, "it");
                // Records whether the padding changed (4) or stayed the same (2) when the caller
                // left those bits open, so the skip check below can rely on them.
                if ((i2 & 14) == 0) {
                    i2 |= composer2.S(it) ? 4 : 2;
                }
                if ((i2 & 91) == 18 && composer2.i()) {
                    composer2.K();
                    return;
                }
                if (ComposerKt.I()) {
                    ComposerKt.U(927927683, i2, -1, "com.elbelia.android.communityindex.LayoutCommunityIndex.<anonymous> (LayoutCommunityIndex.kt:49)");
                }
                androidx.compose.ui.e.a modifierCompanion = androidx.compose.ui.e.a;
                androidx.compose.ui.e boxModifier = androidx.compose.foundation.c.d(androidx.compose.foundation.layout.t.d(modifierCompanion,
                        0.0f, 1, null), bw1.a(CommunityIndexColors.background, composer2, 0), null, 2, null);
                CommunityIndexViewModel communityIndexViewModel = viewModel;
                Function1<? super Category, Unit> function1 = onCommunityClicked;
                Function0<Unit> function0 = onCreateCommunityClicked;
                composer2.z(733328855);
                Alignment.a alignment = Alignment.a;
                MeasurePolicy measurePolicy = androidx.compose.foundation.layout.f.g(alignment.o(), false, composer2, 0);
                composer2.z(-1323940314);
                int compositeKeyHash = ComposablesKt.a(composer2, 0);
                ux1 localMap = composer2.o();
                ComposeUiNode.a node = ComposeUiNode.t;
                Function0<ComposeUiNode> factory = node.a();
                Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = lh6.c(boxModifier);
                // Emitting a layout node requires a UI applier; any other composer target is
                // rejected before the node is created.
                if (!(composer2.j() instanceof Applier)) {
                    ComposablesKt.c();
                }
                composer2.G();
                // Creates the box node while inserting and reuses the existing one on
                // recomposition, so the node count stays stable.
                if (composer2.f()) {
                    composer2.D(factory);
                } else {
                    composer2.p();
                }
                Composer updater = Updater.a(composer2);
                Updater.c(updater, measurePolicy, node.e());
                Updater.c(updater, localMap, node.g());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.b();
                // The key hash is written only on insert or when it differs, which avoids touching
                // the node on every pass.
                if (updater.f() || !Intrinsics.a(updater.A(), Integer.valueOf(compositeKeyHash))) {
                    updater.q(Integer.valueOf(compositeKeyHash));
                    updater.v(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                content.invoke(SkippableUpdater.a(SkippableUpdater.b(composer2)), composer2, 0);
                composer2.z(2058660585);
                ki0 boxScope = androidx.compose.foundation.layout.h.a;
                // The scaffold padding is applied to the content so the list does not sit under
                // the toolbar.
                CommunityIndexContent(q.h(modifierCompanion, it), communityIndexViewModel, function1, function0, composer2, 64);
                // The message host is pinned to the bottom of the box and drawn after the content,
                // so it sits on top of it.
                androidx.compose.ui.e messageModifier = boxScope.a(androidx.compose.foundation.layout.t.A(modifierCompanion,
                        alignment.a(), false, 2, null), alignment.b());
                MessageHostKt.MessageHost(communityIndexViewModel.getMessages(), messageModifier, composer2, 0, 0);
                // These closing calls mirror the group, node and reusable-group openings above in
                // reverse order; removing one unbalances the slot table.
                composer2.Q();
                composer2.t();
                composer2.Q();
                composer2.Q();
                if (ComposerKt.I()) {
                    ComposerKt.T();
                }
            }
        }
        h8a.b(null, null, (Function2) ComposableLambdaKt.b(restartComposer, -1879549476, true, new TopBarContent()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.b(restartComposer, 927927683, true, new BodyContent()), restartComposer, 384, 12582912, 131067);
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        // The scope is null when nothing was read that could trigger a restart; otherwise the same
        // screen is recomposed with the original arguments.
        cba updateScope = restartComposer.k();
        if (updateScope != null) {
            final class ScreenRestarter extends Lambda implements Function2 {
                ScreenRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    invoke((Composer) composer2, ((Number) changed).intValue());
                    return Unit.a;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    // Bit 1 is forced on so that the restarted call re-evaluates its parameters
                    // instead of trusting stale skip flags.
                    CommunityIndexLayoutKt.CommunityIndexScreen(viewModel, onNavigationClicked, onCommunityClicked, onCreateCommunityClicked, composer2, ip9.a(i | 1));
                }
            }
            updateScope.a(new ScreenRestarter());
        }
    }

    /**
     * Forwards to the private CommunityIndex so that the body and the restart lambda share one
     * entry point.
     */
    public static final void CommunityIndexContent(androidx.compose.ui.e modifier, CommunityIndexViewModel communityIndexViewModel, Function1 function1, Function0 function0, Composer composer, int i) {
        CommunityIndex(modifier, communityIndexViewModel, function1, function0, composer, i);
    }

    /**
     * A column of channel filter, search bar, and then either the indexed list or an info state
     * chosen from the view model state.
     */
    private static final void CommunityIndex(final androidx.compose.ui.e modifier, final CommunityIndexViewModel communityIndexViewModel, final Function1<? super Category, Unit> function1, final Function0<Unit> function0, Composer composer, final int i) {
        Composer restartComposer = composer.h(2017503864);
        if (ComposerKt.I()) {
            ComposerKt.U(2017503864, i, -1, "com.elbelia.android.communityindex.CommunityIndex (LayoutCommunityIndex.kt:76)");
        }
        // Remembered drag position; null means no drag is in progress, and the bubble hides then.
        restartComposer.z(-590523140);
        Object rememberedDrag = restartComposer.A();
        Composer.a composerCompanion = Composer.a;
        if (rememberedDrag == composerCompanion.a()) {
            rememberedDrag = wza.j(null, null, 2, null);
            restartComposer.q(rememberedDrag);
        }
        final MutableState dragPositionState = (MutableState) rememberedDrag;
        restartComposer.Q();
        // Remembered raw drag offset, starting at 0.
        restartComposer.z(-590523056);
        Object rememberedOffset = restartComposer.A();
        if (rememberedOffset == composerCompanion.a()) {
            rememberedOffset = wza.j(Float.valueOf(0.0f), null, 2, null);
            restartComposer.q(rememberedOffset);
        }
        final MutableState dragOffsetState = (MutableState) rememberedOffset;
        restartComposer.Q();
        // The labels are recomputed from the current community list on every pass, but the
        // remembered label below is only seeded once.
        final List labels = CommunityIndexLabels.labelsOf((List) communityIndexViewModel.getCommunities().getValue());
        restartComposer.z(-590522914);
        Object rememberedLabel = restartComposer.A();
        if (rememberedLabel == composerCompanion.a()) {
            // With no communities the first label is null, so the bubble text starts as an empty
            // string.
            String firstLabel = (String) CollectionsKt.c0(labels);
            rememberedLabel = wza.j(firstLabel == null ? "" : firstLabel, null, 2, null);
            restartComposer.q(rememberedLabel);
        }
        final MutableState labelState = (MutableState) rememberedLabel;
        restartComposer.Q();
        // The item size is converted to pixels with the current density so that drag positions can
        // be matched to label indices.
        final float itemSizePx = restartComposer.m(wx1.e()).P0(CommunityIndexLabels.itemSize());
        int i2 = i & 14;
        restartComposer.z(-483455358);
        Arrangement.m top = Arrangement.a.h();
        Alignment.b start = Alignment.a.k();
        int i3 = i2 >> 3;
        MeasurePolicy measurePolicy = nh1.a(top, start, restartComposer, (i3 & 112) | (i3 & 14));
        restartComposer.z(-1323940314);
        int compositeKeyHash = ComposablesKt.a(restartComposer, 0);
        ux1 localMap = restartComposer.o();
        ComposeUiNode.a node = ComposeUiNode.t;
        Function0<ComposeUiNode> factory = node.a();
        Function3<SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = lh6.c(modifier);
        int i4 = ((((i2 << 3) & 112) << 9) & 7168) | 6;
        if (!(restartComposer.j() instanceof Applier)) {
            ComposablesKt.c();
        }
        restartComposer.G();
        if (restartComposer.f()) {
            restartComposer.D(factory);
        } else {
            restartComposer.p();
        }
        Composer updater = Updater.a(restartComposer);
        Updater.c(updater, measurePolicy, node.e());
        Updater.c(updater, localMap, node.g());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.b();
        if (updater.f() || !Intrinsics.a(updater.A(), Integer.valueOf(compositeKeyHash))) {
            updater.q(Integer.valueOf(compositeKeyHash));
            updater.v(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        content.invoke(SkippableUpdater.a(SkippableUpdater.b(restartComposer)), restartComposer, Integer.valueOf((i4 >> 3) & 112));
        restartComposer.z(2058660585);
        qh1 columnScope = qh1.a;
        ChannelFilterScreen.FilterChannel(null, communityIndexViewModel, restartComposer, 64, 1);
        final class QueryChangeHandler extends Lambda implements Function1 {
            QueryChangeHandler() {
                super(1);
            }

            /**
             * Editing the text and submitting both store the query and rerun the search and filter
             * together, so the list always reflects the latest text.
             */
            public final void invoke(@NotNull String text) {
                Intrinsics.f(text, "text");
                communityIndexViewModel.setQuery(text);
                communityIndexViewModel.searchAndFilterAllCommunities();
            }

            @Override
            public Object invoke(Object text) {
                invoke((String) text);
                return Unit.a;
            }
        }
        final class QuerySearchHandler extends Lambda implements Function1 {
            QuerySearchHandler() {
                super(1);
            }

            public final void invoke(@NotNull String text) {
                Intrinsics.f(text, "text");
                communityIndexViewModel.setQuery(text);
                communityIndexViewModel.searchAndFilterAllCommunities();
            }

            @Override
            public Object invoke(Object text) {
                invoke((String) text);
                return Unit.a;
            }
        }
        SearchBarKt.SearchBar(l5d.a(androidx.compose.ui.e.a, 1.0f), ibb.b(CommunityIndexStrings.searchHint, restartComposer, 0), new QueryChangeHandler(), new QuerySearchHandler(), restartComposer, 6, 0);
        // The list appears only in the Loaded state; every other state shows an info screen with
        // that state's image, title and message.
        if (Intrinsics.a(communityIndexViewModel.getState().getValue(), CommunityIndexState.Loaded.INSTANCE)) {
            restartComposer.z(-1602887174);
            final class IndexContent extends Lambda implements Function3 {
                IndexContent() {
                    super(3);
                }

                public final void invoke(@NotNull mi0 BoxWithConstraints, @Nullable Composer composer3, int i5) {
                    Intrinsics.f(BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((i5 & 14) == 0) {
                        i5 |= composer3.S(BoxWithConstraints) ? 4 : 2;
                    }
                    if ((i5 & 91) == 18 && composer3.i()) {
                        composer3.K();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(1250200799, i5, -1, "com.elbelia.android.communityindex.CommunityIndex.<anonymous>.<anonymous> (LayoutCommunityIndex.kt:97)");
                    }
                    CommunityIndexViewModel viewModel = communityIndexViewModel;
                    List<String> list = labels;
                    CommunityListKt.CommunityList(viewModel, list, new SliderFinishedHandler(viewModel, list, itemSizePx, labelState, dragPositionState), new SliderChangeHandler(dragPositionState, dragOffsetState, labels, itemSizePx, labelState), function1, composer3, 72);
                    // The label bubble is shown only while the index is being dragged
                    if (CommunityIndexLayoutKt.getFloatState(dragPositionState) != null) {
                        // The bubble gets the box constraints so that it can place itself relative
                        // to the available space.
                        IndexBubbleKt.IndexBubble(BoxWithConstraints.b(), BoxWithConstraints.d(), CommunityIndexLayoutKt.getStringState(labelState), composer3, 0);
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer3, Object changed) {
                    invoke((mi0) scope, (Composer) composer3, ((Number) changed).intValue());
                    return Unit.a;
                }
            }
            li0.a(null, null, false, (Function3) ComposableLambdaKt.b(restartComposer, 1250200799, true, new IndexContent()), restartComposer, 3072, 7);
            restartComposer.Q();
        } else {
            restartComposer.z(-1602885448);
            long backgroundColor = bw1.a(CommunityIndexColors.background, restartComposer, 0);
            String title = ibb.b(((CommunityIndexState) communityIndexViewModel.getState().getValue()).getTitleRes(), restartComposer, 0);
            String message = ibb.b(((CommunityIndexState) communityIndexViewModel.getState().getValue()).getMessageRes(), restartComposer, 0);
            final class StateActionContent extends Lambda implements Function2 {
                StateActionContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer3, Object changed) {
                    invoke((Composer) composer3, ((Number) changed).intValue());
                    return Unit.a;
                }

                public final void invoke(@Nullable Composer composer3, int i5) {
                    if ((i5 & 11) == 2 && composer3.i()) {
                        composer3.K();
                        return;
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.U(-1898286419, i5, -1, "com.elbelia.android.communityindex.CommunityIndex.<anonymous>.<anonymous> (LayoutCommunityIndex.kt:138)");
                    }
                    // Only the Empty state offers the create-community action; other non-loaded
                    // states show text alone.
                    if (Intrinsics.a(communityIndexViewModel.getState().getValue(), CommunityIndexState.Empty.INSTANCE)) {
                        long buttonColor = bw1.a(CommunityIndexColors.background, composer3, 0);
                        ActionButtonKt.ActionButton(null, false, 0L, 0L, ibb.b(CommunityIndexStrings.createCommunity, composer3, 0), buttonColor, 0L, null, function0, composer3, 0, 207);
                    }
                    if (ComposerKt.I()) {
                        ComposerKt.T();
                    }
                }
            }
            InfoStateKt.InfoState(null, backgroundColor, vi8.d(((CommunityIndexState) communityIndexViewModel.getState().getValue()).getImageRes(), restartComposer, 0), title, message, (Function2) ComposableLambdaKt.b(restartComposer, -1898286419, true, new StateActionContent()), restartComposer, 197120, 1);
            restartComposer.Q();
        }
        restartComposer.Q();
        restartComposer.t();
        restartComposer.Q();
        restartComposer.Q();
        if (ComposerKt.I()) {
            ComposerKt.T();
        }
        cba updateScope = restartComposer.k();
        if (updateScope != null) {
            final class ContentRestarter extends Lambda implements Function2 {
                ContentRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer3, Object changed) {
                    invoke((Composer) composer3, ((Number) changed).intValue());
                    return Unit.a;
                }

                public final void invoke(@Nullable Composer composer3, int i5) {
                    CommunityIndexLayoutKt.CommunityIndexContent(modifier, communityIndexViewModel, function1, function0, composer3, ip9.a(i | 1));
                }
            }
            updateScope.a(new ContentRestarter());
        }
    }

    /**
     * These typed wrappers let the anonymous handlers read and write the remembered states without
     * repeated casts.
     */
    private static final Float getFloatValue(MutableState<Float> mutableState) {
        return mutableState.getValue();
    }

    private static final void setFloatValue(MutableState<Float> mutableState, Float f) {
        mutableState.setValue(f);
    }

    private static final void setFloatValueRaw(MutableState<Float> mutableState, float f) {
        mutableState.setValue(Float.valueOf(f));
    }

    private static final String getStringValue(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    private static final void setStringValue(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    public static final Float getFloatState(MutableState mutableState) {
        return getFloatValue(mutableState);
    }

    public static final void setFloatState(MutableState mutableState, Float f) {
        setFloatValue(mutableState, f);
    }

    public static final void setFloatStateRaw(MutableState mutableState, float f) {
        setFloatValueRaw(mutableState, f);
    }

    public static final String getStringState(MutableState mutableState) {
        return getStringValue(mutableState);
    }

    public static final void setStringState(MutableState mutableState, String str) {
        setStringValue(mutableState, str);
    }
}
