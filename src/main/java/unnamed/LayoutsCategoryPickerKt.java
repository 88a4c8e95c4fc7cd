/*
 * Builds the channel picker screen with Jetpack Compose. renderCategoryPicker lays out a Scaffold
 * whose top bar shows the picker title with the onRefresh callback as its click action, and whose
 * body stacks a pull-to-refresh channel list, a refresh indicator and an error snackbar inside a
 * Box. Each channel in the view model's current list becomes a ChannelItemContent lambda, which
 * calls renderItemCategory through accessRenderItemCategory to draw one selectable row. A row
 * counts as selected when its id equals the view model's selected channel id; selection is read
 * here, not stored. Both composables register a restart lambda so Compose can re-run them with the
 * same arguments after invalidation.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.ui.Modifier;

import com.elbelia.android.R;
import com.elbelia.forum.model.Channel;

import java.util.ArrayList;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.collections.CollectionsKt;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.PaddingValues;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.selection.SelectableKt;
import androidx.compose.material.ScaffoldKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.res.StringResources_androidKt;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.text.font.FontFamily;
import androidx.compose.ui.text.font.GenericFontFamily;
import androidx.compose.ui.text.font.FontWeight;
import androidx.compose.runtime.Updater;

/**
 * Renders all data needed to be shown in the category picker screen.
 */
public final class LayoutsCategoryPickerKt {
  /**
   * Draws one channel row: a full-width selectable Row with space between its children, holding
   * the channel name and, only for the selected channel, a check icon. The defaults mask picks the
   * click handler: bit 4 set uses DefaultChannelClickHandler, otherwise onClick is used;
   * ChannelItemContent passes 0, so its callback is used.
   */
  private static final void renderItemCategory(ChannelPickerViewModel viewModel, Channel channel, Function1<? super Channel, Unit> onClick, Composer composer, int changed, int defaults) {
    // Opens a restart group that endRestartGroup closes at the end of the method, so recomposition
    // can re-run just this row.
    Composer restartComposer = composer.startRestartGroup(952248582);
    Function1 clickHandler;
    if ((defaults & 4) != 0) {
      clickHandler = DefaultChannelClickHandler.INSTANCE;
    } else {
      clickHandler = onClick;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(952248582, changed, -1, "com.elbelia.android.feature.categorypicker.ItemCategory (LayoutsCategoryPicker.kt:110)");
    }
    // The ItemClick local class captures this copy because clickHandler is assigned in two
    // branches and so is not effectively final.
    Function1 onItemClick = clickHandler;
    // Passes this row's channel to the click handler.
    final class ItemClick extends Lambda implements Function0 {
      ItemClick() {
        super(0);
      }

      @Override
      public Object invoke() {
        select();
        return Unit.INSTANCE;
      }

      public final void select() {
        onItemClick.invoke(channel);
      }
    }
    // Fills the width and wraps the height with vertical centering, then makes the row selectable,
    // with ItemClick handling clicks. Its selected state is true only when this channel's id
    // equals the view model's selected channel id, and Intrinsics.areEqual treats two null ids as
    // equal.
    Modifier rowModifier = ComposeCalls.selectable$default(androidx.compose.foundation.layout.SizeKt.wrapContentHeight(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(Modifier.Companion, 1.0F), Alignment.Companion.getCenterVertically(), false), Intrinsics.areEqual(viewModel.getSelectedChannel().getId(), channel.getId()), false, null, new ItemClick(), 6, null);
    float verticalPadding = PrimitiveResources_androidKt.dimensionResource(R.dimen.spacing_small, restartComposer, 0);
    // Adds padding from the spacing_large and spacing_small dimension resources, resolved through
    // the current composer each time the row composes.
    Modifier paddedModifier = ValueClassCalls.padding(rowModifier, PrimitiveResources_androidKt.dimensionResource(R.dimen.spacing_large, restartComposer, 0), verticalPadding);
    Arrangement.HorizontalOrVertical horizontalArrangement = Arrangement.INSTANCE.getSpaceBetween();
    Alignment.Vertical verticalAlignment = Alignment.Companion.getCenterVertically();
    // Each startReplaceableGroup here is matched by an endReplaceableGroup near the end of the
    // method, in reverse order. Adding or removing one without its partner corrupts the composer's
    // group structure.
    restartComposer.startReplaceableGroup(693286680);
    // SpaceBetween puts the name at the start and the check icon at the end when both are present;
    // a lone name stays at the start.
    androidx.compose.ui.layout.MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
    restartComposer.startReplaceableGroup(-1323940314);
    int rowKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
    CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion rowNode = ComposeUiNode.Companion;
    Function0<ComposeUiNode> rowConstructor = rowNode.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> rowMaterializer = LayoutKt.modifierMaterializerOf(paddedModifier);
    if (!(restartComposer.getApplier() instanceof Applier)) {
      androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
    // Creates the row's UI node only while inserting, the first time this row composes at this
    // position, and otherwise reuses the existing node.
    restartComposer.startReusableNode();
    if (restartComposer.getInserting()) {
      restartComposer.createNode(rowConstructor);
    } else {
      restartComposer.useNode();
    }
    Composer rowUpdater = restartComposer;
    ValueClassCalls.updaterSet(rowUpdater, rowPolicy, rowNode.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(rowUpdater, rowLocals, rowNode.getSetResolvedCompositionLocals());
    Function2 rowSetKeyHash = rowNode.getSetCompositeKeyHash();
    // Applies the composite key hash only on insertion or when it differs from the remembered one,
    // so an unchanged hash is not re-applied on every recomposition.
    if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
      rowUpdater.updateRememberedValue(rowKeyHash);
      rowUpdater.apply(rowKeyHash, rowSetKeyHash);
    }
    // Applies the padded, selectable modifier to the row node before its children are emitted.
    rowMaterializer.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
    restartComposer.startReplaceableGroup(2058660585);
    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
    String name = channel.getName();
    // ItemCategoryRestart uses this copy so a restart reuses the handler already resolved from the
    // defaults mask.
    Function1 restartClickHandler = clickHandler;
    float textSize = PrimitiveResources_androidKt.dimensionResource(R.dimen.text_size_medium, restartComposer, 0);
    GenericFontFamily fontFamily = FontFamily.Companion.getSansSerif();
    FontWeight fontWeight = FontWeight.Companion.getNormal();
    long textColor = ColorResources_androidKt.colorResource(R.color.text_primary, restartComposer, 0);
    // The name text takes its color and size from resources with a normal-weight sans-serif font;
    // every other Text parameter stays at its default.
    ComposeCalls.Text(name, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
        ComposeCalls.textStyle(textColor, textSize, fontWeight, fontFamily), restartComposer, 0, 0, 65534);
    // Wrapping the optional icon in its own group lets Compose add or drop it when the selection
    // changes without disturbing the name text.
    restartComposer.startReplaceableGroup(-1992245499);
    // Uses the same id comparison as the selectable state, so the check icon appears exactly when
    // the row reports itself selected.
    if (Intrinsics.areEqual(viewModel.getSelectedChannel().getId(), channel.getId())) {
      // Fit scaling keeps the whole icon inside its bounds, and the description string is what
      // accessibility services announce.
      ImageKt.Image(PainterResources_androidKt.painterResource(R.drawable.ic_check, restartComposer, 0), "image selected", null, null, ContentScale.Companion.getFit(), 0.0F, null, restartComposer, 24632, 108);
    }
    restartComposer.endReplaceableGroup();
    restartComposer.endReplaceableGroup();
    restartComposer.endNode();
    restartComposer.endReplaceableGroup();
    restartComposer.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // A null scope means Compose will not restart this group, so no restart lambda is registered.
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      // Re-runs this composable when its scope is invalidated.
      final class ItemCategoryRestart extends Lambda implements Function2 {
        ItemCategoryRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
          invoke((Composer) object, ((Number) object2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
          // Re-enters with the same arguments and defaults mask. changed|1 sets the low force bit
          // so the row renders rather than skips; for example 72 becomes 73 before
          // updateChangedFlags.
          LayoutsCategoryPickerKt.accessRenderItemCategory(viewModel, channel, restartClickHandler, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scope.updateScope(new ItemCategoryRestart());
    }
  }

  /**
   * Screen entry point; viewModel must be non-null and is checked at once. In the defaults mask,
   * bit 2 replaces onChannelClick with DefaultChannelSelectHandler and bit 4 replaces onRefresh
   * with DefaultRefreshAction. For example, defaults=6 uses both no-op handlers and defaults=0
   * uses both arguments as passed.
   */
  public static final void renderCategoryPicker(@NotNull ChannelPickerViewModel viewModel, @Nullable Function1<? super Channel, Unit> onChannelClick, @Nullable Function0<Unit> onRefresh, @Nullable Composer composer, int changed, int defaults) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Composer restartComposer = composer.startRestartGroup(-19588279);
    Function1 channelHandler = (defaults & 2) != 0 ? DefaultChannelSelectHandler.INSTANCE : onChannelClick;
    Function0 refreshAction;
    if ((defaults & 4) != 0) {
      refreshAction = DefaultRefreshAction.INSTANCE;
    } else {
      refreshAction = onRefresh;
    }
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(-19588279, changed, -1, "com.elbelia.android.feature.categorypicker.LayoutsCategoryPicker (LayoutsCategoryPicker.kt:54)");
    }
    // Bound reference to viewModel.refresh(); the pull gesture calls it on the receiver captured
    // at construction.
    final class RefreshReference extends FunctionReferenceImpl implements Function0 {
      RefreshReference(Object presenter) {
        super(0, presenter, ChannelPickerViewModel.class, "refresh", "refresh()V", 0);
      }

      @Override
      public Object invoke() {
        invokeRefresh();
        return Unit.INSTANCE;
      }

      public final void invokeRefresh() {
        ((ChannelPickerViewModel) this.receiver).refresh();
      }
    }
    // The pull state is keyed to the view model's refreshing flag as read now. The gesture
    // triggers viewModel.refresh(), not the onRefresh callback.
    PullRefreshState refreshState = ComposeCalls.rememberPullRefreshState(viewModel.getRefreshing().getValue(), new RefreshReference(viewModel), 0.0F, 0.0F, restartComposer, 0, 12);
    // TopBarContent captures this copy because refreshAction is assigned in two branches and so is
    // not effectively final.
    Function0 toolbarAction = refreshAction;
    final class TopBarContent extends Lambda implements Function2 {
      TopBarContent() {
        super(2);
      }

      @Override
      public Object invoke(Object object, Object object2) {
        invoke((Composer) object, ((Number) object2).intValue());
        return Unit.INSTANCE;
      }

      /**
       * Same skip rule as the item content: flags that mask to 2 with a skipping composer reuse
       * the previous top bar.
       */
      public final void invoke(@Nullable Composer barComposer, int barChanged) {
        if ((barChanged & 0xb) == 2 && barComposer.getSkipping()) {
          barComposer.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-323758684, barChanged, -1, "com.elbelia.android.feature.categorypicker.LayoutsCategoryPicker.<anonymous> (LayoutsCategoryPicker.kt:58)");
          }
          String title = StringResources_androidKt.stringResource(R.string.category_picker_title, barComposer, 0);
          barComposer.startReplaceableGroup(1236136912);
          // Rebuilds the remembered WrappedCallbackAction only when toolbarAction changes or
          // nothing is remembered yet, so the top bar gets the same instance across
          // recompositions.
          boolean actionChanged = barComposer.changed(toolbarAction);
          Function0<Unit> action = toolbarAction;
          Object remembered = barComposer.rememberedValue();
          if (actionChanged || remembered == Composer.Companion.getEmpty()) {
            remembered = new WrappedCallbackAction(action);
            barComposer.updateRememberedValue(remembered);
          }
          Function0 onToolbarClick = (Function0) remembered;
          barComposer.endReplaceableGroup();
          // The onRefresh callback, through the wrapper, goes to the top bar as its click action
          // together with the localized picker title.
          TopAppBars.navigationUpTopAppBarText(title, onToolbarClick, null, 0.0F, barComposer, 0, 12);
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }
    }
    // Wraps the top bar as a composable lambda that the Scaffold invokes with its own composer.
    ComposableLambda topBar = ComposableLambdaKt.composableLambda(restartComposer, -323758684, true, new TopBarContent());
    // BodyContent and PickerRestart can capture only effectively final locals, hence these copies.
    Function0 restartRefresh = refreshAction;
    Function1 channelClick = channelHandler;
    final class BodyContent extends Lambda implements Function3 {
      BodyContent() {
        super(3);
      }

      /**
       * Receives the Scaffold's inner padding, records in the flags whether it changed, and only
       * then decides whether to skip.
       */
      public final void content(@NotNull PaddingValues contentPadding, @Nullable Composer bodyComposer, int bodyChanged) {
        Intrinsics.checkNotNullParameter(contentPadding, "contentPadding");
        // When the caller left the padding's flag bits empty, asks the composer: 4 marks the
        // padding changed and 2 marks it unchanged.
        if ((bodyChanged & 0xe) == 0) {
          bodyChanged |= bodyComposer.changed(contentPadding) ? 4 : 2;
        }
        // Skips only when the masked flags equal 18. Entering with 16 and unchanged padding gives
        // 16|2=18, so a skipping composer reuses the body. Changed padding gives 16|4=20, which
        // masks to 16, so the body recomposes.
        if ((bodyChanged & 0x5b) == 18 && bodyComposer.getSkipping()) {
          bodyComposer.skipToGroupEnd();
        } else {
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1811248821, bodyChanged, -1, "com.elbelia.android.feature.categorypicker.LayoutsCategoryPicker.<anonymous> (LayoutsCategoryPicker.kt:64)");
          }
          Modifier.Companion companion = Modifier.Companion;
          // Attaches the pull gesture with refreshState and enabled set to true, insets by the
          // Scaffold padding, and fills the remaining space.
          Modifier boxModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(PaddingKt.padding(PullRefreshKt.pullRefresh(companion, refreshState, true), contentPadding), 1.0F);
          ChannelPickerViewModel presenter = viewModel;
          PullRefreshState pullState = refreshState;
          Function1<Channel, Unit> itemClick = channelClick;
          bodyComposer.startReplaceableGroup(733328855);
          // The Box aligns children to the top start without propagating minimum constraints. Its
          // children stack in emission order, so the indicator and the snackbar column draw over
          // the list.
          androidx.compose.ui.layout.MeasurePolicy boxPolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(Alignment.Companion.getTopStart(), false, bodyComposer, 0);
          bodyComposer.startReplaceableGroup(-1323940314);
          int boxKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(bodyComposer, 0);
          CompositionLocalMap boxLocals = bodyComposer.getCurrentCompositionLocalMap();
          ComposeUiNode.Companion boxNode = ComposeUiNode.Companion;
          Function0<ComposeUiNode> boxConstructor = boxNode.getConstructor();
          Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> boxMaterializer = LayoutKt.modifierMaterializerOf(boxModifier);
          if (!(bodyComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
          }
          // Same node pattern as the item row: the Box node is created only while inserting and
          // reused otherwise, then its policy, locals and, when needed, its key hash are set.
          bodyComposer.startReusableNode();
          if (bodyComposer.getInserting()) {
            bodyComposer.createNode(boxConstructor);
          } else {
            bodyComposer.useNode();
          }
          Composer boxUpdater = bodyComposer;
          ValueClassCalls.updaterSet(boxUpdater, boxPolicy, boxNode.getSetMeasurePolicy());
          ValueClassCalls.updaterSet(boxUpdater, boxLocals, boxNode.getSetResolvedCompositionLocals());
          Function2 boxSetKeyHash = boxNode.getSetCompositeKeyHash();
          if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
            boxUpdater.updateRememberedValue(boxKeyHash);
            boxUpdater.apply(boxKeyHash, boxSetKeyHash);
          }
          boxMaterializer.invoke(ValueClassCalls.skippableUpdater(bodyComposer), bodyComposer, 0);
          bodyComposer.startReplaceableGroup(2058660585);
          BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
          // The list fills the Box and paints the screen_background color behind the rows.
          Modifier listModifier = ValueClassCalls.background$default(androidx.compose.foundation.layout.SizeKt.fillMaxSize(companion,
              1.0F), ColorResources_androidKt.colorResource(R.color.screen_background, bodyComposer, 0), null, 2, null);
          // Reads the channel list as it stands at this composition. An empty list yields no rows,
          // but the list, indicator and snackbar still compose.
          Iterable<Channel> channels = (Iterable) presenter.getChannels().getValue();
          // The capacity is the collection's size when channels is a Collection, and 10 otherwise.
          ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(channels, 10));
          for (Channel channel : channels) {
            // Creates one composable lambda per channel, all with the same key, each capturing the
            // view model, its channel and the resolved click handler.
            list.add(ComposableLambdaKt.composableLambda(bodyComposer, 563314661, true, new ChannelItemContent(presenter, channel, itemClick)));
          }
          // Passes the row lambdas to channelList in list order, with the default list style.
          ChannelListKt.channelList(listModifier, true, null, false, null, list, ChannelListStyle.Companion.getDefault(), bodyComposer, 1835056, 28);
          // The indicator shows the refreshing flag as read during body composition, drawn at the
          // Box's top center in colors from resources.
          boolean refreshing = presenter.getRefreshing().getValue();
          Modifier.Companion modifierCompanion = Modifier.Companion;
          Alignment.Companion alignments = Alignment.Companion;
          Modifier indicatorModifier = boxScope.align(modifierCompanion, alignments.getTopCenter());
          long indicatorContentColor = ColorResources_androidKt.colorResource(R.color.refresh_indicator_content, bodyComposer, 0);
          ComposeCalls.PullRefreshIndicator(refreshing, pullState, indicatorModifier, ColorResources_androidKt.colorResource(R.color.refresh_indicator_background, bodyComposer, 0), indicatorContentColor, false, bodyComposer, PullRefreshState.$stable << 3, 32);
          // A full-size column with bottom arrangement places its only child, the error snackbar,
          // at the bottom, drawn over the list.
          Modifier columnModifier = androidx.compose.foundation.layout.SizeKt.fillMaxSize(modifierCompanion, 1.0F);
          Arrangement.Vertical verticalArrangement = Arrangement.INSTANCE.getBottom();
          bodyComposer.startReplaceableGroup(-483455358);
          androidx.compose.ui.layout.MeasurePolicy columnPolicy = ColumnKt.columnMeasurePolicy(verticalArrangement, alignments.getStart(), bodyComposer, 6);
          bodyComposer.startReplaceableGroup(-1323940314);
          int columnKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(bodyComposer, 0);
          CompositionLocalMap columnLocals = bodyComposer.getCurrentCompositionLocalMap();
          ComposeUiNode.Companion columnNode = ComposeUiNode.Companion;
          Function0<ComposeUiNode> columnConstructor = columnNode.getConstructor();
          Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> columnMaterializer = LayoutKt.modifierMaterializerOf(columnModifier);
          if (!(bodyComposer.getApplier() instanceof Applier)) {
            androidx.compose.runtime.ComposablesKt.invalidApplier();
          }
          bodyComposer.startReusableNode();
          if (bodyComposer.getInserting()) {
            bodyComposer.createNode(columnConstructor);
          } else {
            bodyComposer.useNode();
          }
          Composer columnUpdater = bodyComposer;
          ValueClassCalls.updaterSet(columnUpdater, columnPolicy, columnNode.getSetMeasurePolicy());
          ValueClassCalls.updaterSet(columnUpdater, columnLocals, columnNode.getSetResolvedCompositionLocals());
          Function2 columnSetKeyHash = columnNode.getSetCompositeKeyHash();
          if (columnUpdater.getInserting() || !Intrinsics.areEqual(columnUpdater.rememberedValue(), columnKeyHash)) {
            columnUpdater.updateRememberedValue(columnKeyHash);
            columnUpdater.apply(columnKeyHash, columnSetKeyHash);
          }
          columnMaterializer.invoke(ValueClassCalls.skippableUpdater(bodyComposer), bodyComposer, 0);
          bodyComposer.startReplaceableGroup(2058660585);
          ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
          CommunityListComposablesKt.ErrorSnackbar(presenter.getMessageState(), Modifier.Companion, bodyComposer, 0);
          // Closes the column's groups and node, then the Box's, in exact reverse of the order
          // they were opened.
          bodyComposer.endReplaceableGroup();
          bodyComposer.endNode();
          bodyComposer.endReplaceableGroup();
          bodyComposer.endReplaceableGroup();
          bodyComposer.endReplaceableGroup();
          bodyComposer.endNode();
          bodyComposer.endReplaceableGroup();
          bodyComposer.endReplaceableGroup();
          if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
          }
        }
      }

      @Override
      public Object invoke(Object object, Object object2, Object object3) {
        content((PaddingValues) object, (Composer) object2, ((Number) object3).intValue());
        return Unit.INSTANCE;
      }
    }
    ComposableLambda body = ComposableLambdaKt.composableLambda(restartComposer, -1811248821, true, new BodyContent());
    Function1 restartChannelClick = channelClick;
    // Gives the Scaffold the top bar and body lambdas; the remaining arguments are null or zero.
    ComposeCalls.Scaffold(null, null, (Function2) topBar, null, null, null, 0, false, null, false, null, 0.0F, 0L, 0L, 0L, 0L, 0L, (Function3) body,
        restartComposer, 384, 12582912, 131067);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    ScopeUpdateScope scope = restartComposer.endRestartGroup();
    if (scope != null) {
      // Re-runs this composable when its scope is invalidated.
      final class PickerRestart extends Lambda implements Function2 {
        PickerRestart() {
          super(2);
        }

        @Override
        public Object invoke(Object object, Object object2) {
          invoke((Composer) object, ((Number) object2).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer nextComposer, int nextChanged) {
          // As in renderItemCategory, re-runs the screen with the resolved handlers, the same
          // defaults and the low force bit set in changed.
          LayoutsCategoryPickerKt.renderCategoryPicker(viewModel, restartChannelClick, restartRefresh, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaults);
        }
      }
      scope.updateScope(new PickerRestart());
    }
  }

  /**
   * Public bridge to the private row renderer, used by ChannelItemContent and by the row's restart
   * lambda.
   */
  public static final void accessRenderItemCategory(ChannelPickerViewModel viewModel, Channel channel, Function1 onClick, Composer composer, int changed, int defaults) {
    renderItemCategory(viewModel, channel, onClick, composer, changed, defaults);
  }
}
