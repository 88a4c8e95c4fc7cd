/*
 * Draws one compact forum-thread list item with Jetpack Compose: a full-width column holding a
 * header, a row with the title and a media preview, and a statistics bar, with each tap sent to a
 * callback from the click holder. itemThreadCompact takes the thread, thumbnail URL and display
 * settings from the UI state and passes them down. threadTitleAndContent lays the title beside
 * threadContent, which picks a preview by thread type and draws censoredInfo over it when the
 * thread is censored. The image and video previews both draw threadThumbnail first and then a
 * count badge or a play icon on top, inside threadContent's box. Every composable here opens a
 * restart group and registers a restart lambda that runs it again through the matching public
 * show* forwarder; only the four leaf composables compare their arguments and may skip their body.
 */
package unnamed;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;

import com.elbelia.forum.model.Post;
import com.elbelia.forum.model.User;
import com.elbelia.forum.model.enums.ForumThreadType;

import java.util.List;
import java.util.Locale;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.ImageKt;
import androidx.compose.foundation.interaction.InteractionSourceKt;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.layout.ContentScale;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;
import com.elbelia.android.R;
import androidx.compose.runtime.Updater;

/**
 * Private composables for the compact thread row, plus public forwarders that their restart
 * lambdas call.
 */
public final class ItemThreadCompactKt {
  /**
   * Draws the censored icon at the size given by the censoredIconSize dimension. The caller passes
   * the alignment in the modifier.
   */
  private static final void censoredInfo(
      final Modifier modifier,
      Composer $composer,
      final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(59733319);
    int $dirty;
    // Bits 0xe are the modifier's slot in the change flags. When the caller leaves the slot zero,
    // changed() is asked: 4 is stored if the modifier differs from the last composition, 2 if it
    // is the same.
    if (($changed & 0xe) == 0) {
      $dirty = ($composer2.changed(modifier) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    // Mask 0xb keeps the low bit, bit 1 and bit 3. The body is skipped only when that gives
    // exactly 2, meaning the modifier was reported unchanged and the low bit is clear. A dirty
    // value of 4 gives 0 under the mask, so the icon is emitted again.
    if (($dirty & 0xb) == 2 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(
            59733319,
            $dirty,
            -1,
            "com.elbelia.android.itemthread.CensoredInfo (ItemThreadCompact.kt:172)");
      // The caller's modifier comes first, so its alignment is kept and the fixed size is added
      // after it.
      Modifier iconModifier =
          ValueClassCalls.size(
              modifier,
              PrimitiveResources_androidKt.dimensionResource(R.dimen.censoredIconSize, $composer2, 0));
      // The icon's description argument is null, so the icon carries no text for accessibility
      // services.
      IconKt.b(
              PainterResources_androidKt.painterResource(R.drawable.ic_censored, $composer2, 0),
              null,
              iconModifier,
              Color.Companion.h(),
              $composer2,
              3128,
              0);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    }

    // endRestartGroup returns null when nothing read in this group can invalidate it; then no
    // restart lambda is registered.
    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      // When Compose invalidates this scope, it calls this lambda to run the composable again with
      // the captured modifier and flags.
      final class RestartCensoredInfo extends Lambda implements Function2 {
        RestartCensoredInfo() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          // The generic Function2 entry gets boxed arguments. It unboxes them and forwards to the
          // typed overload.
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        /**
         * The force argument is not read. The rerun builds its flags from the captured $changed
         * with the lowest bit set.
         */
        public final void invoke(@Nullable Composer composer, int force) {
          ItemThreadCompactKt.showCensoredInfo(
              modifier, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new RestartCensoredInfo());
    }
  }

  /**
   * Entry composable for one thread row. It has no skip check, so its body runs every time the
   * composable is called. Both parameters must be non-null; checkNotNullParameter throws on null
   * before any composition work begins.
   */
  public static final void itemThreadCompact(
      @NotNull final ItemThreadUiState uiState,
      @NotNull final ItemThreadClicks onClicks,
      @Nullable Composer $composer,
      final int $changed) {
    Intrinsics.checkNotNullParameter(uiState, "uiState");
    Intrinsics.checkNotNullParameter(onClicks, "onClicks");
    // The restart group must be closed by the matching endRestartGroup at the end, even on a
    // traced path; every later group in this body nests inside it.
    Composer $composer2 = $composer.startRestartGroup(-819933922);
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventStart(
          -819933922,
          $changed,
          -1,
          "com.elbelia.android.itemthread.ItemThreadCompact (ItemThreadCompact.kt:56)");
    // The thread is read once for the header, statistics and censored flag. The thumbnail URL and
    // locale are read from the UI state separately.
    ForumThread thread = uiState.getThread();
    Modifier.Companion companion = Modifier.Companion;
    // Full width, then the itemHorizontalPadding dimension for left and right and
    // itemVerticalPadding for top and bottom.
    Modifier columnModifier =
        ValueClassCalls.padding(
            SizeKt.fillMaxWidth(companion, 1.0F),
            PrimitiveResources_androidKt.dimensionResource(R.dimen.itemHorizontalPadding, $composer2, 0),
            PrimitiveResources_androidKt.dimensionResource(R.dimen.itemVerticalPadding, $composer2, 0));
    // Column layout: children are stacked from the top and aligned to the start edge.
    $composer2.startReplaceableGroup(-483455358);
    androidx.compose.ui.layout.MeasurePolicy measurePolicy =
        ColumnKt.columnMeasurePolicy(
            Arrangement.INSTANCE.getTop(),
            Alignment.Companion.getStart(),
            $composer2,
            0);
    // Emits the layout node for the column. A node is created on first insertion and reused on
    // later compositions, so its state stays with it.
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content =
        LayoutKt.modifierMaterializerOf(columnModifier);
    // Guards that the composer's applier can take UI nodes before a node is emitted.
    if (!($composer2.getApplier() instanceof Applier))
      androidx.compose.runtime.ComposablesKt.invalidApplier();

    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(constructor);
    } else {
      $composer2.useNode();
    }

    // Measure policy and composition locals are set through updaterSet on every pass.
    Composer updater = $composer2;
    ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
    // The key hash is written to the node only on first insertion or when it differs from the
    // remembered one, so unchanged rows do no extra node work.
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash))
     {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    // Applies the column modifier to the node before the children are composed.
    content.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);

    // Everything from here to the first endReplaceableGroup below is the column's content.
    $composer2.startReplaceableGroup(2058660585);

    ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
    DisplaySettings displaySettings = uiState.getDisplaySettings();
    // The first post must have a poster; checkNotNullExpressionValue throws if getPoster returns
    // null, before the header is drawn.
    User user = thread.getFirstPost().getPoster();
    Intrinsics.checkNotNullExpressionValue(user, "getPoster(...)");
    // The header gets the trimmed poster name, community, creation date and five callbacks taken
    // from onClicks.
    ThreadHeaderKt.ThreadHeader(
            displaySettings,
            UserUtilsKt.trimmedDisplayName(user),
            thread.getCommunity(),
            thread.getDateCreated(),
            onClicks.getOnAvatarClick(),
            onClicks.getOnUserNameClick(),
            onClicks.getOnCommunityClick(),
            onClicks.getOnFollowClick(),
            onClicks.getOnMenuClick(),
            $composer2,
            8);
    // The same itemSpacing dimension is used for the gap above and below the title row.
    int spacing = R.dimen.itemSpacing;
    SpacerKt.Spacer(
            ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(spacing, $composer2, 0)),
            $composer2,
            0);
    // The censored flag comes from the thread, while the thumbnail URL comes from the UI state.
    // The child decides which of them it draws.
    threadTitleAndContent(
            uiState.getDisplaySettings().getLocale(),
            uiState.getThread(),
            uiState.getThumbnailUrl(),
            thread.isCensored(),
            onClicks.getOnTitleClick(),
            onClicks.getOnContentClick(),
            $composer2,
            72);
    SpacerKt.Spacer(
            ValueClassCalls.height(companion, PrimitiveResources_androidKt.dimensionResource(spacing, $composer2, 0)),
            $composer2,
            0);
    Locale locale = uiState.getDisplaySettings().getLocale();
    // The statistics bar is built from the first post, so a thread whose getFirstPost returns null
    // throws here.
    Post post = thread.getFirstPost();
    Intrinsics.checkNotNullExpressionValue(post, "getFirstPost(...)");
    // Vote and reply counts come from the thread. The four vote, comment and share callbacks are
    // passed on unchanged.
    ThreadStatisticsKt.threadStatistics(
            locale,
            thread,
            post,
            thread.getVoteCount(),
            thread.getReplyCount(),
            onClicks.getOnVoteUpClick(),
            onClicks.getOnVoteDownClick(),
            onClicks.getOnCommentClick(),
            onClicks.getOnShareClick(),
            $composer2,
            584);
    // Closes the content group, the node and the two layout groups in reverse order of opening. A
    // mismatch here breaks the composer's slot table.
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventEnd();

    // A restart registered here reruns the whole row with the same UI state and click holder.
    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      final class RestartItemThreadCompact extends Lambda implements Function2 {
        RestartItemThreadCompact() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int force) {
          // Reruns the row with the captured uiState and onClicks and the caller's flags with the
          // lowest bit set.
          ItemThreadCompactKt.itemThreadCompact(
              uiState, onClicks, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new RestartItemThreadCompact());
    }
  }

  /**
   * Draws the preview box for a thread, chosen by type, and the whole box is one click target.
   * images is read only for IMAGE threads. thumbnailUrl is optional for TEXT threads and required
   * for VIDEO threads.
   */
  private static final void threadContent(
      final ForumThreadType type,
      final String thumbnailUrl,
      final List<ImageGalleryModel.Image> images,
      final boolean isCensored,
      final Function0<Unit> onContentClick,
      Composer $composer,
      final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-1262886098);
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventStart(
          -1262886098,
          $changed,
          -1,
          "com.elbelia.android.itemthread.ThreadContent (ItemThreadCompact.kt:138)");
    Modifier.Companion companion = Modifier.Companion;
    // The interaction source is remembered once per position, so press and hover state survive
    // recomposition. It is created only when the slot still holds the empty sentinel.
    $composer2.startReplaceableGroup(1566671292);
    Object rememberedSource = $composer2.rememberedValue();
    Composer.Companion composerCompanion = Composer.Companion;
    if (rememberedSource == composerCompanion.getEmpty()) {
      rememberedSource = InteractionSourceKt.MutableInteractionSource();
      $composer2.updateRememberedValue(rememberedSource);
    }
    MutableInteractionSource interactionSource = (MutableInteractionSource) rememberedSource;
    $composer2.endReplaceableGroup();
    $composer2.startReplaceableGroup(1566671373);
    // The click handler is recreated only when the callback has changed.
    int invalid =
        (0xe000 & $changed ^ 0x6000) > 16384 && $composer2.changed(onContentClick)
                || ($changed & 0x6000) == 16384
            ? 1
            : 0;
    // Reuses the stored click lambda unless the callback's change slot marks it as changed or
    // nothing has been stored yet. This keeps the clickable modifier stable across recompositions.
    Object rememberedClick = $composer2.rememberedValue();
    if (invalid != 0 || rememberedClick == composerCompanion.getEmpty()) {
      final class ContentClick extends Lambda implements Function0 {
        ContentClick() {
          super(0);
        }

        @Override
        public Object invoke() {
          performClick();
          return Unit.INSTANCE;
        }

        public final void performClick() {
          // Reads the captured onContentClick on each tap, so whatever callback was current when
          // the lambda was rebuilt is the one called.
          onContentClick.invoke();
        }
      }
      rememberedClick = new ContentClick();
      $composer2.updateRememberedValue(rememberedClick);
    }
    Function0 contentClick = (Function0) rememberedClick;
    $composer2.endReplaceableGroup();
    // The box itself gets only the click behaviour. Sizes come from the thumbnail composables
    // inside it.
    Modifier boxModifier =
        ValueClassCalls.clickable$default(
            companion,
            interactionSource,
            null,
            false,
            null,
            null,
            contentClick,
            28,
            null);
    $composer2.startReplaceableGroup(733328855);
    Alignment.Companion alignmentCompanion = Alignment.Companion;
    // Box layout with content aligned to the top start; the false argument is passed as
    // propagateMinConstraints.
    androidx.compose.ui.layout.MeasurePolicy measurePolicy =
        BoxKt.rememberBoxMeasurePolicy(alignmentCompanion.getTopStart(), false, $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content =
        LayoutKt.modifierMaterializerOf(boxModifier);
    if (!($composer2.getApplier() instanceof Applier))
      androidx.compose.runtime.ComposablesKt.invalidApplier();

    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(constructor);
    } else {
      $composer2.useNode();
    }

    Composer updater = $composer2;
    ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash))
     {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    content.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);

    // The type switch and the censored overlay both compose inside the box, so the overlay can be
    // centred over the preview.
    $composer2.startReplaceableGroup(2058660585);

    BoxScope boxScope = BoxScopeInstance.INSTANCE;
    // Each branch opens its own replaceable group with its own key, so switching a thread's type
    // swaps the slots cleanly instead of reusing another branch's state.
    switch (type) {
      case TEXT:
        $composer2.startReplaceableGroup(-507027515);
        // A text thread may have no thumbnail; with a null URL the box stays empty apart from the
        // censored overlay.
        if (thumbnailUrl != null) {
          threadThumbnail(
              thumbnailUrl,
              isCensored,
              $composer2,
              $changed >> 6 & 0x70);
        }
        $composer2.endReplaceableGroup();
        break;
      case IMAGE:
        $composer2.startReplaceableGroup(-507027338);
        // Image threads need a gallery. checkNotNull throws on a null list, and an empty list
        // makes get(0) throw. Only the first image's URL is shown, with the total count passed as
        // the badge number.
        Intrinsics.checkNotNull(images);
        threadImageThumbnail(
                boxScope,
                images.get(0).getUrl(),
                isCensored,
                images.size(),
                $composer2,
                6 | $changed >> 3 & 0x380);
        $composer2.endReplaceableGroup();
        break;
      case VIDEO:
        $composer2.startReplaceableGroup(-507027082);
        // A video thread must carry a thumbnail URL; checkNotNull throws on null before anything
        // is drawn.
        Intrinsics.checkNotNull(thumbnailUrl);
        threadVideoThumbnail(
                boxScope,
                thumbnailUrl,
                isCensored,
                $composer2,
                $changed >> 3 & 0x380 | 6);
        $composer2.endReplaceableGroup();
        break;
      // Commerce threads get no preview; the empty group still keeps the slot layout per branch.
      case COMMERCE:
        $composer2.startReplaceableGroup(-507026943);
        $composer2.endReplaceableGroup();
        break;
      // Any other type also draws no preview.
      default:
        $composer2.startReplaceableGroup(-507026914);
        $composer2.endReplaceableGroup();
        break;
    }

    // This group keeps the overlay's slots separate, so toggling the censored flag does not shift
    // the slots that follow.
    $composer2.startReplaceableGroup(1566672134);
    if (isCensored) {
      // Centres the icon in the box through BoxScope.align. With no preview drawn the box wraps
      // only the icon.
      censoredInfo(
              boxScope.align(companion, alignmentCompanion.getCenter()),
              $composer2,
              0);
    }

    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventEnd();

    // The restart reruns the same type, URL, images, censored flag and callback.
    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      final class RestartThreadContent extends Lambda implements Function2 {
        RestartThreadContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int force) {
          ItemThreadCompactKt.showThreadContent(
              type,
              thumbnailUrl,
              images,
              isCensored,
              onContentClick,
              composer,
              RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new RestartThreadContent());
    }
  }

  /**
   * Draws an image thread's preview: the shared thumbnail, plus a badge in the top-end corner
   * reading "1 / " and the number of images. For example, a gallery of 3 images shows "1 / 3". The
   * first number is always 1.
   */
  private static final void threadImageThumbnail(
      final BoxScope boxScope,
      final String imageUrl,
      final boolean isCensored,
      final int imagesCount,
      Composer $composer,
      final int $changed) {
    int $dirty = $changed;
    Composer $composer2 = $composer.startRestartGroup(-1215053381);
    // Each of the four parameters has a three-bit slot: 0xe, 0x70, 0x380 and 0x1c00. An empty slot
    // is filled by asking changed(), with the higher value meaning "different".
    if (($changed & 0xe) == 0) {
      $dirty = ($composer2.changed(boxScope) ? 4 : 2) | $changed;
    }
    if (($changed & 0x70) == 0) {
      $dirty |= $composer2.changed(imageUrl) ? 32 : 16;
    }
    if (($changed & 0x380) == 0) {
      $dirty |= $composer2.changed(isCensored) ? 256 : 128;
    }
    if (($changed & 0x1c00) == 0) {
      $dirty |= $composer2.changed(imagesCount) ? 2048 : 1024;
    }
    // 1170 is 2 + 16 + 128 + 1024, the "same" value of all four slots. The body is skipped only
    // when every argument is reported unchanged, the low bit is clear, and the composer allows
    // skipping.
    if (($dirty & 0x16db) == 1170 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(
             -1215053381,
             $dirty,
             -1,
             "com.elbelia.android.itemthread.ThreadImageThumbnail (ItemThreadCompact.kt:206)");
      // After shifting right by three, the imageUrl slot (0x70) lands in 0xe and the isCensored
      // slot (0x380) lands in 0x70, matching threadThumbnail's first two parameters.
      int shiftedDirty = $dirty >> 3;
      threadThumbnail(imageUrl, isCensored, $composer2, shiftedDirty & 0x70 | shiftedDirty & 0xe);
      // The badge is clipped to the thumbnail's corner radius before its background is drawn, so
      // the colour follows the rounded shape. It is padded by imageCountPadding and pinned to the
      // box's top end.
      Modifier countModifier =
          boxScope.align(
              ValueClassCalls.padding$default(
                  ValueClassCalls.background$default(
                      ClipKt.clip(
                          Modifier.Companion,
                          RoundedCornerShapeKt.e(
                              PrimitiveResources_androidKt.dimensionResource(
                                  R.dimen.thumbnailCornerRadius, $composer2, 0))),
                      ColorResources_androidKt.colorResource(Colors.imageCountBackground, $composer2, 0),
                      null,
                      2,
                      null),
                  PrimitiveResources_androidKt.dimensionResource(R.dimen.imageCountPadding, $composer2, 0),
                  0.0F,
                  2,
                  null),
              Alignment.Companion.getTopEnd());
      // The badge text is white, and its size is the imageCountTextSize dimension read as a dp
      // value and reused as the same number of sp.
      TextKt.b(
            "1 / " + imagesCount,
            countModifier,
            ColorResources_androidKt.colorResource(android.R.color.white, $composer2, 6),
            TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.imageCountTextSize, $composer2, 0)),
            null,
            null,
            null,
            0L,
            null,
            null,
            0L,
            0,
            false,
            0,
            0,
            null,
            null,
            $composer2,
            0,
            0,
            131056);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    }

    // The restart reruns the badge with the same box scope, URL, censored flag and count.
    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      final class RestartThreadImageThumbnail extends Lambda implements Function2 {
        RestartThreadImageThumbnail() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int force) {
          ItemThreadCompactKt.showThreadImageThumbnail(
              boxScope,
              imageUrl,
              isCensored,
              imagesCount,
              composer,
              RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new RestartThreadImageThumbnail());
    }
  }

  /**
   * Draws a square network image whose side is the thumbnailSize dimension. It shows the
   * placeholder_thumbnail drawable while loading and passes the censored flag on to networkImage.
   */
  private static final void threadThumbnail(
      final String thumbnailUrl,
      final boolean isCensored,
      Composer $composer,
      final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-341414560);
    int $dirty;
    // The two slots are 0xe for the URL and 0x70 for the censored flag, and each is filled from
    // changed() when the caller left it empty.
    if (($changed & 0xe) == 0) {
      $dirty = ($composer2.changed(thumbnailUrl) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x70) == 0) {
      $dirty |= $composer2.changed(isCensored) ? 32 : 16;
    }
    // 18 is 2 + 16, both slots reported unchanged. With the low bit also clear and skipping
    // allowed, the image is not emitted again.
    if (($dirty & 0x5b) == 18 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(
            -341414560,
            $dirty,
            -1,
            "com.elbelia.android.itemthread.ThreadThumbnail (ItemThreadCompact.kt:182)");
      // The size is applied before the clip, so the rounded shape is cut from the fixed square.
      Modifier sizeModifier =
          ValueClassCalls.size(
              Modifier.Companion,
              PrimitiveResources_androidKt.dimensionResource(R.dimen.thumbnailSize, $composer2, 0));
      int cornerRadius = R.dimen.thumbnailCornerRadius;
      // Every corner except the bottom end is rounded.
      Modifier clippedModifier =
          ClipKt.clip(
              sizeModifier,
              RoundedCornerShapeKt.f(
                  PrimitiveResources_androidKt.dimensionResource(cornerRadius, $composer2, 0),
                  PrimitiveResources_androidKt.dimensionResource(cornerRadius, $composer2, 0),
                  PrimitiveResources_androidKt.dimensionResource(cornerRadius, $composer2, 0),
                  0.0F));
      ContentScale contentScale = ContentScale.Companion.a();
      int placeholder = R.drawable.placeholder_thumbnail;
      // Shifting left by three moves the URL slot to 0x70 and the censored slot to 0x380, which
      // are networkImage's second and third parameters after the modifier.
      int shiftedDirty = $dirty << 3;
      NetworkImageKt.networkImage(
              clippedModifier,
              thumbnailUrl,
              isCensored,
              placeholder,
              0,
              contentScale,
              null,
              $composer2,
              shiftedDirty & 0x70 | 0x30000 | shiftedDirty & 0x380,
              80);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    }

    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      final class RestartThreadThumbnail extends Lambda implements Function2 {
        RestartThreadThumbnail() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int force) {
          ItemThreadCompactKt.showThreadThumbnail(
              thumbnailUrl, isCensored, composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new RestartThreadThumbnail());
    }
  }

  /**
   * Lays out the title and the media preview side by side in a full-width row. Click callbacks are
   * passed straight through to the title and the preview.
   */
  private static final void threadTitleAndContent(
      final Locale locale,
      final ForumThread thread,
      final String thumbnailUrl,
      final boolean isCensored,
      final Function0<Unit> onTitleClick,
      final Function0<Unit> onContentClick,
      Composer $composer,
      final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-1486485873);
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventStart(
          -1486485873,
          $changed,
          -1,
          "com.elbelia.android.itemthread.ThreadTitleAndContent (ItemThreadCompact.kt:109)");
    Modifier rowModifier = SizeKt.fillMaxWidth(Modifier.Companion, 1.0F);
    // The gap between title and preview uses the same itemSpacing dimension as the vertical gaps
    // in the parent column.
    Arrangement.HorizontalOrVertical arrangement =
        Arrangement.INSTANCE.o(PrimitiveResources_androidKt.dimensionResource(R.dimen.itemSpacing, $composer2, 0));
    // Row layout with children aligned to the top. The node is created or reused in the same way
    // as in itemThreadCompact.
    $composer2.startReplaceableGroup(693286680);
    androidx.compose.ui.layout.MeasurePolicy measurePolicy =
        RowKt.rowMeasurePolicy(arrangement, Alignment.Companion.getTop(), $composer2, 0);
    $composer2.startReplaceableGroup(-1323940314);
    int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash($composer2, 0);
    CompositionLocalMap localMap = $composer2.getCurrentCompositionLocalMap();
    ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
    Function0<ComposeUiNode> constructor = nodeCompanion.getConstructor();
    Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> content =
        LayoutKt.modifierMaterializerOf(rowModifier);
    if (!($composer2.getApplier() instanceof Applier))
      androidx.compose.runtime.ComposablesKt.invalidApplier();

    $composer2.startReusableNode();
    if ($composer2.getInserting()) {
      $composer2.createNode(constructor);
    } else {
      $composer2.useNode();
    }

    Composer updater = $composer2;
    ValueClassCalls.updaterSet(updater, measurePolicy, nodeCompanion.getSetMeasurePolicy());
    ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
    Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
    if (updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash))
     {
      updater.updateRememberedValue(compositeKeyHash);
      updater.apply(compositeKeyHash, setCompositeKeyHash);
    }
    content.invoke(ValueClassCalls.skippableUpdater($composer2), $composer2, 0);

    $composer2.startReplaceableGroup(2058660585);

    RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
    // The first argument, null, is the title's modifier. The title size is the titleTextSize
    // dimension turned from dp into the same number of sp.
    InlinedTextTitleKt.inlinedTextTitle(
            null,
            locale,
            PrimitiveResources_androidKt.dimensionResource(R.dimen.titleSpacing, $composer2, 0),
            TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.titleTextSize, $composer2, 0)),
            thread,
            onTitleClick,
            $composer2,
            $changed << 3 & 0x70000 | 0x8040,
            1);
    // A thread with no type makes checkNotNull throw here, before the preview is composed.
    ForumThreadType type = thread.getForumThreadType();
    Intrinsics.checkNotNull(type);
    ImageGalleryModel gallery = thread.getImageGallery();
    // A missing gallery gives a null image list. That is accepted for every type except IMAGE,
    // where threadContent checks it.
    List images = gallery != null ? gallery.getImages() : null;
    // Shifting right by three moves thumbnailUrl from 0x380 to 0x70 and onContentClick from
    // 0x70000 to 0xe000. isCensored already sits at 0x1c00 in both functions, so it is copied
    // unshifted.
    int shiftedChanged = $changed >> 3;
    threadContent(
        type,
        thumbnailUrl,
        images,
        isCensored,
        onContentClick,
        $composer2,
        shiftedChanged & 0x70 | 0x200 | $changed & 0x1c00 | shiftedChanged & 0xe000);
    $composer2.endReplaceableGroup();
    $composer2.endNode();
    $composer2.endReplaceableGroup();
    $composer2.endReplaceableGroup();
    if (ComposerKt.isTraceInProgress())
      ComposerKt.traceEventEnd();

    // The restart reruns the row with the same locale, thread, URL, flag and both callbacks.
    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      final class RestartThreadTitleAndContent extends Lambda implements Function2 {
        RestartThreadTitleAndContent() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int force) {
          ItemThreadCompactKt.showThreadTitleAndContent(
              locale,
              thread,
              thumbnailUrl,
              isCensored,
              onTitleClick,
              onContentClick,
              composer,
              RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new RestartThreadTitleAndContent());
    }
  }

  /**
   * Draws a video thread's preview: the shared thumbnail, with a play icon centred in the box and
   * sized by the playIconSize dimension.
   */
  private static final void threadVideoThumbnail(
      final BoxScope boxScope,
      final String thumbnailUrl,
      final boolean isCensored,
      Composer $composer,
      final int $changed) {
    Composer $composer2 = $composer.startRestartGroup(-1076988706);
    int $dirty;
    // Slots 0xe, 0x70 and 0x380 hold the box scope, URL and censored flag, and each is checked
    // with changed() when the caller left it empty.
    if (($changed & 0xe) == 0) {
      $dirty = ($composer2.changed(boxScope) ? 4 : 2) | $changed;
    } else {
      $dirty = $changed;
    }
    if (($changed & 0x70) == 0) {
      $dirty |= $composer2.changed(thumbnailUrl) ? 32 : 16;
    }
    if (($changed & 0x380) == 0) {
      $dirty |= $composer2.changed(isCensored) ? 256 : 128;
    }
    // 146 is 2 + 16 + 128, all three slots unchanged. Only then, with skipping allowed, is the
    // body skipped.
    if (($dirty & 0x2db) == 146 && $composer2.getSkipping()) {
      $composer2.skipToGroupEnd();
    } else {
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventStart(
            -1076988706,
            $dirty,
            -1,
            "com.elbelia.android.itemthread.ThreadVideoThumbnail (ItemThreadCompact.kt:221)");
      // After the three-bit shift, the URL and censored slots line up with threadThumbnail's first
      // two parameters, as in the image variant.
      int shiftedDirty = $dirty >> 3;
      threadThumbnail(thumbnailUrl, isCensored, $composer2, shiftedDirty & 0x70 | shiftedDirty & 0xe);
      // Alignment is applied before the size, so the icon keeps its fixed size and is centred over
      // the thumbnail.
      Modifier iconModifier =
          ValueClassCalls.size(
              boxScope.align(Modifier.Companion, Alignment.Companion.getCenter()),
              PrimitiveResources_androidKt.dimensionResource(R.dimen.playIconSize, $composer2, 0));
      // The play icon has a null content description, so it carries no text for accessibility
      // services.
      ImageKt.Image(
              PainterResources_androidKt.painterResource(R.drawable.ic_play, $composer2, 0),
              null,
              iconModifier,
              null,
              null,
              0.0F,
              null,
              $composer2,
              56,
              120);
      if (ComposerKt.isTraceInProgress())
        ComposerKt.traceEventEnd();
    }

    // The restart reruns the preview with the same box scope, URL and censored flag.
    ScopeUpdateScope scope = $composer2.endRestartGroup();
    if (scope != null) {
      final class RestartThreadVideoThumbnail extends Lambda implements Function2 {
        RestartThreadVideoThumbnail() {
          super(2);
        }

        @Override
        public Object invoke(Object composer, Object force) {
          invoke((Composer) composer, ((Number) force).intValue());
          return Unit.INSTANCE;
        }

        public final void invoke(@Nullable Composer composer, int force) {
          ItemThreadCompactKt.showThreadVideoThumbnail(
              boxScope,
              thumbnailUrl,
              isCensored,
              composer,
              RecomposeScopeImplKt.updateChangedFlags($changed | 1));
        }
      }
      scope.updateScope(new RestartThreadVideoThumbnail());
    }
  }

  // Entry points through which the restart scopes re-invoke the private composables.
  public static final void showCensoredInfo(Modifier modifier, Composer composer, int changed) {
    // Passes every argument through unchanged, including the already adjusted flags.
    censoredInfo(modifier, composer, changed);
  }

  public static final void showThreadContent(
      ForumThreadType type,
      String thumbnailUrl,
      List images,
      boolean isCensored,
      Function0 onContentClick,
      Composer composer,
      int changed) {
    // Forwards to threadContent with the same argument order.
    threadContent(type, thumbnailUrl, images, isCensored, onContentClick, composer, changed);
  }

  public static final void showThreadImageThumbnail(
      BoxScope boxScope,
      String imageUrl,
      boolean isCensored,
      int imagesCount,
      Composer composer,
      int changed) {
    // Forwards to threadImageThumbnail without changing the count or flags.
    threadImageThumbnail(boxScope, imageUrl, isCensored, imagesCount, composer, changed);
  }

  public static final void showThreadThumbnail(
      String thumbnailUrl, boolean isCensored, Composer composer, int changed) {
    // Forwards to threadThumbnail.
    threadThumbnail(thumbnailUrl, isCensored, composer, changed);
  }

  public static final void showThreadTitleAndContent(
      Locale locale,
      ForumThread thread,
      String thumbnailUrl,
      boolean isCensored,
      Function0 onTitleClick,
      Function0 onContentClick,
      Composer composer,
      int changed) {
    // Forwards to threadTitleAndContent with both callbacks in the same order.
    threadTitleAndContent(
        locale, thread, thumbnailUrl, isCensored, onTitleClick, onContentClick, composer, changed);
  }

  public static final void showThreadVideoThumbnail(
      BoxScope boxScope, String thumbnailUrl, boolean isCensored, Composer composer, int changed) {
    // Forwards to threadVideoThumbnail.
    threadVideoThumbnail(boxScope, thumbnailUrl, isCensored, composer, changed);
  }
}
