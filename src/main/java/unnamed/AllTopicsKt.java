/*
 * Builds the all-topics screen with Jetpack Compose. A Scaffold gets a top bar with a title and a
 * back action, plus a content column. The column holds a search bar and a pull-to-refresh box. The
 * box shows either an empty state or a two-column topic grid, then a loading overlay and a refresh
 * indicator on top. The content reads the view model's loading, empty and topics state on each
 * composition. Search, refresh and topic taps go back out through small function objects. Each
 * composable closes its restart group by registering a lambda that calls it again with the same
 * arguments, so Compose can recompose it by itself.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.layout.PaddingKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.lazy.grid.GridCells;
import androidx.compose.foundation.lazy.grid.LazyGridDslKt;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.text.font.GenericFontFamily;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class AllTopicsKt {
    /**
     * Entry composable for the screen. `$changed` carries Compose's per-parameter change bits from
     * the caller; it is only forwarded to tracing and to the restart lambda, never tested here.
     * The composer must be non-null, since it is dereferenced at once.
     */
    public static final void AllTopicsScreen(@NotNull AllTopicsViewModel viewModel, @NotNull Function1<? super CommunityTopic, Unit> onTopicClicked, @NotNull Function0<Unit> onNavigationClicked, @Nullable Composer composer, int $changed) {
        Intrinsics.checkNotNullParameter(viewModel, "viewModel");
        Intrinsics.checkNotNullParameter(onTopicClicked, "onTopicClicked");
        Intrinsics.checkNotNullParameter(onNavigationClicked, "onNavigationClicked");
        // Opens the restart group that `endRestartGroup` closes further down. Every start/end call
        // between the two must pair up exactly, or the composer's slot table gets out of step.
        Composer composer2 = composer.startRestartGroup(219670223);
        // Tracing is recorded only while a trace is running, and each `traceEventStart` is matched
        // by a `traceEventEnd` on the same path.
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(219670223, $changed, -1, "com.example.android.alltopics.AllTopicsScreen (LayoutAllTopics.kt:64)");
        }
        // Top-bar slot content: a two-argument lambda of (Composer, change bits) that Scaffold
        // calls inside its own composition.
        final class TopBarContent extends Lambda implements Function2 {
            TopBarContent() {
                super(2);
            }

            @Override
            public Object invoke(Object o1, Object o2) {
                invoke((Composer) o1, ((Number) o2).intValue());
                return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer scopeComposer, int changed) {
                // Following the Compose flag convention, this compares the force bit and the bits
                // of the only slot. If they show nothing changed and the composer permits
                // skipping, the previous output is kept and the body is not run.
                if ((changed & 0xb) == 2 && scopeComposer.getSkipping()) {
                    scopeComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(1312727658, changed, -1,
                                "com.example.android.alltopics.AllTopicsScreen.<anonymous> (LayoutAllTopics.kt:67)");
                    }
                    String title = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.alltopics_title, scopeComposer, 0);
                    // Remembers one NavigationClickAction in this group's slot. A new one is made
                    // only on first composition (the slot holds the Empty sentinel) or when
                    // `onNavigationClicked` changed. Otherwise the same instance is reused, so the
                    // app bar gets an equal callback and can skip its own recomposition.
                    scopeComposer.startReplaceableGroup(541415871);
                    boolean navigationChanged = scopeComposer.changed(onNavigationClicked);
                    Function0<Unit> navigationClick = onNavigationClicked;
                    Object remembered = scopeComposer.rememberedValue();
                    if (navigationChanged || remembered == Composer.Companion.getEmpty()) {
                        remembered = new NavigationClickAction(navigationClick);
                        scopeComposer.updateRememberedValue(remembered);
                    }
                    Function0 onClick = (Function0) remembered;
                    scopeComposer.endReplaceableGroup();
                    // The title and the remembered click action go to the app bar. The trailing 12
                    // is the defaults mask; it sets bits 2 and 3, so the `null` and `0.0F` in
                    // those positions stand for the callee's own defaults.
                    TopAppBars.navigationUpTopAppBarText(title, onClick, null, 0.0F, scopeComposer, 0, 12);
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }
        }
        // Body slot of the Scaffold. It gets the Scaffold's inner padding, then lays out the
        // search bar and the refreshable area inside a column.
        final class ScreenContent extends Lambda implements Function3 {
            ScreenContent() {
                super(3);
            }

            public final void content(@NotNull PaddingValues it, @Nullable Composer scopeComposer, int changed) {
                Intrinsics.checkNotNullParameter(it, "it");
                // If the caller left this parameter's change bits unset, the composer is asked
                // directly. A 4 means the padding changed since last time and a 2 means it is the
                // same, and the result is OR-ed into `changed` for the skip test below.
                if ((changed & 0xe) == 0) {
                    changed |= scopeComposer.changed(it) ? 4 : 2;
                }
                // The body is skipped only if the padding is marked unchanged, nothing is forced
                // and the composer allows skipping. Otherwise the whole column is emitted again.
                if ((changed & 0x5b) == 18 && scopeComposer.getSkipping()) {
                    scopeComposer.skipToGroupEnd();
                } else {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(-867146671, changed, -1,
                                "com.example.android.alltopics.AllTopicsScreen.<anonymous> (LayoutAllTopics.kt:73)");
                    }
                    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
                    // Applying the Scaffold padding before filling the size keeps the content out
                    // of the area the top bar takes up.
                    androidx.compose.ui.Modifier contentModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(PaddingKt.padding(modifierCompanion, it), 1.0F);
                    AllTopicsViewModel model = viewModel;
                    Function1<? super CommunityTopic, Unit> topicClick = onTopicClicked;
                    // Column holding the search bar and the refreshable content
                    scopeComposer.startReplaceableGroup(-483455358);
                    Arrangement arrangement = Arrangement.INSTANCE;
                    Arrangement.Vertical top = arrangement.getTop();
                    Alignment.Companion alignment = Alignment.Companion;
                    // Plain column layout: children are stacked from the top and aligned to the
                    // start edge.
                    androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(top, alignment.getStart(), scopeComposer, 0);
                    // This opens the usual layout-node emission sequence. It reuses the existing
                    // UI node when recomposing and creates one only when the composer is
                    // inserting. It then pushes the measure policy and the composition locals, and
                    // pushes the composite key hash only when it is new or differs from the value
                    // remembered last time. The box and loading column below repeat the same
                    // sequence.
                    scopeComposer.startReplaceableGroup(-1323940314);
                    int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
                    CompositionLocalMap columnLocals = scopeComposer.getCurrentCompositionLocalMap();
                    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
                    Function0<ComposeUiNode> columnConstructor = nodeCompanion.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(contentModifier);
                    if (!(scopeComposer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    scopeComposer.startReusableNode();
                    if (scopeComposer.getInserting()) {
                        scopeComposer.createNode(columnConstructor);
                    } else {
                        scopeComposer.useNode();
                    }
                    Composer columnUpdater = scopeComposer;
                    ValueClassCalls.updaterSet(columnUpdater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(columnUpdater, columnLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 columnSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    // Comparing with the remembered hash avoids calling the node setter again when
                    // the key did not change between compositions.
                    if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
                        columnUpdater.updateRememberedValue(columnKeyHash);
                        columnUpdater.apply(columnKeyHash, columnSetKeyHash);
                    }
                    // Applies the column's modifier (padding plus fill) to the node just set up.
                    // This has to happen after the node is created or reused.
                    columnMaterializer.invoke(ValueClassCalls.skippableUpdater(scopeComposer), scopeComposer, 0);
                    scopeComposer.startReplaceableGroup(2058660585);
                    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
                    // Typing and submitting both end in `filterTopics` on the view model, one
                    // through SearchTextChanged and the other through SearchTextSubmitted, so
                    // either event filters the list.
                    OutlinedSearchBarKt.OutlinedSearchBar(null, androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.alltopics_search_hint, scopeComposer, 0), new SearchTextChanged(model), new SearchTextSubmitted(model), scopeComposer, 0, 1);
                    // The pull-to-refresh state follows the model's loading flag and calls the
                    // model's `refresh` through RefreshFunction when the user pulls. The mask 12
                    // leaves both threshold floats at their defaults.
                    androidx.compose.material.pullrefresh.PullRefreshState refreshState = ComposeCalls.rememberPullRefreshState(model.getLoading().getValue(), new RefreshFunction(model), 0.0F, 0.0F, scopeComposer, 0, 12);
                    // Attaches the pull gesture to this state. The `true` argument keeps the
                    // gesture enabled in all cases, even while a refresh is already running.
                    androidx.compose.ui.Modifier refreshModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(PullRefreshKt.pullRefresh(modifierCompanion, refreshState, true),
                            1.0F);
                    int backgroundColor = R.color.BACKGROUND;
                    // Paints the BACKGROUND color behind the refreshable area. The mask 2 leaves
                    // the shape argument at its default.
                    androidx.compose.ui.Modifier boxModifier = ValueClassCalls.background$default(refreshModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(backgroundColor, scopeComposer, 0), null, 2, null);
                    // Box holding the topics (or the empty state) and the refresh indicator
                    scopeComposer.startReplaceableGroup(733328855);
                    // Box children are stacked in declaration order from the top-start corner. So
                    // the grid or empty state comes first, the loading column covers it, and the
                    // indicator is drawn last on top.
                    androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, scopeComposer, 0);
                    scopeComposer.startReplaceableGroup(-1323940314);
                    int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
                    CompositionLocalMap boxLocals = scopeComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> boxConstructor = nodeCompanion.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
                    if (!(scopeComposer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    scopeComposer.startReusableNode();
                    if (scopeComposer.getInserting()) {
                        scopeComposer.createNode(boxConstructor);
                    } else {
                        scopeComposer.useNode();
                    }
                    Composer boxUpdater = scopeComposer;
                    ValueClassCalls.updaterSet(boxUpdater, boxPolicy, nodeCompanion.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(boxUpdater, boxLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 boxSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                        boxUpdater.updateRememberedValue(boxKeyHash);
                        boxUpdater.apply(boxKeyHash, boxSetKeyHash);
                    }
                    boxMaterializer.invoke(ValueClassCalls.skippableUpdater(scopeComposer), scopeComposer, 0);
                    scopeComposer.startReplaceableGroup(2058660585);
                    BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
                    // Empty state and grid sit in replaceable groups with different keys. When the
                    // empty flag flips, the composer drops one branch's slots and starts the
                    // other's fresh instead of trying to match them.
                    if (model.getEmpty().getValue()) {
                        scopeComposer.startReplaceableGroup(-272113384);
                        // Only the first padding argument comes from EMPTY_STATE_PADDING; mask 2
                        // leaves the second at its default of zero.
                        androidx.compose.ui.Modifier emptyModifier = ValueClassCalls.padding$default(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.EMPTY_STATE_PADDING, scopeComposer, 0), 0.0F, 2, null);
                        String emptyTitle = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.alltopics_empty_title, scopeComposer, 0);
                        String emptyMessage = androidx.compose.ui.res.StringResources_androidKt.stringResource(R.string.alltopics_empty_message, scopeComposer, 0);
                        Painter painter = PainterResources_androidKt.painterResource(R.drawable.empty_state, scopeComposer, 0);
                        // The empty state uses the same BACKGROUND color as the surrounding box,
                        // so the two do not show as separate panels.
                        ComposeCalls.EmptyState(emptyModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(backgroundColor, scopeComposer, 0), painter, emptyTitle, emptyMessage, null, scopeComposer, 512, 32);
                        scopeComposer.endReplaceableGroup();
                    } else {
                        scopeComposer.startReplaceableGroup(-272112806);
                        androidx.compose.ui.Modifier gridModifier = ValueClassCalls.padding(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.CONTENT_PADDING, scopeComposer, 0));
                        // `GridCells.Fixed(2)` always gives exactly two columns, whatever the
                        // width. TopicsGridBuilder reads the current topic list when the grid
                        // builds its items. The mask 508 marks the seven `null`/`false`
                        // placeholders as defaults.
                        LazyGridDslKt.LazyVerticalGrid(new GridCells.Fixed(2), gridModifier, null, null, false, null, null, null, false, new TopicsGridBuilder(model, topicClick), scopeComposer,
                                0, 508);
                        scopeComposer.endReplaceableGroup();
                    }
                    // A full-size column arranged to the bottom, so LoadingOverlay sits at the
                    // bottom edge of the box over the grid.
                    androidx.compose.ui.Modifier loadingModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
                    Arrangement.Vertical loadingArrangement = arrangement.getBottom();
                    // Column holding the loading indicator
                    scopeComposer.startReplaceableGroup(-483455358);
                    // The change value 6 is passed here where the outer column passed 0 for the
                    // same call.
                    androidx.compose.ui.layout.MeasurePolicy loadingPolicy = ColumnKt.columnMeasurePolicy(loadingArrangement, alignment.getStart(), scopeComposer, 6);
                    scopeComposer.startReplaceableGroup(-1323940314);
                    int loadingKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(scopeComposer, 0);
                    CompositionLocalMap loadingLocals = scopeComposer.getCurrentCompositionLocalMap();
                    Function0<ComposeUiNode> loadingConstructor = nodeCompanion.getConstructor();
                    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> loadingMaterializer = LayoutKt.modifierMaterializerOf(loadingModifier);
                    if (!(scopeComposer.getApplier() instanceof Applier)) {
                        androidx.compose.runtime.ComposablesKt.invalidApplier();
                    }
                    scopeComposer.startReusableNode();
                    if (scopeComposer.getInserting()) {
                        scopeComposer.createNode(loadingConstructor);
                    } else {
                        scopeComposer.useNode();
                    }
                    Composer loadingUpdater = scopeComposer;
                    ValueClassCalls.updaterSet(loadingUpdater, loadingPolicy, nodeCompanion.getSetMeasurePolicy());
                    ValueClassCalls.updaterSet(loadingUpdater, loadingLocals, nodeCompanion.getSetResolvedCompositionLocals());
                    Function2 loadingSetKeyHash = nodeCompanion.getSetCompositeKeyHash();
                    if (loadingUpdater.getInserting() || !Intrinsics.areEqual(loadingUpdater.rememberedValue(), loadingKeyHash)) {
                        loadingUpdater.updateRememberedValue(loadingKeyHash);
                        loadingUpdater.apply(loadingKeyHash, loadingSetKeyHash);
                    }
                    loadingMaterializer.invoke(ValueClassCalls.skippableUpdater(scopeComposer), scopeComposer, 0);
                    scopeComposer.startReplaceableGroup(2058660585);
                    // The overlay is driven by the same loading flag as the pull state, so it
                    // shows and hides together with the refresh indicator.
                    CommunityListComposablesKt.LoadingOverlay(model.getLoading().getValue(), null, scopeComposer, 0, 2);
                    // Closes the loading column in the reverse of its opening order: content
                    // group, node, then its two outer groups.
                    scopeComposer.endReplaceableGroup();
                    scopeComposer.endNode();
                    scopeComposer.endReplaceableGroup();
                    scopeComposer.endReplaceableGroup();
                    // Loading is read again, so the indicator's spinning state comes from the same
                    // flag that drove the pull state above.
                    boolean refreshing = model.getLoading().getValue();
                    // Centers the indicator at the top of the box, where a pull gesture reveals
                    // it.
                    androidx.compose.ui.Modifier indicatorModifier = boxScope.align(modifierCompanion, alignment.getTopCenter());
                    long contentColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.REFRESH_CONTENT, scopeComposer, 0);
                    // `PullRefreshState.$stable << 3` places the state type's stability in the
                    // second parameter's change-bit slot. This tells the indicator how far it can
                    // trust equality of the state argument.
                    ComposeCalls.PullRefreshIndicator(refreshing, refreshState, indicatorModifier, androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.REFRESH_BACKGROUND, scopeComposer, 0), contentColor, false, scopeComposer, androidx.compose.material.pullrefresh.PullRefreshState.$stable << 3, 32);
                    // The remaining ends close the box's content, node and groups, then the outer
                    // column's content, node and groups. The order must mirror the starts exactly.
                    scopeComposer.endReplaceableGroup();
                    scopeComposer.endNode();
                    scopeComposer.endReplaceableGroup();
                    scopeComposer.endReplaceableGroup();
                    scopeComposer.endReplaceableGroup();
                    scopeComposer.endNode();
                    scopeComposer.endReplaceableGroup();
                    scopeComposer.endReplaceableGroup();
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                }
            }

            @Override
            public Object invoke(Object o1, Object o2, Object o3) {
                content((PaddingValues) o1, (Composer) o2, ((Number) o3).intValue());
                return Unit.INSTANCE;
            }
        }
        // The two slot lambdas are wrapped with `composableLambda` under fixed keys that match
        // their trace events, so Compose can track and restart each slot on its own. Most of the
        // other Scaffold arguments are placeholders covered by the trailing masks.
        ComposeCalls.Scaffold(null, null, (Function2) ComposableLambdaKt.composableLambda(composer2, 1312727658, true, new TopBarContent()), null, null, null, 0, false, null, false, null,
                0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) ComposableLambdaKt.composableLambda(composer2, -867146671, true, new ScreenContent()), composer2, 384, 12582912, 131067);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // `endRestartGroup` returns null when nothing in the body needs a restart. Otherwise the
        // restart lambda is registered so Compose can call this function again by itself.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class ScreenRestart extends Lambda implements Function2 {
                ScreenRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer scopeComposer, int changed) {
                    // Recomposes with the same captured arguments. OR-ing in 1 sets the force bit,
                    // and `updateChangedFlags` adjusts the caller's saved bits for a restart.
                    AllTopicsKt.AllTopicsScreen(viewModel, onTopicClicked, onNavigationClicked, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scope.updateScope(new ScreenRestart());
        }
    }

    /**
     * Draws one grid cell: a clickable column with the topic image, a gap and the topic name. It
     * is private, so the grid reaches it through `access$TopicItem`.
     */
    private static final void TopicItem(CommunityTopic topic, Function1<? super CommunityTopic, Unit> onTopicClicked, Composer composer, int $changed) {
        Composer composer2 = composer.startRestartGroup(-184431271);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-184431271, $changed, -1, "com.example.android.alltopics.TopicItem (LayoutAllTopics.kt:129)");
        }
        androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
        // Click callback that passes this item's own `topic` to `onTopicClicked`, so each cell
        // reports the topic it shows.
        final class TopicClick extends Lambda implements Function0 {
            TopicClick() {
                super(0);
            }

            @Override
            public Object invoke() {
                performClick();
                return Unit.INSTANCE;
            }

            public final void performClick() {
                onTopicClicked.invoke(topic);
            }
        }
        // Mask 7 leaves enabled, click label and role at their defaults, so the click handler is
        // the only argument that is really supplied.
        androidx.compose.ui.Modifier clickableModifier = ValueClassCalls.clickable$default(modifierCompanion, false, null, null, new TopicClick(), 7, null);
        int padding = R.dimen.CONTENT_PADDING;
        // Padding comes after `clickable` in the chain, so the touch target includes the padded
        // margin and not only the image and text.
        androidx.compose.ui.Modifier itemModifier = ValueClassCalls.padding(clickableModifier, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(padding, composer2, 0));
        // Same node emission sequence as in the screen body, here for the item's column.
        composer2.startReplaceableGroup(-483455358);
        androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(), Alignment.Companion.getStart(), composer2, 0);
        composer2.startReplaceableGroup(-1323940314);
        int keyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
        CompositionLocalMap locals = composer2.getCurrentCompositionLocalMap();
        ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
        Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
        Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer = LayoutKt.modifierMaterializerOf(itemModifier);
        if (!(composer2.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
        }
        composer2.startReusableNode();
        if (composer2.getInserting()) {
            composer2.createNode(constructor);
        } else {
            composer2.useNode();
        }
        Composer updater = composer2;
        ValueClassCalls.updaterSet(updater, columnPolicy, nodeCompanion.getSetMeasurePolicy());
        ValueClassCalls.updaterSet(updater, locals, nodeCompanion.getSetResolvedCompositionLocals());
        Function2 setKeyHash = nodeCompanion.getSetCompositeKeyHash();
        if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), keyHash)) {
            updater.updateRememberedValue(keyHash);
            updater.apply(keyHash, setKeyHash);
        }
        materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
        composer2.startReplaceableGroup(2058660585);
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        // Full width with aspect ratio 0.8 (width over height) makes the image taller than it is
        // wide. For example, a 160dp-wide cell gives a 200dp-tall image. The corners are then
        // rounded with the CONTENT_PADDING dimension as the radius.
        androidx.compose.ui.Modifier imageModifier = ClipKt.clip(androidx.compose.foundation.layout.AspectRatioKt.aspectRatio(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(modifierCompanion,
                1.0F), 0.8F, false), ComposeCalls.RoundedCornerShape(androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(padding, composer2, 0)));
        String imageUrl = topic.getImageUrl();
        Context context = composer2.consume(androidx.compose.ui.platform.AndroidCompositionLocals_androidKt.getLocalContext());
        int placeholderColor = R.color.PLACEHOLDER;
        // The image loads from the topic's URL and is cropped to fill the 0.8-ratio box, not
        // letterboxed.
        CommunityListComposablesKt.NetworkImage(imageModifier, imageUrl, ContentScale.Companion.getCrop(), composer2, 0, 0);
        // Puts one CONTENT_PADDING of vertical gap between the image and the name.
        androidx.compose.foundation.layout.SpacerKt.Spacer(ValueClassCalls.height(modifierCompanion, androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(padding, composer2, 0)), composer2, 0);
        String name = topic.getName();
        // A topic with a null name throws at this point instead of rendering empty text.
        Intrinsics.checkNotNull(name);
        float fontSize = (androidx.compose.ui.res.PrimitiveResources_androidKt.dimensionResource(R.dimen.TOPIC_TEXT_SIZE, composer2, 0));
        float lineHeight = 18;
        GenericFontFamily fontFamily = FontFamily.Companion.getSansSerif();
        FontWeight fontWeight = FontWeight.Companion.getSemiBold();
        long textColor = androidx.compose.ui.res.ColorResources_androidKt.colorResource(R.color.TOPIC_TEXT, composer2, 0);
        // Only the text and the built style are real arguments; mask 65534 marks every other slot
        // as default.
        ComposeCalls.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                ComposeCalls.textStyle(textColor, fontSize, fontWeight, fontFamily, lineHeight), composer2, 0, 0, 65534);
        // Closes the item column in reverse order of its opening, ending with the outer groups.
        composer2.endReplaceableGroup();
        composer2.endNode();
        composer2.endReplaceableGroup();
        composer2.endReplaceableGroup();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // Like the screen, the item registers a restart lambda with its captured topic and
        // callback when the composer asks for one.
        ScopeUpdateScope scope = composer2.endRestartGroup();
        if (scope != null) {
            final class TopicItemRestart extends Lambda implements Function2 {
                TopicItemRestart() {
                    super(2);
                }

                @Override
                public Object invoke(Object o1, Object o2) {
                    invoke((Composer) o1, ((Number) o2).intValue());
                    return Unit.INSTANCE;
                }

                public final void invoke(@Nullable Composer scopeComposer, int changed) {
                    AllTopicsKt.access$TopicItem(topic, onTopicClicked, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
                }
            }
            scope.updateScope(new TopicItemRestart());
        }
    }

    /**
     * Public bridge to the private TopicItem, so other classes such as GridItemContent can draw a
     * cell.
     */
    public static final void access$TopicItem(CommunityTopic topic, Function1 onTopicClicked, Composer composer, int $changed) {
        TopicItem(topic, onTopicClicked, composer, $changed);
    }
}
