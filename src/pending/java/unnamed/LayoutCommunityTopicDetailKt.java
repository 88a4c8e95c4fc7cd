/*
 * Composes a forum topic screen: a collapsing header with an image loaded from the topic's image
 * URL, the topic name and a clickable icon that calls onNavigationClicked, and a body with either
 * a pull-to-refresh thread list or an empty state, plus a loading dialog, two message hosts and an
 * options sheet. CommunityTopicDetail reads all screen state from the view model and passes it to
 * ThreadList. ThreadList chooses between LoadMoreList, fed by createThreadListItemsWithHeader, and
 * EmptyState. Each list entry is a composable lambda that picks a moderated, ignored-user, card or
 * compact rendering, and card and compact entries get their click callbacks from
 * buildThreadActions. The only state owned here is a remembered Boolean MutableState for the
 * options sheet; ShowSheetAction, HideSheetAction and SheetItemSelectedHandler write it through
 * writeSheetVisible.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.communitytopicdetail.CommunityTopicDetailNavigation;
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailUIEvent;
import com.elbelia.android.communitytopicdetail.CommunityTopicDetailViewModel;
import com.elbelia.android.core.analytics.models.ElbeliaCardStyle;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.ScrollKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.material.TextKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshStateKt;
import androidx.compose.material3.DisplayMode;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.runtime.snapshots.SnapshotStateList;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

public final class LayoutCommunityTopicDetailKt {

  /**
   * Lays out a column with ThreadListHeader on top. Below the header sits a top-start box holding
   * a vertically scrollable EmptyStateView, whose message is formatted with selectedCategory and
   * whose button runs onActionClick. ThreadList calls this only when hasNoItems is true and passes
   * its onShowSheet, so the button opens the options sheet. The parameter i carries Compose change
   * flags: after the low force bit come three bits per parameter, so parameter k sits at bits 1+3k
   * to 3+3k.
   */
  private static final void EmptyState(final Modifier modifier, final String selectedCategory,
                                       final DisplayMode displayMode, final SortOption sortOption,
                                       final Function0<Unit> onActionClick,
                                       final Function1<? super CommunityTopicDetailUIEvent, Unit> onEvent,
                                       Composer composer, final int i) {
    Composer composer2 = composer.startRestartGroup(1367964495);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1367964495, i, -1,
          "com.elbelia.android.communitytopicdetail.layouts.CommunityTopicDetailEmptyState (LayoutCommunityTopicDetail.kt:236)");
    }
    // i2 keeps only modifier's change field, which is the first parameter at mask 14 (bits 1 to
    // 3).
    int i2 = i & 14;
    composer2.startReplaceableGroup(-483455358);
    Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getTop();
    Alignment.Companion alignmentCompanion = Alignment.Companion;
    Alignment.Horizontal horizontalAlignment = alignmentCompanion.getStart();
    int i3 = i2 >> 3;
    androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, horizontalAlignment,
        composer2, i3 & 112 | i3 & 14);
    composer2.startReplaceableGroup(-1323940314);
    int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
        LayoutKt.modifierMaterializerOf(modifier);
    int i4 = (i2 << 3 & 112) << 9 & 7168 | 6;
    // The composer's applier must be an Applier. If it is not, invalidApplier is called before any
    // node is created or reused.
    if (!(composer2.getApplier() instanceof Applier)) {
      androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    // On the first composition a new layout node is built from the constructor. On later passes
    // the existing node is reused, so the updater calls below only write values that changed.
    if (composer2.getInserting()) {
      composer2.createNode(nodeConstructor);
    } else {
      composer2.useNode();
    }
    Composer updater = composer2;
    ValueClassCalls.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
    // The composite key hash is written to the node only when inserting or when it differs from
    // the remembered value, so an unchanged hash is not applied again on each recomposition.
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(),
        Integer.valueOf(currentCompositeKeyHash))) {
      updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
      updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
    }
    // Applies the column's modifier to the node. This must follow node creation or reuse, because
    // the materializer works on the current node.
    materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, i4 >> 3 & 112);
    composer2.startReplaceableGroup(2058660585);
    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    // Sort options are the values of the view model's companion map, turned into a new list on
    // each composition in the map's iteration order.
    List sortOptions =
        CollectionsKt.toList((Iterable) CommunityTopicDetailViewModel.Companion.getSortOptions().values());
    // i >> 6 moves this method's change field for displayMode (parameter 2, bits 7 to 9) into bits
    // 1 to 3, and the field for onEvent (parameter 5, bits 16 to 18) into bits 10 to 12. Those are
    // ThreadListHeader's first and fourth parameter slots. The masks 14 and 7168 leave out
    // sortOption's shifted field.
    int i5 = i >> 6;
    ThreadListHeaderKt.ThreadListHeader(
        displayMode,
        sortOption,
        sortOptions,
        onEvent,
        composer2,
        i5 & 14 | 576 | (i5 & 7168)
    );
    // A top-start Box inside the column hosts the empty view. It uses a plain Modifier, so its
    // size comes from its content and the column's constraints.
    composer2.startReplaceableGroup(733328855);
    Modifier.Companion modifierCompanion = Modifier.Companion;
    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(
        alignmentCompanion.getTopStart(), false, composer2, 0);
    composer2.startReplaceableGroup(-1323940314);
    int currentCompositeKeyHash2 = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap currentCompositionLocalMap2 = composer2.getCurrentCompositionLocalMap();
    Function0<ComposeUiNode> nodeConstructor2 = nodeCompanion.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer2 =
        LayoutKt.modifierMaterializerOf(modifierCompanion);
    if (!(composer2.getApplier() instanceof Applier)) {
      androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(nodeConstructor2);
    } else {
      composer2.useNode();
    }
    Composer updater2 = composer2;
    ValueClassCalls.updaterSet(updater2, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(updater2, currentCompositionLocalMap2, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash2 = nodeCompanion.getSetCompositeKeyHash();
    if (updater2.getInserting() || !Intrinsics.areEqual(updater2.rememberedValue(),
        Integer.valueOf(currentCompositeKeyHash2))) {
      updater2.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash2));
      updater2.apply(Integer.valueOf(currentCompositeKeyHash2), setCompositeKeyHash2);
    }
    materializer2.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
    composer2.startReplaceableGroup(2058660585);
    BoxScopeInstance boxScope = BoxScopeInstance.INSTANCE;
    // The empty view fills the box and scrolls vertically. Its scroll state is remembered, so the
    // offset survives recomposition.
    Modifier scrollModifier = ScrollKt.verticalScroll$default(
        SizeKt.fillMaxSize(modifierCompanion, 1.0F),
        ScrollKt.rememberScrollState(0, composer2, 0, 1), false, null, false, 14, null);
    Painter painter = PainterResources_androidKt.painterResource(R.drawable.empty_state_image, composer2, 0);
    // The button lambda below captures this value and passes it to TextButtonView as the click
    // handler.
    final Function0<Unit> onClick = onActionClick;
    EmptyStateViewKt.EmptyStateView(scrollModifier,
        ColorResources_androidKt.colorResource(R.color.emptyStateBackground, composer2, 0),
        painter,
        StringResources_androidKt.stringResource(R.string.emptyStateTitle, composer2, 0),
        StringResources_androidKt.stringResource(
            R.string.emptyStateMessage,
            new Object[]{selectedCategory},
            composer2, 64
        ),
        (Function2) ComposableLambdaKt.composableLambda(composer2, 31177446, true,
            new Function2<Composer, Integer, Unit>() {
              @Override
              public Unit invoke(Composer composer3, Integer changed) {
                invoke(composer3, changed.intValue());
                return Unit.INSTANCE;
              }

              public final void invoke(@Nullable Composer composer3, int i6) {
                // Masking with 0xb and comparing to 2 decides whether to skip while the composer
                // is skipping. For example, i6 = 2 gives 2 and the body is skipped. i6 = 3 gives 3
                // because the low force bit is set, so the body runs.
                if ((i6 & 0xb) == 2 && composer3.getSkipping()) {
                  composer3.skipToGroupEnd();
                  return;
                }
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(31177446, i6, -1,
                      "com.elbelia.android.communitytopicdetail.layouts.CommunityTopicDetailEmptyState.<anonymous>.<anonymous>.<anonymous> (LayoutCommunityTopicDetail.kt:257)");
                }
                // The button colour reuses the colour resource that gives the empty view its
                // background.
                long buttonColor = ColorResources_androidKt.colorResource(
                    R.color.emptyStateBackground,
                    composer3, 0);
                TextButtonViewKt.TextButtonView(null, false, 0L, 0L,
                    StringResources_androidKt.stringResource(R.string.emptyStateAction, composer3, 0),
                    buttonColor, 0L,
                    null, onClick, composer3, 0, 207);
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                }
              }
            }
        ),
        composer2, 197120, 0
    );
    // Groups and nodes close in reverse order of their starts: box content, box node, box groups,
    // then column content, column node and column groups. Adding or removing a start above needs a
    // matching end here, or the composer's group structure is unbalanced.
    composer2.endReplaceableGroup();
    composer2.endNode();
    composer2.endReplaceableGroup();
    composer2.endReplaceableGroup();
    composer2.endReplaceableGroup();
    composer2.endNode();
    composer2.endReplaceableGroup();
    composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda reruns
    // this whole function through PublicEmptyState with the same captured arguments, and i | 1
    // sets the low force bit so the rerun is not skipped.
    ScopeUpdateScope scope = composer2.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer3, Integer changed) {
              invoke(composer3, changed.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int i6) {
              LayoutCommunityTopicDetailKt.PublicEmptyState(
                  modifier,
                  selectedCategory,
                  displayMode,
                  sortOption,
                  onActionClick,
                  onEvent, composer3,
                  RecomposeScopeImplKt.updateChangedFlags(i | 1)
              );
            }
          }
      );
    }
  }

  /**
   * Root composable of the screen. It remembers the collapsing toolbar state and the sheet flag,
   * then fills CollapsingToolbarScaffold with two lambdas. The first receives a
   * CollapsingToolbarScope and builds the header from TopicInfo. The second receives a
   * CollapsingToolbarScaffoldScope and builds the body from the view model's items, modes and
   * loading flags. onNavigationClicked is called only from the header icon's click.
   */
  public static final void CommunityTopicDetail(
      @NotNull final CommunityTopicDetailViewModel viewModel, @NotNull final Function0<Unit> onNavigationClicked,
      @Nullable Composer composer, final int i) {
    Composer composer2 = composer.startRestartGroup(2019771633);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(2019771633, i, -1,
          "com.elbelia.android.communitytopicdetail.layouts.LayoutCommunityTopicDetail (LayoutCommunityTopicDetail.kt:87)");
    }
    final CollapsingToolbarScaffoldState toolbarState =
        CollapsingToolbarScaffoldKt.rememberCollapsingToolbarScaffoldState(null, composer2, 0, 1);
    // The sheet flag starts false and is created once for this position in the composition.
    // ShowSheetAction, HideSheetAction and SheetItemSelectedHandler all capture this same
    // MutableState instance, so a write from any of them recomposes the readSheetVisible check in
    // the body.
    composer2.startReplaceableGroup(499891426);
    Object remembered = composer2.rememberedValue();
    if (remembered == Composer.Companion.getEmpty()) {
      remembered = SnapshotStateKt.mutableStateOf$default(Boolean.FALSE, null, 2, null);
      composer2.updateRememberedValue(remembered);
    }
    final MutableState<Boolean> sheetVisible = (MutableState<Boolean>) remembered;
    composer2.endReplaceableGroup();
    // ExitUntilCollapsed is passed as the scroll strategy. toolbarState is shared with both
    // lambdas below, which read its progress.
    CollapsingToolbarScaffoldKt.CollapsingToolbarScaffold(
        SizeKt.fillMaxSize(Modifier.Companion, 1.0F),
        toolbarState,
        ScrollStrategy.ExitUntilCollapsed, false, null,
        (Function3) ComposableLambdaKt.composableLambda(composer2, 394849675, true,
            new Function3<CollapsingToolbarScope, Composer, Integer, Unit>() {
              @Override
              public Unit invoke(CollapsingToolbarScope scope, Composer composer3, Integer changed) {
                invoke(scope, composer3, changed.intValue());
                return Unit.INSTANCE;
              }

              public final void invoke(@NotNull final CollapsingToolbarScope CollapsingToolbarScaffold,
                                       @Nullable Composer composer3, int i2) {
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(394849675, i2, -1,
                      "com.elbelia.android.communitytopicdetail.layouts.LayoutCommunityTopicDetail.<anonymous> (LayoutCommunityTopicDetail.kt:95)");
                }
                Modifier.Companion modifierCompanion = Modifier.Companion;
                // headerHeight sizes both the image and the overlay Box below, so the overlay
                // matches the image's height and full width.
                int headerHeight = R.dimen.headerHeight;
                NetworkImageKt.NetworkImage(
                    SizeKt.fillMaxWidth(
                        ValueClassCalls.height(modifierCompanion,
                            PrimitiveResources_androidKt.dimensionResource(headerHeight, composer3, 0)),
                        1.0F),
                    ((TopicInfo) viewModel.getState().getValue()).getImageUrl(),
                    false,
                    0,
                    0,
                    ContentScale.Companion.b(),
                    null,
                    composer3,
                    196608,
                    92
                );
                // A Box with no content, only a background colour from
                // themeColor(OverlayColorRes.headerOverlay), sized like the image above.
                BoxKt.Box(ValueClassCalls.background$default(
                    SizeKt.fillMaxWidth(
                        ValueClassCalls.height(modifierCompanion,
                            PrimitiveResources_androidKt.dimensionResource(headerHeight, composer3, 0)),
                        1.0F),
                    ThemeColorsKt.themeColor(OverlayColorRes.headerOverlay, composer3, 0),
                    null, 2, null), composer3, 0);
                Modifier fullWidth = SizeKt.fillMaxWidth(modifierCompanion, 1.0F);
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                // road is given TopStart and BottomStart as the title's two alignments, and the
                // title's padding modifier is built on top of it.
                Modifier titleRoad = CollapsingToolbarScaffold.road(fullWidth, alignmentCompanion.getTopStart(),
                    alignmentCompanion.getBottomStart());
                // Start padding falls linearly with toolbar progress: 48 at progress 0, 32 at 0.5
                // and 16 at 1. The top, end and bottom sides all use the contentPadding dimension.
                float startPadding = (48 - toolbarState.getToolbarState().getProgress() * 32);
                int contentPadding = R.dimen.contentPadding;
                float topPadding = PrimitiveResources_androidKt.dimensionResource(contentPadding, composer3, 0);
                float bottomPadding = PrimitiveResources_androidKt.dimensionResource(contentPadding, composer3, 0);
                Modifier titleModifier = ValueClassCalls.padding(
                    titleRoad,
                    startPadding, topPadding,
                    PrimitiveResources_androidKt.dimensionResource(contentPadding, composer3, 0),
                    bottomPadding
                );
                // The title is the TopicInfo name. The body passes this same value on as
                // selectedCategory for the empty-state message.
                String title = ((TopicInfo) viewModel.getState().getValue()).getName();
                // The titleTextSize dimension is read as a number and converted with getSp, so its
                // numeric value is reused as a size in sp.
                long titleSize = TextUnitKt.getSp(
                    PrimitiveResources_androidKt.dimensionResource(R.dimen.titleTextSize, composer3, 0));
                TextKt.b(title,
                    titleModifier, Color.Companion.h(),
                    titleSize,
                    null, FontWeight.Companion.m(), null, 0L, null, null, 0L,
                    0, false, 0, 0,
                    null, null, composer3, 196992, 0, 131024
                );
                Modifier iconModifier =
                    ValueClassCalls.size(
                        ValueClassCalls.padding(
                            modifierCompanion,
                            PrimitiveResources_androidKt.dimensionResource(contentPadding, composer3, 0)
                        ),
                        PrimitiveResources_androidKt.dimensionResource(R.dimen.iconSize, composer3, 0)
                    );
                // The click handler is remembered. It is rebuilt only when composer3.changed
                // reports a new onNavigationClicked or nothing is stored yet, so the icon's
                // clickable keeps the same callback across recompositions.
                composer3.startReplaceableGroup(-1492382765);
                boolean changed = composer3.changed(onNavigationClicked);
                Function0<Unit> navigationClick = onNavigationClicked;
                Object rememberedClick = composer3.rememberedValue();
                if (changed || rememberedClick == Composer.Companion.getEmpty()) {
                  rememberedClick = new NavigationClickAction(navigationClick);
                  composer3.updateRememberedValue(rememberedClick);
                }
                Function0 clickAction = (Function0) rememberedClick;
                composer3.endReplaceableGroup();
                Modifier clickableIcon = ValueClassCalls.clickable$default(iconModifier, false, null, null, clickAction, 7, null);
                ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.back_icon, composer3, 0),
                    null, clickableIcon, null, null, 0.0f, null, composer3, 56, 120
                );
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                }
              }
            }),
        (Function3) ComposableLambdaKt.composableLambda(composer2, 134120822, true,
            new Function3<CollapsingToolbarScaffoldScope, Composer, Integer, Unit>() {
              @Override
              public Unit invoke(CollapsingToolbarScaffoldScope scope, Composer composer3, Integer changed) {
                invoke(scope, composer3, changed.intValue());
                return Unit.INSTANCE;
              }

              public final void invoke(@NotNull CollapsingToolbarScaffoldScope $this$CollapsingToolbarScaffold,
                                       @Nullable Composer composer3, int i2) {
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(134120822, i2, -1,
                      "com.elbelia.android.communitytopicdetail.layouts.LayoutCommunityTopicDetail.<anonymous> (LayoutCommunityTopicDetail.kt:136)");
                }
                // Toolbar progress is read each time the body composes and passed on as fraction.
                // ThreadList enables pull-to-refresh only when fraction is exactly 1.0.
                float fraction = toolbarState.getToolbarState().getProgress();

                SnapshotStateList<ThreadListItem> items =
                    viewModel.getItems();
                DisplayMode viewMode = (DisplayMode) viewModel.getViewMode().getValue();

                SortOption sortOption =
                    (SortOption) viewModel.getSortOption().getValue();
                // Unboxing isRefreshing, isLoadingMore and hasNoItems throws NullPointerException
                // if their holders carry null.
                boolean isRefreshing =
                    (Boolean) viewModel.getIsRefreshing().getValue();
                boolean isLoadingMore =
                    (Boolean) viewModel.getIsLoadingMore().getValue();
                boolean hasNoItems =
                    (Boolean) viewModel.getHasNoItems().getValue();
                String selectedCategory = ((TopicInfo) viewModel.getState().getValue()).getName();
                // ShowSheetAction is remembered without a key. It captures the sheetVisible
                // instance remembered above, which stays the same, so one instance serves every
                // recomposition.
                composer3.startReplaceableGroup(-1492382126);
                MutableState<Boolean> visibleState = sheetVisible;
                Object rememberedShow = composer3.rememberedValue();
                Composer.Companion composerCompanion = Composer.Companion;
                if (rememberedShow == composerCompanion.getEmpty()) {
                  rememberedShow = new ShowSheetAction(visibleState);
                  composer3.updateRememberedValue(rememberedShow);
                }
                Function0 showBottomSheet = (Function0) rememberedShow;
                composer3.endReplaceableGroup();
                // onEvent is a new UiEventHandler bound to viewModel on each composition, and it
                // forwards every event to viewModel.onEvent.
                LayoutCommunityTopicDetailKt.ThreadListEntry(
                    fraction, items, viewMode, sortOption,
                    isRefreshing,
                    isLoadingMore,
                    hasNoItems, selectedCategory,
                    showBottomSheet,
                    new UiEventHandler(
                        viewModel
                    ),
                    composer3,
                    100667392
                );
                // LoadingDialog is composed on every pass, with the current isLoading value passed
                // directly.
                LoadingDialogKt.LoadingDialog(
                    (Boolean) viewModel.getIsLoading().getValue(),
                    null, composer3, 0, 2
                );

                Modifier.Companion modifierCompanion = Modifier.Companion;
                Alignment.Companion alignmentCompanion = Alignment.Companion;
                // Both message hosts are aligned to the body's bottom centre, so they share one
                // position. The first takes getMessageEvents and the second
                // getActionMessageEvents.
                Modifier messageModifier =
                    $this$CollapsingToolbarScaffold.align(modifierCompanion, alignmentCompanion.getBottomCenter());
                MessageHostKt.MessageHost(viewModel.getMessageEvents(), messageModifier, composer3, 0, 0);

                Modifier actionMessageModifier =
                    $this$CollapsingToolbarScaffold.align(modifierCompanion, alignmentCompanion.getBottomCenter());
                MessageHostKt.ActionMessageHost(viewModel.getActionMessageEvents(), actionMessageModifier,
                    composer3, 0, 0);

                // TopicOptionsBottomSheet is composed only while the flag is true. isAnnouncement
                // and the inverted isEditDisabled are read from the view model at that moment.
                if (LayoutCommunityTopicDetailKt.readSheetVisible(sheetVisible)) {
                  boolean isAnnouncement = viewModel.isAnnouncement();
                  boolean showManageEditSheetButton = !viewModel.isEditDisabled();
                  composer3.startReplaceableGroup(-1492381437);
                  MutableState<Boolean> visibleState2 = sheetVisible;
                  // HideSheetAction is remembered inside this conditional group and captures the
                  // same sheetVisible instance.
                  Object rememberedHide = composer3.rememberedValue();
                  if (rememberedHide == composerCompanion.getEmpty()) {
                    rememberedHide = new HideSheetAction(visibleState2);
                    composer3.updateRememberedValue(rememberedHide);
                  }
                  Function0 closeBottomSheet = (Function0) rememberedHide;
                  composer3.endReplaceableGroup();
                  // The sheet gets HideSheetAction as its close callback and a
                  // SheetItemSelectedHandler, which clears the flag and then calls
                  // viewModel.onOptionSelected.
                  TopicOptionsBottomSheetKt.TopicOptionsBottomSheet(null, isAnnouncement,
                      showManageEditSheetButton,
                      closeBottomSheet,
                      new SheetItemSelectedHandler(
                          viewModel,
                          sheetVisible
                      ),
                      composer3, 3072, 1
                  );
                }
                if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
                }
              }
            }), composer2, 1769862, 24
    );
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // endRestartGroup returns null when there is nothing to restart. Otherwise the lambda reruns
    // CommunityTopicDetail with the same view model and callback, and i | 1 forces the rerun.
    ScopeUpdateScope scope = composer2.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer3, Integer changed) {
              invoke(composer3, changed.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int i2) {
              LayoutCommunityTopicDetailKt.CommunityTopicDetail(
                  viewModel,
                  onNavigationClicked, composer3,
                  RecomposeScopeImplKt.updateChangedFlags(i | 1)
              );
            }
          }
      );
    }
  }

  /**
   * Unboxes the flag. A null value in the state throws NullPointerException.
   */
  private static final boolean isSheetVisible(MutableState<Boolean> sheetVisible) {
    return sheetVisible.getValue().booleanValue();
  }

  /**
   * Writes through the MutableState setter, which notifies composition readers such as the
   * readSheetVisible check in CommunityTopicDetail's body.
   */
  private static final void setSheetVisible(MutableState<Boolean> sheetVisible, boolean z) {
    sheetVisible.setValue(z);
  }

  /**
   * Body content: a full-size box with a pullRefresh modifier. It holds LoadMoreList when there
   * are items, or EmptyState when hasNoItems is true, and in both cases the
   * PullRefreshIndicatorKt.d call comes last. Refresh and load-more requests leave as Refresh and
   * LoadMore events through onEvent. onEvent is parameter 9, so its change field is bits 28 to 30,
   * mask 0x70000000.
   */
  private static final void ThreadList(
      final float fraction, final List<ThreadListItem> items,
      final DisplayMode displayMode, final SortOption sortOption,
      final boolean isRefreshing, final boolean isLoadingMore,
      final boolean hasNoItems, final String selectedCategory,
      final Function0<Unit> onShowSheet,
      final Function1<? super CommunityTopicDetailUIEvent, Unit> onEvent, Composer composer,
      final int i) {
    Composer composer2 = composer.startRestartGroup(2027400423);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(2027400423, i, -1,
          "com.elbelia.android.communitytopicdetail.layouts.ThreadList (LayoutCommunityTopicDetail.kt:184)");
    }
    composer2.startReplaceableGroup(-1100153795);
    // i2 isolates onEvent's field and XORs it with 0x30000000. Field 0 gives i2 = 0x30000000,
    // which is above 0x20000000, so composer2.changed decides. Field 0x20000000 matches the second
    // test, and the lambda is rebuilt. Field 0x10000000 gives i2 = 0x20000000 and fails both
    // tests, so the remembered lambda is kept.
    int i2 = 0x70000000 & i ^ 0x30000000;
    int i3 = 1;
    int i4 = i2 > 536870912 && composer2.changed(onEvent) || (i & 0x30000000) == 536870912 ? 1 : 0;
    Object rememberedRefresh = composer2.rememberedValue();
    if (i4 != 0 || rememberedRefresh == Composer.Companion.getEmpty()) {
      // The refresh callback sends the singleton Refresh event through the onEvent it captured. It
      // is replaced only under the test above.
      rememberedRefresh = new Function0<Unit>() {
        @Override
        public Unit invoke() {
          onEvent.invoke(CommunityTopicDetailUIEvent.Refresh.INSTANCE);
          return Unit.INSTANCE;
        }
      };
      composer2.updateRememberedValue(rememberedRefresh);
    }
    Function0 onRefresh = (Function0) rememberedRefresh;
    composer2.endReplaceableGroup();
    // i5 = i >> 12 moves isRefreshing (parameter 4, bits 13 to 15) into bits 1 to 3. i6 keeps just
    // that field for the first argument of PullRefreshStateKt.a and of the
    // PullRefreshIndicatorKt.d call.
    int i5 = i >> 12;
    int i6 = i5 & 14;
    PullRefreshState pullRefreshState = PullRefreshStateKt.a(
        isRefreshing, onRefresh, 0.0f, 0.0f, composer2, i6, 12
    );
    Modifier.Companion modifierCompanion = Modifier.Companion;
    // The third pullRefresh argument is an exact float comparison, fraction == 1.0f. For example,
    // at 0.99 the gesture is disabled; at 1.0 it is enabled.
    Modifier refreshModifier = PullRefreshKt.pullRefresh(
        SizeKt.fillMaxSize(modifierCompanion, 1.0F),
        pullRefreshState, fraction == 1.0f
    );
    composer2.startReplaceableGroup(733328855);
    Alignment.Companion alignmentCompanion = Alignment.Companion;
    androidx.compose.ui.layout.MeasurePolicy boxMeasurePolicy = BoxKt.rememberBoxMeasurePolicy(
        alignmentCompanion.getTopStart(), false, composer2, 0);
    composer2.startReplaceableGroup(-1323940314);
    int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer2, 0);
    CompositionLocalMap currentCompositionLocalMap = composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
        LayoutKt.modifierMaterializerOf(refreshModifier);
    if (!(composer2.getApplier() instanceof Applier)) {
      androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
    composer2.startReusableNode();
    if (composer2.getInserting()) {
      composer2.createNode(nodeConstructor);
    } else {
      composer2.useNode();
    }
    Composer updater = composer2;
    ValueClassCalls.updaterSet(updater, boxMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(),
        Integer.valueOf(currentCompositeKeyHash))) {
      updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
      updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
    }
    materializer.invoke(ValueClassCalls.skippableUpdater(composer2), composer2, 0);
    composer2.startReplaceableGroup(2058660585);
    BoxScope boxScope = BoxScopeInstance.INSTANCE;
    // hasNoItems alone selects the branch. Each branch has its own replaceable group key, so
    // switching between them replaces the content rather than reusing it.
    if (!hasNoItems) {
      composer2.startReplaceableGroup(976283448);
      Modifier listModifier = ValueClassCalls.background$default(
          SizeKt.fillMaxSize(modifierCompanion, 1.0F),
          ColorResources_androidKt.colorResource(R.color.listBackground, composer2, 0), null, 2, null);
      composer2.startReplaceableGroup(976283649);
      // Applies the same onEvent change test as i4, written in negated form, for the load-more
      // callback; i3 supplies the value 1 when the test holds.
      int i7 = (i2 <= 536870912 || !composer2.changed(onEvent)) && (0x30000000 & i) != 536870912 ? 0 : i3;
      Object rememberedLoadMore = composer2.rememberedValue();
      if (i7 != 0 || rememberedLoadMore == Composer.Companion.getEmpty()) {
        rememberedLoadMore = new Function0<Unit>() {
          @Override
          public Unit invoke() {
            // Sends the singleton LoadMore event through the captured onEvent.
            onEvent.invoke(CommunityTopicDetailUIEvent.LoadMore.INSTANCE);
            return Unit.INSTANCE;
          }
        };
        composer2.updateRememberedValue(rememberedLoadMore);
      }
      Function0 onLoadMore = (Function0) rememberedLoadMore;
      composer2.endReplaceableGroup();
      // (i >> 6) & 7168 moves isLoadingMore's field (parameter 5, bits 16 to 18) into bits 10 to
      // 12, LoadMoreList's fourth-parameter slot. The slot list is rebuilt by
      // createThreadListItemsWithHeader on every composition of this branch.
      LoadMoreListKt.LoadMoreList(
          listModifier, false, onLoadMore, isLoadingMore, null,
          createThreadListItemsWithHeader(
              items, displayMode, sortOption,
              onEvent
          ), null, composer2,
          (i >> 6 & 7168) | 262144, 82
      );
      composer2.endReplaceableGroup();
    } else {
      composer2.startReplaceableGroup(976283987);
      // Each term relocates one change field. i >> 18 & 112 moves selectedCategory from bits 22 to
      // 24 to bits 4 to 6, and i & 896 keeps displayMode at bits 7 to 9. 57344 & i5 brings
      // onShowSheet to bits 13 to 15, and 458752 & i5 brings onEvent to bits 16 to 18. These are
      // EmptyState's parameters 1, 2, 4 and 5.
      EmptyState(
          SizeKt.fillMaxSize(modifierCompanion, 1.0F),
          selectedCategory, displayMode,
          sortOption,
          onShowSheet, onEvent, composer2,
          458752 & i5 | (i >> 18 & 112 | 4102 | i & 896 | 57344 & i5)
      );
      composer2.endReplaceableGroup();
    }
    // Aligned to the box's top centre. Because it is composed after either branch, the following
    // call is drawn over the list or the empty view.
    Modifier indicatorModifier = boxScope.align(modifierCompanion, alignmentCompanion.getTopCenter());
    long contentColor = ColorResources_androidKt.colorResource(R.color.refreshIndicatorContent, composer2, 0);
    PullRefreshIndicatorKt.d(isRefreshing, pullRefreshState, indicatorModifier,
        ColorResources_androidKt.colorResource(R.color.refreshIndicatorBackground, composer2, 0),
        contentColor, false, composer2, i6 | PullRefreshState.$stable << 3, 32);
    composer2.endReplaceableGroup();
    composer2.endNode();
    composer2.endReplaceableGroup();
    composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // Restarts through ThreadListEntry with every captured argument and i | 1, so the rerun is
    // forced.
    ScopeUpdateScope scope = composer2.endRestartGroup();
    if (scope != null) {
      scope.updateScope(
          new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer3, Integer changed) {
              invoke(composer3, changed.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer3, int i8) {
              ThreadListEntry(
                  fraction, items,
                  displayMode, sortOption,
                  isRefreshing, isLoadingMore,
                  hasNoItems, selectedCategory,
                  onShowSheet, onEvent, composer3,
                  RecomposeScopeImplKt.updateChangedFlags(i | 1)
              );
            }
          }
      );
    }
  }

  /**
   * Public pass-through that EmptyState's restart lambda uses to recompose EmptyState with the
   * same arguments.
   */
  public static final void PublicEmptyState(
      Modifier modifier, String selectedCategory,
      DisplayMode displayMode, SortOption sortOption,
      Function0 onActionClick,
      Function1 onEvent, Composer composer, int i) {
    EmptyState(
        modifier,
        selectedCategory,
        displayMode,
        sortOption,
        onActionClick,
        onEvent,
        composer,
        i
    );
  }

  /**
   * Public access to isSheetVisible. CommunityTopicDetail's body reads it to decide whether to
   * compose the options sheet.
   */
  public static final boolean readSheetVisible(MutableState sheetVisible) {
    return isSheetVisible(sheetVisible);
  }

  /**
   * Public access to setSheetVisible. ShowSheetAction writes true; HideSheetAction and
   * SheetItemSelectedHandler write false.
   */
  public static final void writeSheetVisible(MutableState sheetVisible, boolean z) {
    setSheetVisible(sheetVisible, z);
  }

  /**
   * Public entry to ThreadList, called from CommunityTopicDetail's body and from ThreadList's own
   * restart lambda.
   */
  public static final void ThreadListEntry(float f, List list, DisplayMode displayMode,
                                           SortOption sortOption, boolean z, boolean z2,
                                           boolean z3, String str, Function0 onShowSheet,
                                           Function1 onEvent, Composer composer, int i) {
    ThreadList(f, list, displayMode, sortOption, z, z2, z3, str, onShowSheet, onEvent, composer, i);
  }

  /**
   * Public wrapper around buildThreadActions. Each card and compact list entry calls it while
   * composing, so that entry gets a new ThreadItemActions on every composition.
   */
  public static final ThreadItemActions createThreadActions(ForumThread thread, DisplayMode displayMode,
                                                            Function1 onEvent) {
    return buildThreadActions(
        thread, displayMode, onEvent
    );
  }

  /**
   * Public wrapper around ModeratedThreadItem. The list entry invokes the returned lambda at once
   * with its own composer and flags 0.
   */
  public static final Function2 createModeratedThreadItem(ForumThread thread, User user, DisplayMode displayMode,
                                                          Function1 onEvent) {
    return ModeratedThreadItem(thread, user, displayMode, onEvent);
  }

  /**
   * Builds the eleven click callbacks for ThreadCardItem and ThreadCompactItem, each capturing
   * thread, displayMode and onEvent. Thread values such as type, id and subscription state are
   * read when a callback runs, not when it is built. threadStarter, the first post's user, is the
   * one value fetched up front.
   */
  private static final ThreadItemActions buildThreadActions(
      final ForumThread thread,
      final DisplayMode displayMode, final Function1<? super CommunityTopicDetailUIEvent, Unit> onEvent) {

    // The user is fetched when the actions are built. The profile and ignore callbacks call
    // methods on it only when clicked.
    final User threadStarter = thread.getFirstPost().getUser();
    Function0<Unit> showUserProfileAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        String id = threadStarter.getId();
        CommunityTopicDetailNavigation.OpenUserProfile action =
            new CommunityTopicDetailNavigation.OpenUserProfile(id);
        onEvent.invoke(new CommunityTopicDetailUIEvent.Navigate(action));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> showThreadDetailAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        String id = thread.getId();
        String title = thread.getTitle();
        ForumThreadType forumThreadType = thread.getForumThreadType();
        // Throws NullPointerException when the thread has no type, so this callback needs a typed
        // thread.
        Intrinsics.checkNotNull(forumThreadType);
        int forumThreadTypeId = forumThreadType.getValue();
        // The card style is CARD only for DisplayMode.CARD. Any other mode, COMPACT included, maps
        // to COMPACT.
        ElbeliaCardStyle cardStyle = displayMode == DisplayMode.CARD ? ElbeliaCardStyle.CARD : ElbeliaCardStyle.COMPACT;
        boolean isCommerceEnabled = thread.isCommerceEnabled();
        CommunityTopicDetailNavigation.OpenThread action = new CommunityTopicDetailNavigation.OpenThread(
            id, title, forumThreadTypeId,
            cardStyle,
            isCommerceEnabled
        );
        onEvent.invoke(new CommunityTopicDetailUIEvent.Navigate(action));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> showThreadOrVideoAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        // A VIDEO thread opens OpenVideo with the whole thread. Any other type takes the
        // OpenThread path below. A null type is not VIDEO, so it also goes below and throws at
        // checkNotNull.
        if (thread.getForumThreadType() == ForumThreadType.VIDEO) {
          CommunityTopicDetailNavigation.OpenVideo action = new CommunityTopicDetailNavigation.OpenVideo(
              thread
          );
          onEvent.invoke(new CommunityTopicDetailUIEvent.Navigate(action));
          return Unit.INSTANCE;
        }
        String id = thread.getId();
        String title = thread.getTitle();
        ForumThreadType forumThreadType = thread.getForumThreadType();
        Intrinsics.checkNotNull(forumThreadType);
        int forumThreadTypeId = forumThreadType.getValue();
        ElbeliaCardStyle cardStyle = displayMode == DisplayMode.CARD ? ElbeliaCardStyle.CARD : ElbeliaCardStyle.COMPACT;
        boolean isCommerceEnabled = thread.isCommerceEnabled();
        CommunityTopicDetailNavigation.OpenThread action2 = new CommunityTopicDetailNavigation.OpenThread(
            id, title,
            forumThreadTypeId, cardStyle,
            isCommerceEnabled
        );
        onEvent.invoke(new CommunityTopicDetailUIEvent.Navigate(action2));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> givePositiveReputationAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        onEvent.invoke(new CommunityTopicDetailUIEvent.GivePositiveReputation(thread));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> giveNegativeReputationAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        onEvent.invoke(new CommunityTopicDetailUIEvent.GiveNegativeReputation(thread));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> goToLastAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        onEvent.invoke(new CommunityTopicDetailUIEvent.GoToLastPost(thread));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> subscribeAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        // Subscription state is checked at click time. A subscribed thread sends Unsubscribe and
        // any other sends Subscribe; subscribeActionAlt below behaves the same.
        if (thread.isSubscribed()) {
          onEvent.invoke(new CommunityTopicDetailUIEvent.Unsubscribe(thread));
        } else {
          onEvent.invoke(new CommunityTopicDetailUIEvent.Subscribe(thread));
        }
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> ignoreUserAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        String id = threadStarter.getId();
        // IgnoreUser carries both the starter's id and the name from
        // UserExtensionsKt.getDisplayName.
        String threadStarterUsername = UserExtensionsKt.getDisplayName(threadStarter);
        onEvent.invoke(new CommunityTopicDetailUIEvent.IgnoreUser(id, threadStarterUsername));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> reportThreadAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        String id = thread.getId();
        String title = thread.getTitle();
        // The third ReportThread argument is the name of the thread's category.
        String slug = thread.getCategory().getName();
        onEvent.invoke(new CommunityTopicDetailUIEvent.ReportThread(id, title, slug));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> shareThreadAction = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        onEvent.invoke(new CommunityTopicDetailUIEvent.ShareThread(thread));
        return Unit.INSTANCE;
      }
    };
    Function0<Unit> subscribeActionAlt = new Function0<Unit>() {
      @Override
      public Unit invoke() {
        if (thread.isSubscribed()) {
          onEvent.invoke(new CommunityTopicDetailUIEvent.Unsubscribe(thread));
        } else {
          onEvent.invoke(new CommunityTopicDetailUIEvent.Subscribe(thread));
        }
        return Unit.INSTANCE;
      }
    };
    // Argument order must match ThreadItemActions' constructor. The two subscribe callbacks fill
    // the seventh and eleventh positions.
    return new ThreadItemActions(
        showUserProfileAction,
        showThreadDetailAction,
        showThreadOrVideoAction,
        givePositiveReputationAction,
        giveNegativeReputationAction, goToLastAction,
        subscribeAction, ignoreUserAction,
        reportThreadAction, shareThreadAction, subscribeActionAlt
    );
  }

  /**
   * Returns composable slots for LoadMoreList. Index 0 is ThreadListHeader, followed by one slot
   * per item in list order, so n items give n + 1 slots and an empty list gives only the header.
   * The slots are composableLambdaInstance objects created outside composition, each capturing its
   * item and its index.
   */
  private static final List<Function2<Composer, Integer, Unit>> createThreadListItemsWithHeader(
      final List<ThreadListItem> items, final DisplayMode displayMode,
      final SortOption sortOption,
      final Function1<? super CommunityTopicDetailUIEvent, Unit> onEvent) {
    final ArrayList arrayList = new ArrayList();

    final Function2 header = (Function2) ComposableLambdaKt.composableLambdaInstance(
        -1252842783, true, new Function2<Composer, Integer, Unit>() {
          @Override
          public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
          }

          public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
              return;
            }
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-1252842783, i, -1,
                  "com.elbelia.android.communitytopicdetail.layouts.createThreadListItemsWithHeader.<anonymous> (LayoutCommunityTopicDetail.kt:275)");
            }
            ThreadListHeaderKt.ThreadListHeader(
                displayMode,
                sortOption,
                CollectionsKt.toList((Iterable) CommunityTopicDetailViewModel.Companion.getSortOptions().values()),
                onEvent, composer,
                576
            );
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
        }
    );
    arrayList.add(header);

    int i = 0;

    // i counts the item index. throwIndexOverflow fires if the int counter has wrapped negative,
    // and i3 fixes the current index for the slot built below.
    for (ThreadListItem item : items) {
      int i2 = i + 1;
      if (i < 0) {
        CollectionsKt.throwIndexOverflow();
      }
      final ThreadListItem listItem = item;
      final int i3 = i;
      Function2 itemContent = (Function2) ComposableLambdaKt.composableLambdaInstance(
          -1071084036, true, new Function2<Composer, Integer, Unit>() {
            @Override
            public Unit invoke(Composer composer, Integer changed) {
              invoke(composer, changed.intValue());
              return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer composer, int i4) {
              if ((i4 & 11) == 2 && composer.getSkipping()) {
                composer.skipToGroupEnd();
                return;
              }
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1071084036, i4, -1,
                    "com.elbelia.android.communitytopicdetail.layouts.createThreadListItemsWithHeader.<anonymous>.<anonymous> (LayoutCommunityTopicDetail.kt:284)");
              }
              // The thread and its first post's user are read when the slot composes, not when the
              // list is built.
              final ForumThread thread = listItem.getThread();
              final User user = thread.getFirstPost().getUser();
              // z is true when the thread is moderated or deleted. For example, moderated false
              // and deleted true give true, while both false give false.
              boolean z = true;
              boolean isModerated = thread.isModerated();
              if (!isModerated && !thread.isDeleted()) {
                z = false;
              }
              composer.startReplaceableGroup(-483455358);
              Modifier.Companion modifierCompanion = Modifier.Companion;
              androidx.compose.ui.layout.MeasurePolicy columnMeasurePolicy = ColumnKt.columnMeasurePolicy(Arrangement.INSTANCE.getTop(),
                  Alignment.Companion.getStart(), composer, 0);
              composer.startReplaceableGroup(-1323940314);
              int currentCompositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
              CompositionLocalMap currentCompositionLocalMap = composer.getCurrentCompositionLocalMap();
              ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
              Function0<ComposeUiNode> nodeConstructor = nodeCompanion.getConstructor();
              Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializer =
                  LayoutKt.modifierMaterializerOf(modifierCompanion);
              if (!(composer.getApplier() instanceof Applier)) {
                androidx.compose.runtime.ComposablesKt.invalidApplier();
              }
              composer.startReusableNode();
              if (composer.getInserting()) {
                composer.createNode(nodeConstructor);
              } else {
                composer.useNode();
              }
              Composer updater = composer;
              ValueClassCalls.updaterSet(updater, columnMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
              ValueClassCalls.updaterSet(updater, currentCompositionLocalMap, nodeCompanion.getSetResolvedCompositionLocals());
              Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
              if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(),
                  Integer.valueOf(currentCompositeKeyHash))) {
                updater.updateRememberedValue(Integer.valueOf(currentCompositeKeyHash));
                updater.apply(Integer.valueOf(currentCompositeKeyHash), setCompositeKeyHash);
              }
              materializer.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
              composer.startReplaceableGroup(2058660585);
              ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
              // Branch order sets priority. A moderated or deleted thread uses the moderated item
              // even if its starter is ignored. Otherwise an ignored starter gets IgnoredUserItem.
              // Only after that does displayMode choose card or compact, and any other mode leaves
              // an empty group.
              if (z) {
                composer.startReplaceableGroup(154284055);

                // A null starter throws NullPointerException here before any moderated slot is
                // built.
                Intrinsics.checkNotNull(user);
                LayoutCommunityTopicDetailKt.createModeratedThreadItem(
                    thread, user,
                    displayMode, onEvent
                ).invoke(composer, 0);
                composer.endReplaceableGroup();
              } else if (user.isIgnored()) {
                composer.startReplaceableGroup(154284220);
                Intrinsics.checkNotNull(user);

                IgnoredUserItemKt.IgnoredUserItem(user, new UserIdClickAction(onEvent, user),
                    composer,
                    8
                );
                composer.endReplaceableGroup();
              } else if (displayMode == DisplayMode.CARD) {
                composer.startReplaceableGroup(154284903);
                ThreadCardItemKt.ThreadCardItem(
                    listItem,
                    LayoutCommunityTopicDetailKt.createThreadActions(
                        thread,
                        displayMode, onEvent
                    ),
                    composer,
                    ThreadListItem.$stable
                        | ThreadItemActions.$stable << 3
                );
                composer.endReplaceableGroup();
              } else if (displayMode == DisplayMode.COMPACT) {
                composer.startReplaceableGroup(154285213);
                ThreadCompactItemKt.ThreadCompactItem(
                    listItem,
                    LayoutCommunityTopicDetailKt.createThreadActions(
                        thread,
                        displayMode, onEvent
                    ),
                    composer,
                    ThreadListItem.$stable
                        | ThreadItemActions.$stable << 3
                );
                composer.endReplaceableGroup();
              } else {
                composer.startReplaceableGroup(154285435);
                composer.endReplaceableGroup();
              }
              composer.startReplaceableGroup(-2119179285);
              // getLastIndex reads items when this slot composes. With 3 items (indices 0 to 2),
              // the call below runs for indices 0 and 1 but not for 2.
              if (i3 < CollectionsKt.getLastIndex(items)) {
                DividerKt.a(
                    ValueClassCalls.height(
                        SizeKt.fillMaxWidth(
                            modifierCompanion, 1.0F
                        ), PrimitiveResources_androidKt.dimensionResource(
                            R.dimen.dividerHeight,
                            composer, 0
                        )
                    ), ColorResources_androidKt.colorResource(R.color.divider, composer, 0), 0.0f, 0.0f,
                    composer, 0,
                    12
                );
              }
              // Ends the index-check group, then the column's content group, node and outer
              // groups, in reverse order of their starts.
              composer.endReplaceableGroup();
              composer.endReplaceableGroup();
              composer.endNode();
              composer.endReplaceableGroup();
              composer.endReplaceableGroup();
              if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
              }
            }
          }
      );
      arrayList.add(itemContent);
      i = i2;
    }

    return arrayList;
  }

  /**
   * Picks one of three composable slots for a moderated or deleted thread. All three lambdas are
   * built on every call, and the conditional at the end returns one of them. The profile callbacks
   * send OpenUserProfile for user through onEvent. The summary callbacks are built from thread and
   * displayMode only.
   */
  private static final Function2<Composer, Integer, Unit> ModeratedThreadItem(final ForumThread thread, final User user,
                                                                           final DisplayMode displayMode,
                                                                           final Function1<? super CommunityTopicDetailUIEvent, Unit> onEvent) {
    final Function2 withModerator = (Function2) ComposableLambdaKt.composableLambdaInstance(
        -656152646, true, new Function2<Composer, Integer, Unit>() {
          @Override
          public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
          }

          public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
              return;
            }
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-656152646, i, -1,
                  "com.elbelia.android.communitytopicdetail.layouts.getItemThreadModerated.<anonymous> (LayoutCommunityTopicDetail.kt:342)");
            }
            User threadStarter = user;
            String threadTitle = thread.getTitle();
            User moderator = thread.getModerator();
            // This slot is returned only when getModerator() is non-null. getModeratorName() is
            // checked separately and throws NullPointerException if it is null.
            Intrinsics.checkNotNull(moderator);
            String moderatorUsername = thread.getModeratorName();
            Intrinsics.checkNotNull(moderatorUsername);
            // Both profile callbacks, ModeratorUserClickAction and ModeratorAvatarClickAction, are
            // built from user, the thread starter, so each sends OpenUserProfile for the starter's
            // id.
            ModeratedThreadItemKt.ModeratedThreadWithModerator(
                threadStarter,
                threadTitle,
                moderator,
                moderatorUsername,
                new ModeratorUserClickAction(
                    onEvent, user
                ),
                new ThreadSummaryClickAction(
                    thread, displayMode
                ),
                new ModeratorAvatarClickAction(
                    onEvent, user
                ), composer, 520
            );
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
        }
    );
    final Function2 withoutModerator = (Function2) ComposableLambdaKt.composableLambdaInstance(
        2089714929, true, new Function2<Composer, Integer, Unit>() {
          @Override
          public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
          }

          public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
              return;
            }
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(
                  2089714929, i, -1,
                  "com.elbelia.android.communitytopicdetail.layouts.getItemThreadModerated.<anonymous> (LayoutCommunityTopicDetail.kt:383)"
              );
            }
            User threadStarter = user;
            String threadTitle = thread.getTitle();
            // No moderator is available in this case, so only the starter, the title and a single
            // profile callback are passed.
            ModeratedThreadItemKt.ModeratedThreadWithoutModerator(
                threadStarter, threadTitle, new ModeratedUserClickAction(
                    onEvent, user
                ),
                composer,
                8
            );
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
        }
    );
    final Function2 deleted = (Function2) ComposableLambdaKt.composableLambdaInstance(
        -950470350, true, new Function2<Composer, Integer, Unit>() {
          @Override
          public Unit invoke(Composer composer, Integer changed) {
            invoke(composer, changed.intValue());
            return Unit.INSTANCE;
          }

          public final void invoke(@Nullable Composer composer, int i) {
            if ((i & 11) == 2 && composer.getSkipping()) {
              composer.skipToGroupEnd();
              return;
            }
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventStart(-950470350, i, -1,
                  "com.elbelia.android.communitytopicdetail.layouts.getItemThreadModerated.<anonymous> (LayoutCommunityTopicDetail.kt:400)");
            }
            User user2 = user;
            String threadTitle = thread.getTitle();
            // The deleted item gets a starter-profile callback and ThreadSummaryTapAction for the
            // summary.
            DeletedThreadItemKt.DeletedThreadItem(
                user2, threadTitle,
                new ModeratedUserTapAction(
                    onEvent, user
                ),
                new ThreadSummaryTapAction(
                    thread, displayMode
                ), composer, 8
            );
            if (ComposerKt.isTraceInProgress()) {
              ComposerKt.traceEventEnd();
            }
          }
        }
    );
    // Selection order is: moderated with a moderator, moderated without one, then deleted, and
    // otherwise the shared empty content from ComposableSingletons. A thread that is both
    // moderated and deleted gets a moderated slot. createThreadListItemsWithHeader calls this only
    // for moderated or deleted threads, so the empty fallback is not reached from there.
    return (thread.isModerated() && thread.getModerator() != null) ? withModerator
        : (thread.isModerated() && thread.getModerator() == null) ? withoutModerator
        : thread.isDeleted() ? deleted
        : ComposableSingletons$LayoutCommunityTopicDetailKt.INSTANCE.getEmptyContent();
  }

}
