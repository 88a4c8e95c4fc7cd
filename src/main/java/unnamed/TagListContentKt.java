/*
 * Compose UI for a list of tags. tagListContent wraps everything in a pull-to-refresh Box whose
 * gesture calls the view model's refresh. Inside it shows either an error message or the tag list,
 * depending on isError, and draws a refresh indicator on top. tagList lays the tags out in a
 * padded, vertically scrollable flow row that wraps onto new lines. Each tag is drawn by tagItem
 * with a remembered click lambda that passes that tag to onTagClicked. Both functions open and
 * close composer groups in strict nesting and register a restart lambda, so the runtime can
 * recompose either one alone with the same arguments.
 */
package unnamed;

import androidx.compose.foundation.layout.PaddingKt;

import java.util.Iterator;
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
import kotlin.jvm.internal.FunctionReferenceImpl;
import androidx.compose.foundation.layout.Arrangement;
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
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.material.pullrefresh.PullRefreshKt;
import androidx.compose.material.pullrefresh.PullRefreshState;

public final class TagListContentKt {
  /**
   * Reached only through accessTagList or tagListContent. Of the caller's change flags, the 0x70
   * bits are read below for onTagClicked.
   */
  private static final void tagList(List<String> tags, Function1<? super String, Unit> onTagClicked, Composer parentComposer, int changed) {
    // Every start call from here on has a matching end, closed in reverse order. If a pair is
    // unbalanced, the composer's slot table falls out of step.
    Composer composer = parentComposer.startRestartGroup(1777980372);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(1777980372, changed, -1, "com.elbelia.forum.feature.threadlist.taglist.TagList (TagListContent.kt:54)");
    }
    // The scroll state is remembered from position 0, so the scroll offset survives recomposition.
    // The modifier chain applies vertical scroll, then full width, then space_normal padding.
    androidx.compose.ui.Modifier modifier = ValueClassCalls.padding(androidx.compose.foundation.layout.SizeKt.fillMaxWidth(androidx.compose.foundation.ScrollKt.verticalScroll(androidx.compose.ui.Modifier.Companion,
        androidx.compose.foundation.ScrollKt.rememberScrollState(0, composer, 0, 1), true, null, false), 1.0F),
        PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_normal, composer, 6));
    Arrangement arrangement = Arrangement.INSTANCE;
    // Tags sit space_small apart along a row, and rows stack from the top.
    Arrangement.HorizontalOrVertical horizontalArrangement = ValueClassCalls.spacedBy(arrangement, PrimitiveResources_androidKt.dimensionResource(com.elbelia.android.R.dimen.space_small, composer, 6));
    Arrangement.Vertical verticalArrangement = arrangement.getTop();
    composer.startReplaceableGroup(1098475987);
    // Integer.MAX_VALUE as the per-row item limit means a row breaks only when its width runs out,
    // never after a fixed count.
    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.FlowLayoutKt.rowMeasurementHelper(horizontalArrangement, verticalArrangement, Integer.MAX_VALUE, composer, 48);
    composer.startReplaceableGroup(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion node = ComposeUiNode.Companion;
    Function0<ComposeUiNode> factory = node.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
    // The node must be built through a Compose Applier; otherwise the runtime reports an invalid
    // applier.
    if (!(composer.getApplier() instanceof Applier)) {
      androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
    composer.startReusableNode();
    // On the first composition a new layout node is created. On later passes the existing node is
    // reused in place.
    if (composer.getInserting()) {
      composer.createNode(factory);
    } else {
      composer.useNode();
    }
    Composer updater = composer;
    ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
    // The composite key hash is pushed to the node only when inserting or when it differs from the
    // remembered value, so it is not reset on every pass.
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    content.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
    composer.startReplaceableGroup(2058660585);
    androidx.compose.foundation.layout.FlowRowScopeInstance flowRowScope = androidx.compose.foundation.layout.FlowRowScopeInstance.INSTANCE;
    composer.startReplaceableGroup(-1214060324);
    // An empty tag list emits no children but still produces the padded, scrollable container.
    Iterator iterator = ((Iterable) tags).iterator();
    while (iterator.hasNext()) {
      final String tag = (String) iterator.next();
      composer.startReplaceableGroup(-1730484797);
      // Decides whether to rebuild the click lambda. With changed = 0x20, (changed & 0x30) == 32
      // marks onTagClicked as changed without asking the composer. With changed = 0, (0 ^ 0x30) =
      // 48 > 32, so composer.changed(onTagClicked) decides. With changed = 0x10 the handler counts
      // as unchanged. The non-short-circuit | makes composer.changed(tag) run on every pass.
      boolean invalid = ((changed & 0x70 ^ 0x30) > 32 && composer.changed(onTagClicked) || (changed & 0x30) == 32) | composer.changed(tag);
      Object remembered = composer.rememberedValue();
      // The Empty sentinel means nothing has been remembered in this slot yet, as on the first
      // pass for a tag.
      if (invalid || remembered == Composer.Companion.getEmpty()) {
        final class OnTagClick extends Lambda implements Function0 {
          OnTagClick() {
            super(0);
          }

          @Override
          public Object invoke() {
            onClick();
            return Unit.INSTANCE;
          }

          public final void onClick() {
            onTagClicked.invoke(tag);
          }
        }
        // Stored so that later passes reuse the same lambda instance while the tag and handler
        // stay the same.
        remembered = new OnTagClick();
        composer.updateRememberedValue(remembered);
      }
      Function0 onClick = (Function0) remembered;
      composer.endReplaceableGroup();
      // The loop runs once per list element, duplicates included, and each element gets its own
      // handler.
      TagKt.tagItem(tag, onClick, composer, 0, 0);
    }
    // Closes, in order: the loop group, the flow-row content group, the layout node, and the two
    // outer layout groups.
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // Null when no restart scope is needed. Otherwise the lambda below lets the runtime re-run
    // tagList by itself.
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      final class RecomposeTagList extends Lambda implements Function2 {
        RecomposeTagList() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int force) {
          // Replays with the captured tags and handler. ORing in 1 sets the low flag bit before
          // updateChangedFlags adjusts the others.
          TagListContentKt.accessTagList(tags, onTagClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      recomposeScope.updateScope(new RecomposeTagList());
    }
  }

  /**
   * Rejects a null viewModel or onTagClicked. Reads isRefreshing, isError and getTags afresh on
   * each composition.
   */
  public static final void tagListContent(@NotNull TagListViewModel viewModel, @NotNull Function1<? super String, Unit> onTagClicked, @Nullable Composer parentComposer, int changed) {
    Intrinsics.checkNotNullParameter(viewModel, "viewModel");
    Intrinsics.checkNotNullParameter(onTagClicked, "onTagClicked");
    Composer composer = parentComposer.startRestartGroup(234651613);
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventStart(234651613, changed, -1, "com.elbelia.forum.feature.threadlist.taglist.TagListContent (TagListContent.kt:30)");
    }
    final class RefreshReference extends FunctionReferenceImpl implements Function0 {
      RefreshReference(Object receiver) {
        super(0, receiver, TagListViewModel.class, "refresh", "refresh()V", 0);
      }

      @Override
      public Object invoke() {
        invokeRefresh();
        return Unit.INSTANCE;
      }

      public final void invokeRefresh() {
        ((TagListViewModel) this.receiver).refresh();
      }
    }
    // The pull state is remembered across passes and given the current refreshing flag. Mask 12
    // (binary 1100) marks the two 0.0F arguments as defaulted.
    PullRefreshState pullRefreshState = ComposeCalls.rememberPullRefreshState(viewModel.isRefreshing(), new RefreshReference(viewModel), 0.0F, 0.0F, composer, 0, 12);
    androidx.compose.ui.Modifier.Companion modifierCompanion = androidx.compose.ui.Modifier.Companion;
    // The pull gesture covers the whole Box and is always enabled, even while the error message is
    // shown.
    androidx.compose.ui.Modifier modifier = PullRefreshKt.pullRefresh(modifierCompanion, pullRefreshState, true);
    composer.startReplaceableGroup(733328855);
    Alignment.Companion alignment = Alignment.Companion;
    androidx.compose.ui.layout.MeasurePolicy measurePolicy = androidx.compose.foundation.layout.BoxKt.rememberBoxMeasurePolicy(alignment.getTopStart(), false, composer, 0);
    composer.startReplaceableGroup(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(composer, 0);
    CompositionLocalMap localMap = composer.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion node = ComposeUiNode.Companion;
    Function0<ComposeUiNode> factory = node.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content = LayoutKt.modifierMaterializerOf(modifier);
    if (!(composer.getApplier() instanceof Applier)) {
      androidx.compose.runtime.ComposablesKt.invalidApplier();
    }
    composer.startReusableNode();
    if (composer.getInserting()) {
      composer.createNode(factory);
    } else {
      composer.useNode();
    }
    Composer updater = composer;
    ValueClassCalls.updaterSet(updater, measurePolicy, node.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(updater, localMap, node.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = node.getSetCompositeKeyHash();
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    content.invoke(ValueClassCalls.skippableUpdater(composer), composer, 0);
    composer.startReplaceableGroup(2058660585);
    BoxScope boxScope = androidx.compose.foundation.layout.BoxScopeInstance.INSTANCE;
    // The two branches use different group keys. When isError flips, the composer therefore
    // replaces the list with the error message, or the reverse, instead of matching them as the
    // same content.
    if (!viewModel.isError()) {
      composer.startReplaceableGroup(917148080);
      // Forwards only the onTagClicked bits (0x70), since onTagClicked is the second parameter of
      // both functions. ORs 8 into the low bits for the tags list.
      tagList(viewModel.getTags(), onTagClicked, composer, changed & 0x70 | 8);
      composer.endReplaceableGroup();
    } else {
      composer.startReplaceableGroup(917148150);
      // Default mask 47 (binary 101111) marks every argument except the fifth, the
      // general_error_message string, as defaulted.
      ErrorMessageKt.errorMessage(null, 0L, null, null, androidx.compose.ui.res.StringResources_androidKt.stringResource(com.elbelia.android.R.string.general_error_message, composer, 6), null, composer, 0,
          47);
      composer.endReplaceableGroup();
    }
    boolean refreshing = viewModel.isRefreshing();
    // The indicator is emitted after the content, so it paints over it, centred at the top of the
    // Box.
    androidx.compose.ui.Modifier indicatorModifier = boxScope.align(modifierCompanion, alignment.getTopCenter());
    long indicatorColor = AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_swipeRefreshIndicatorColor, composer, 6);
    // The indicator's background and foreground colours are resolved from theme attributes during
    // composition.
    ComposeCalls.PullRefreshIndicator(refreshing, pullRefreshState, indicatorModifier, AttrColorsKt.colorFromAttr(com.elbelia.android.R.attr.kk_swipeRefreshIndicatorBackground, composer, 6), indicatorColor, false, composer,
        PullRefreshState.$stable << 3, 32);
    composer.endReplaceableGroup();
    composer.endNode();
    composer.endReplaceableGroup();
    composer.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress()) {
      ComposerKt.traceEventEnd();
    }
    // Registers a restart that re-runs tagListContent with the same view model and handler.
    ScopeUpdateScope recomposeScope = composer.endRestartGroup();
    if (recomposeScope != null) {
      final class RecomposeTagListContent extends Lambda implements Function2 {
        RecomposeTagListContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int force) {
          TagListContentKt.tagListContent(viewModel, onTagClicked, composer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
        }
      }
      recomposeScope.updateScope(new RecomposeTagListContent());
    }
  }

  /**
   * Public pass-through to the private tagList, used by tagList's own restart lambda.
   */
  public static final void accessTagList(List tags, Function1 onTagClicked, Composer composer, int changed) {
    tagList(tags, onTagClicked, composer, changed);
  }
}
