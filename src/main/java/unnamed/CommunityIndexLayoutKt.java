/*
 * Builds the community index screen with Jetpack Compose. CommunityIndexScreen lays out a
 * Scaffold: its top bar shows a titled top bar with a close-style navigation action, and its body
 * is a full-height Box holding the index content with an error snackbar pinned to the bottom
 * centre. CommunityIndex, reached through CommunityIndexContent, stacks a FilterChannel, a search
 * bar and a body chosen by the view model's UI state: either the lettered index with its scroller
 * or an EmptyState panel. Three remembered MutableStates hold the nullable drag position, the drag
 * offset and the current index letter. SliderChangeHandler and SliderFinishedHandler write them
 * during a drag, the label bubble reads them, and the accessors at the end unwrap them for those
 * handlers.
 */
package unnamed;

import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.foundation.layout.PaddingKt;

import com.elbelia.forum.model.Category;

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
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.foundation.layout.BoxWithConstraintsScope;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.MutableState;
import com.elbelia.android.R;

/**
 * Holds only static composables and state accessors and has no fields, so every call works on its
 * arguments and on the states remembered inside CommunityIndex.
 */
public final class CommunityIndexLayoutKt {

    /**
     * Top-level screen composable. The four non-composer arguments must be non-null. The top bar
     * lambda captures onNavigationClicked, and the body lambda captures the view model and the two
     * community callbacks. The flags in i are reused, passed through updateChangedFlags with the
     * low bit set, when this function restarts itself.
     */
    public static final void CommunityIndexScreen(@NotNull final CommunityIndexViewModel viewModel,
                                                  @NotNull final Function0<Unit> onNavigationClicked,
                                                  @NotNull final Function1<? super Category, Unit> onCommunityClicked,
                                                  @NotNull final Function0<Unit> onCreateCommunityClicked,
                                                  @Nullable Composer composer, final int i) {
        // Each check throws as soon as its argument is null, before any composer group is opened,
        // so a null never reaches the composition.
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onNavigationClicked, "onNavigationClicked");
        Intrinsics.checkNotNullParameter(onCommunityClicked, "onCommunityClicked");
        Intrinsics.checkNotNullParameter(onCreateCommunityClicked, "onCreateCommunityClicked");
        // Opens a restart group so this function can be re-run on its own when state it read
        // changes. The group must be closed by endRestartGroup at the end, and the scope returned
        // there is what performs the restart.
        Composer restartComposer = composer.startRestartGroup(-1575379071);
        // Tracing runs only while a composition trace is active. Each traceEventStart in this file
        // is matched by a traceEventEnd before its group closes.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1575379071, i, -1, "com.elbelia.android.communityindex.LayoutCommunityIndex (LayoutCommunityIndex.kt:40)");
        }
        // Top bar slot for the Scaffold. It resolves the title string and passes the top bar a
        // click handler that is kept across recompositions.
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object composer2, Object changed) {
                invoke((Composer) composer2, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer2, int i2) {
                // When the flag test passes and the composer reports that it may skip, the whole
                // slot is skipped and the previous top bar stays as it was.
                if ((i2 & 11) == 2 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(-1879549476, i2, -1, "com.elbelia.android.communityindex.LayoutCommunityIndex.<anonymous> (LayoutCommunityIndex.kt:43)");
                }
                String title = StringResources_androidKt.stringResource(R.string.communityindex_title, composer2, 0);
                // The handler lives in its own replaceable group. It is rebuilt only on first
                // composition, when the slot still holds the Empty marker, or when the composer
                // reports that onNavigationClicked changed. Otherwise the same
                // NavigationClickHandler instance is handed to the top bar again.
                composer2.startReplaceableGroup(184956275);
                boolean changed = composer2.changed(onNavigationClicked);
                Function0<Unit> navigationCallback = onNavigationClicked;
                Object remembered = composer2.rememberedValue();
                if (changed || remembered == Composer.Companion.getEmpty()) {
                    remembered = new NavigationClickHandler(navigationCallback);
                    composer2.updateRememberedValue(remembered);
                }
                Function0 navigationClick = (Function0) remembered;
                composer2.endReplaceableGroup();
                TopAppBars.navigationCloseTopAppBarText(title, navigationClick, null, 0.0f, composer2, 0, 12);
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Content slot for the Scaffold. It receives the Scaffold's inner PaddingValues and builds
        // a Box that holds the index content with the snackbar over it.
        final class BodyContent extends Lambda implements Function3 {
            BodyContent() {
                super(3);
            }

            @Override
            public Object invoke(Object padding, Object composer2, Object changed) {
                invoke((PaddingValues) padding, (Composer) composer2, ((Number) changed).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@NotNull PaddingValues it, @Nullable Composer composer2, int i2) {
                Intrinsics.checkNotNullParameter(it, "it");
                // When the flags carry nothing for the padding argument, the composer's changed
                // check fills them in. This lets the skip test below tell whether new padding
                // arrived.
                if ((i2 & 14) == 0) {
                    i2 |= composer2.changed(it) ? 4 : 2;
                }
                if ((i2 & 91) == 18 && composer2.getSkipping()) {
                    composer2.skipToGroupEnd();
                    return;
                }
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventStart(927927683, i2, -1, "com.elbelia.android.communityindex.LayoutCommunityIndex.<anonymous> (LayoutCommunityIndex.kt:49)");
                }
                androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                // The Box takes the full available height and paints the screen_background colour
                // behind everything it holds.
                androidx.compose.ui.Modifier boxModifier = ValueClassCalls.background$default(androidx.compose.foundation.layout.SizeKt.fillMaxHeight(modifierCompanion,
                        1.0F), ColorResources_androidKt.colorResource(R.color.screen_background, composer2, 0), null, 2, null);
                CommunityIndexViewModel communityIndexViewModel = viewModel;
                Function1<? super Category, Unit> function1 = onCommunityClicked;
                Function0<Unit> function0 = onCreateCommunityClicked;
                composer2.startReplaceableGroup(733328855);
                Alignment.Companion alignment = Alignment.Companion;
                // Children without their own alignment are placed at the top-start corner. With
                // propagateMinConstraints false, the Box's minimum size is not forced onto them.
                androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer2, 0);
                composer2.startReplaceableGroup(-1323940314);
                int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
                CompositionLocalMap localMap = composer2.getCurrentCompositionLocalMap();
                ComposeUiNode.Companion node = ComposeUiNode.Companion;
                Function0<ComposeUiNode> factory = node.getConstructor();
                Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(boxModifier);
                // Node setup: the composer's applier must be an Applier, or invalidApplier reports
                // the error. A new layout node is created only while inserting; on later passes
                // the existing node is reused.
                if (!(composer2.getApplier() instanceof Applier)) {
                    androidx.compose.runtime.ComposablesKt.invalidApplier();
                }
                composer2.startReusableNode();
                if (composer2.getInserting()) {
                    composer2.createNode(factory);
                } else {
                    composer2.useNode();
                }
                Composer updater = composer2;
                // The node is updated in a fixed order: measure policy, composition locals, then
                // the composite key hash. The hash is re-applied only on insert or when it differs
                // from the remembered one. After that, the modifier is materialised onto the node.
                ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
                ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
                Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.getSetCompositeKeyHash();
                if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
                    updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
                    updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
                }
                content.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
                composer2.startReplaceableGroup(2058660585);
                BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                // The Scaffold padding becomes the content's modifier, so the index starts below
                // the top bar instead of under it.
                CommunityIndexContent(PaddingKt.padding(modifierCompanion, it), communityIndexViewModel, function1, function0, composer2, 64);
                // The snackbar is wrap-content in height and aligned to the bottom centre of the
                // Box. It is emitted after the content, so it is drawn over the list instead of
                // pushing it up.
                androidx.compose.ui.Modifier messageModifier = boxScope.align(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(modifierCompanion,
                        alignment.getBottom(), false), alignment.getBottomCenter());
                // What the snackbar shows comes entirely from the view model's snackbar state.
                CommunityListComposablesKt.ErrorSnackbar(communityIndexViewModel.getSnackbarState(), messageModifier, composer2, 0);
                // Groups close in reverse order of opening: the scope group, then the node, then
                // the two outer replaceable groups. Changing this order breaks the composer's
                // group bookkeeping.
                composer2.endReplaceableGroup();
                composer2.endNode();
                composer2.endReplaceableGroup();
                composer2.endReplaceableGroup();
                if (ComposerKt.isTraceInProgress()) {
                    ComposerKt.traceEventEnd();
                }
            }
        }
        // Only the top bar and content slots are supplied; the other Scaffold arguments are null,
        // zero or false. Each slot is wrapped in composableLambda with the same key its body uses
        // for tracing.
        ComposeCalls.Scaffold(null, null, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1879549476, true, new TopBarContent()), null, null, null, 0, false, null, false, null, 0.0f, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 927927683, true, new BodyContent()), restartComposer, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // endRestartGroup gives a scope only when this group can be recomposed. ScreenRestarter
        // then calls CommunityIndexScreen again with the same captured arguments and the adjusted
        // flags.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class ScreenRestarter extends Lambda implements Function2 {
                ScreenRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer2, Object changed) {
                    invoke((Composer) composer2, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer2, int i2) {
                    CommunityIndexLayoutKt.CommunityIndexScreen(viewModel, onNavigationClicked, onCommunityClicked, onCreateCommunityClicked, composer2, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            updateScope.updateScope(new ScreenRestarter());
        }
    }

    /**
     * Public entry that forwards every argument unchanged to the private CommunityIndex.
     * ContentRestarter comes back through here when that composable restarts.
     */
    public static final void CommunityIndexContent(androidx.compose.ui.Modifier modifier, CommunityIndexViewModel communityIndexViewModel, Function1 function1, Function0 function0, Composer composer, int i) {
        CommunityIndex(modifier, communityIndexViewModel, function1, function0, composer, i);
    }

    /**
     * Builds a Column holding the filter, the search bar and the state-dependent body. The
     * modifier comes from the caller, in CommunityIndexScreen the Scaffold padding. The three
     * states remembered here outlive each composition and are shared by the slider handlers and
     * the bubble.
     */
    private static final void CommunityIndex(final androidx.compose.ui.Modifier modifier, final CommunityIndexViewModel communityIndexViewModel, final Function1<? super Category, Unit> function1, final Function0<Unit> function0, Composer composer, final int i) {
        Composer restartComposer = composer.startRestartGroup(2017503864);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(2017503864, i, -1, "com.elbelia.android.communityindex.CommunityIndex (LayoutCommunityIndex.kt:76)");
        }
        // The drag position starts as null, which IndexContent treats as no drag in progress.
        // Later compositions get the same MutableState back from the slot, so values written by
        // the handlers survive recomposition.
        restartComposer.startReplaceableGroup(-590523140);
        Object rememberedDrag = restartComposer.rememberedValue();
        Composer.Companion composerCompanion = Composer.Companion;
        if (rememberedDrag == composerCompanion.getEmpty()) {
            rememberedDrag = SnapshotStateKt.mutableStateOf(null, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedDrag);
        }
        final MutableState dragPositionState = (MutableState) rememberedDrag;
        restartComposer.endReplaceableGroup();
        // The drag offset starts at 0.0f. SliderChangeHandler stores each raw offset it receives
        // here.
        restartComposer.startReplaceableGroup(-590523056);
        Object rememberedOffset = restartComposer.rememberedValue();
        if (rememberedOffset == composerCompanion.getEmpty()) {
            rememberedOffset = SnapshotStateKt.mutableStateOf(Float.valueOf(0.0f), SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedOffset);
        }
        final MutableState dragOffsetState = (MutableState) rememberedOffset;
        restartComposer.endReplaceableGroup();
        // Labels are recomputed from the filtered categories on every composition, so they follow
        // the current filter. Reading the state's value also makes this scope recompose when the
        // filtered list changes.
        final List labels = SectionIndexKt.getIndexLetters((List) communityIndexViewModel.getFilteredCategories().getValue());
        // The label state is seeded only once, with the first label, or the empty string when
        // there are no labels. For example, labels ["A", "B"] seed "A". It is not reseeded when
        // the labels change later, so it keeps whatever the handlers last wrote.
        restartComposer.startReplaceableGroup(-590522914);
        Object rememberedLabel = restartComposer.rememberedValue();
        if (rememberedLabel == composerCompanion.getEmpty()) {
            String firstLabel = (String) CollectionsKt.firstOrNull(labels);
            rememberedLabel = SnapshotStateKt.mutableStateOf(firstLabel == null ? "" : firstLabel, SnapshotStateKt.structuralEqualityPolicy());
            restartComposer.updateRememberedValue(rememberedLabel);
        }
        final MutableState labelState = (MutableState) rememberedLabel;
        restartComposer.endReplaceableGroup();
        // The section height is converted to pixels with the current LocalDensity. The slider
        // handlers pass this pixel size to letterForOffset to turn a drag position into a letter.
        final float itemSizePx = ComposeCalls.toPx(restartComposer.consume(CompositionLocalsKt.getLocalDensity()), ComposeCalls.getSectionHeight());
        // i2 and the values shifted from it are the change flags forwarded to the column measure
        // policy and to the modifier materialiser.
        int i2 = i & 14;
        restartComposer.startReplaceableGroup(-483455358);
        Arrangement.Vertical top = Arrangement.INSTANCE.getTop();
        Alignment.Horizontal start = Alignment.Companion.getStart();
        int i3 = i2 >> 3;
        // Children are stacked top to bottom and aligned to the start edge, in the order they are
        // emitted below.
        androidx.compose.ui.layout.MeasurePolicy measurePolicy = ColumnKt.columnMeasurePolicy(top, start, restartComposer, (i3 & 112) | (i3 & 14));
        restartComposer.startReplaceableGroup(-1323940314);
        int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
        CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0<ComposeUiNode> factory = node.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
        int i4 = ((((i2 << 3) & 112) << 9) & 7168) | 6;
        // Same node setup as the Box in CommunityIndexScreen, applied to the Column with the
        // caller's modifier.
        if (!(restartComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        restartComposer.startReusableNode();
        if (restartComposer.getInserting()) {
            restartComposer.createNode(factory);
        } else {
            restartComposer.useNode();
        }
        Composer updater = restartComposer;
        ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
        Function2<ComposeUiNode, Integer, Unit> setCompositeKeyHash = node.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), Integer.valueOf(compositeKeyHash))) {
            updater.updateRememberedValue(Integer.valueOf(compositeKeyHash));
            updater.apply(Integer.valueOf(compositeKeyHash), setCompositeKeyHash);
        }
        content.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, Integer.valueOf((i4 >> 3) & 112));
        restartComposer.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Column order is the filter first, then the search bar, then the body for the current
        // state.
        ChannelFilterScreen.FilterChannel(null, communityIndexViewModel, restartComposer, 64, 1);
        // Runs on each text change. It stores the query and then runs a full search-and-filter, so
        // results follow every keystroke. The order matters: the search uses the query that was
        // just set.
        final class QueryChangeHandler extends Lambda implements Function1 {
            QueryChangeHandler() {
                super(1);
            }

            public final void invoke(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                communityIndexViewModel.setQuery(text);
                communityIndexViewModel.searchAndFilterAllCommunities();
            }

            @Override
            public Object invoke(Object text) {
                invoke((String) text);
                return Unit.INSTANCE;
            }
        }
        // Makes the same two calls in the same order as QueryChangeHandler, and the search bar
        // receives it as its second callback.
        final class QuerySearchHandler extends Lambda implements Function1 {
            QuerySearchHandler() {
                super(1);
            }

            public final void invoke(@NotNull String text) {
                Intrinsics.checkNotNullParameter(text, "text");
                communityIndexViewModel.setQuery(text);
                communityIndexViewModel.searchAndFilterAllCommunities();
            }

            @Override
            public Object invoke(Object text) {
                invoke((String) text);
                return Unit.INSTANCE;
            }
        }
        // Full-width search bar showing the search hint string.
        OutlinedSearchBarKt.OutlinedSearchBar(SizeKt.fillMaxWidth(androidx.compose.ui.Modifier.Companion, 1.0f), StringResources_androidKt.stringResource(R.string.communityindex_search_hint, restartComposer, 0), new QueryChangeHandler(), new QuerySearchHandler(), restartComposer, 6, 0);
        // Only the Idle state shows the index; every other state shows an EmptyState panel built
        // from that state's resources. Each branch has its own replaceable group key, so switching
        // state replaces the whole subtree.
        if (Intrinsics.areEqual(communityIndexViewModel.getUiState().getValue(), UiState.Idle.INSTANCE)) {
            restartComposer.startReplaceableGroup(-1602887174);
            // Index body inside BoxWithConstraints, so the bubble can be sized from the Box's
            // maximum width and height.
            final class IndexContent extends Lambda implements Function3 {
                IndexContent() {
                    super(3);
                }

                public final void invoke(@NotNull BoxWithConstraintsScope BoxWithConstraints, @Nullable Composer composer3, int i5) {
                    Intrinsics.checkNotNullParameter(BoxWithConstraints, "$this$BoxWithConstraints");
                    if ((i5 & 14) == 0) {
                        i5 |= composer3.changed(BoxWithConstraints) ? 4 : 2;
                    }
                    if ((i5 & 91) == 18 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1250200799, i5, -1, "com.elbelia.android.communityindex.CommunityIndex.<anonymous>.<anonymous> (LayoutCommunityIndex.kt:97)");
                    }
                    CommunityIndexViewModel viewModel = communityIndexViewModel;
                    List<String> list = labels;
                    // Fresh handlers are built on each composition. SliderFinishedHandler gets the
                    // view model, labels, pixel size, label state and drag position state.
                    // SliderChangeHandler gets the drag position, drag offset, labels, pixel size
                    // and label state. Both map positions with the labels from this composition.
                    CommunityIndexWithScrollerKt.CommunityIndexWithScroller(viewModel, list, new SliderFinishedHandler(viewModel, list, itemSizePx, labelState, dragPositionState), new SliderChangeHandler(dragPositionState, dragOffsetState, labels, itemSizePx, labelState), function1, composer3, 72);
                    // The label bubble is shown only while the index is being dragged
                    if (CommunityIndexLayoutKt.getFloatState(dragPositionState) != null) {
                        IndexBubbleKt.IndexBubble(ComposeCalls.getMaxWidth(BoxWithConstraints), ComposeCalls.getMaxHeight(BoxWithConstraints), CommunityIndexLayoutKt.getStringState(labelState), composer3, 0);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }

                @Override
                public Object invoke(Object scope, Object composer3, Object changed) {
                    invoke((BoxWithConstraintsScope) scope, (Composer) composer3, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }
            }
            // The index Box is given only its content lambda; its other parameters are null or
            // false.
            androidx.compose.foundation.layout.BoxWithConstraintsKt.BoxWithConstraints(null, null, false, (Function3) ComposableLambdaKt.composableLambda(restartComposer, 1250200799, true, new IndexContent()), restartComposer, 3072, 7);
            restartComposer.endReplaceableGroup();
        } else {
            restartComposer.startReplaceableGroup(-1602885448);
            // The background, title, message and, below, the image all come from the current
            // UiState value, which is read again for each.
            long backgroundColor = ColorResources_androidKt.colorResource(R.color.screen_background, restartComposer, 0);
            String title = StringResources_androidKt.stringResource(communityIndexViewModel.getUiState().getValue().getTitleRes(), restartComposer, 0);
            String message = StringResources_androidKt.stringResource(communityIndexViewModel.getUiState().getValue().getMessageRes(), restartComposer, 0);
            // Action slot of the empty state. A create-community button appears only in the Loaded
            // state; any other non-Idle state leaves the slot empty.
            final class StateActionContent extends Lambda implements Function2 {
                StateActionContent() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer3, Object changed) {
                    invoke((Composer) composer3, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i5) {
                    if ((i5 & 11) == 2 && composer3.getSkipping()) {
                        composer3.skipToGroupEnd();
                        return;
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-1898286419, i5, -1, "com.elbelia.android.communityindex.CommunityIndex.<anonymous>.<anonymous> (LayoutCommunityIndex.kt:138)");
                    }
                    if (Intrinsics.areEqual(communityIndexViewModel.getUiState().getValue(), UiState.Loaded.INSTANCE)) {
                        long buttonColor = ColorResources_androidKt.colorResource(R.color.screen_background, composer3, 0);
                        // The button uses the same screen_background colour as the panel, and a
                        // click invokes function0, the create-community callback passed down from
                        // the screen.
                        PrimaryButtonKt.primaryButton(null, false, StringResources_androidKt.stringResource(R.string.label_createcommunity, composer3, 0), buttonColor, null, function0, composer3, 0, 19);
                    }
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
            ComposeCalls.EmptyState(null, backgroundColor, PainterResources_androidKt.painterResource(communityIndexViewModel.getUiState().getValue().getImageRes(), restartComposer, 0), title, message, (Function2) ComposableLambdaKt.composableLambda(restartComposer, -1898286419, true, new StateActionContent()), restartComposer, 197120, 1);
            restartComposer.endReplaceableGroup();
        }
        // Closes the groups and node opened for the Column in reverse order of opening, matching
        // the Box sequence in CommunityIndexScreen.
        restartComposer.endReplaceableGroup();
        restartComposer.endNode();
        restartComposer.endReplaceableGroup();
        restartComposer.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // As in CommunityIndexScreen, a returned scope re-runs this composable. Here the restart
        // goes through CommunityIndexContent with the same captured arguments.
        ScopeUpdateScope updateScope = restartComposer.endRestartGroup();
        if (updateScope != null) {
            final class ContentRestarter extends Lambda implements Function2 {
                ContentRestarter() {
                    super(2);
                }

                @Override
                public Object invoke(Object composer3, Object changed) {
                    invoke((Composer) composer3, ((Number) changed).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer composer3, int i5) {
                    CommunityIndexLayoutKt.CommunityIndexContent(modifier, communityIndexViewModel, function1, function0, composer3, RecomposeScopeImplKt.updateChangedFlags(i | 1));
                }
            }
            updateScope.updateScope(new ContentRestarter());
        }
    }

    /**
     * The private accessors read or write a MutableState's value directly. The public untyped
     * wrappers below let the handler classes and IndexContent pass raw MutableState values.
     */
    private static final Float getFloatValue(MutableState<Float> mutableState) {
        return mutableState.getValue();
    }

    private static final void setFloatValue(MutableState<Float> mutableState, Float f) {
        mutableState.setValue(f);
    }

    /**
     * Boxes the primitive float before storing it; it is used for the drag offset.
     */
    private static final void setFloatValueRaw(MutableState<Float> mutableState, float f) {
        mutableState.setValue(Float.valueOf(f));
    }

    private static final String getStringValue(MutableState<String> mutableState) {
        return mutableState.getValue();
    }

    private static final void setStringValue(MutableState<String> mutableState, String str) {
        mutableState.setValue(str);
    }

    /**
     * Returns null whenever no drag is in progress, because SliderFinishedHandler resets the drag
     * position to null.
     */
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
