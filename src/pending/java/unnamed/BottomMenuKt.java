/*
 * Draws a full-width bottom bar row with three buttons, wishlist, share and contact, for a
 * CommerceThreadDetailViewModel. BottomMenuVisitor lays out the row itself and gives each button
 * its click callback. The wishlist and share callbacks call back into the view model and do
 * nothing while getThreadData() is null. The contact callback is the caller's own. Each composable
 * opens a restart group and checks its arguments against the changed bitmask to decide whether it
 * may skip. On exit it registers a lambda that reruns it with the same arguments, so the runtime
 * can recompose that one button alone.
 */
package unnamed;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.elbelia.forum.feature.commercethreaddetail.CommerceThreadDetailViewModel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.material.ButtonColors;
import androidx.compose.material.ButtonKt;
import androidx.compose.material.ContentColorKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material3.ButtonDefaults;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.graphics.painter.Painter;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.res.PainterResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.runtime.Updater;

public final class BottomMenuKt {
   /**
    * Has no skip test of its own, so its body runs on every call; viewModel and onContactClicked
    * are captured by the click handlers and by the restart lambda, so all of them see the same
    * instances.
    */
   public static final void BottomMenuVisitor(@NotNull CommerceThreadDetailViewModel viewModel, @NotNull Function0<Unit> onContactClicked, @Nullable Composer composer, int changed) {
      Intrinsics.checkNotNullParameter(viewModel, "viewModel");
      Intrinsics.checkNotNullParameter(onContactClicked, "onContactClicked");
      // Every start call below is matched by an end call later on; each end closes the most
      // recently opened group, so the closing order must mirror the opening order or the slot
      // table no longer lines up.
      Composer restartComposer = composer.startRestartGroup(757342618);
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(757342618, changed, -1, "com.elbelia.forum.feature.commercethreaddetail.BottomMenuVisitor (BottomMenuVisitor.kt:39)");
      }

      Context context = restartComposer.consume(AndroidCompositionLocals_androidKt.g());
      // Background comes before the padding step (values 0 and 16) in the chain, so the theme
      // color also fills the padded band; fillMaxWidth(1.0F) then stretches the row across the
      // full width.
      Modifier rowModifier = SizeKt.fillMaxWidth(ValueClassCalls.padding$default(ValueClassCalls.background$default(Modifier.Companion, ThemeColors.fromAttr(com.elbelia.android.R.attr.kk_rootViewBackground, restartComposer, 6), null, 2, null), 0.0F, 16.0F, 1, null), 1.0F);
      Arrangement.Horizontal horizontalArrangement = Arrangement.INSTANCE.getRowArrangement();
      Alignment.Vertical verticalAlignment = Alignment.Companion.centerVertically();
      restartComposer.startReplaceableGroup(693286680);
      // The measure policy built from the arrangement and vertical alignment is installed on the
      // row node just below, before any child is emitted.
      androidx.compose.ui.layout.MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(horizontalArrangement, verticalAlignment, restartComposer, 54);
      restartComposer.startReplaceableGroup(-1323940314);
      int compositeKeyHash = androidx.compose.runtime.ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
      CompositionLocalMap localMap = restartComposer.getCurrentCompositionLocalMap();
      ComposeUiNode.Companion nodeCompanion = ComposeUiNode.Companion;
      Function0<ComposeUiNode> factory = nodeCompanion.getConstructor();
      Function3<androidx.compose.runtime.SkippableUpdater<ComposeUiNode>, Composer, Integer, Unit> materializerOf = ComposableHelper.materialize(rowModifier);
      if(!(restartComposer.getApplier() instanceof Applier)) {
         androidx.compose.runtime.ComposablesKt.invalidApplier();
      }

      restartComposer.startReusableNode();
      // A layout node is created only while the composer is inserting, that is, the first time
      // this spot is composed; on later passes the existing node is reused in place.
      if(restartComposer.getInserting()) {
         restartComposer.createNode(factory);
      } else {
         restartComposer.useNode();
      }

      Composer updater = restartComposer;
      ValueClassCalls.updaterSet(updater, rowMeasurePolicy, nodeCompanion.getSetMeasurePolicy());
      ValueClassCalls.updaterSet(updater, localMap, nodeCompanion.getSetResolvedCompositionLocals());
      Function2 setCompositeKeyHash = nodeCompanion.getSetCompositeKeyHash();
      // The composite key hash is pushed to the node only when inserting or when it differs from
      // the remembered value, so an unchanged hash costs no node update.
      if(updater.getInserting() || !Intrinsics.areEqual(updater.rememberedValue(), compositeKeyHash)) {
         updater.updateRememberedValue(compositeKeyHash);
         updater.apply(compositeKeyHash, setCompositeKeyHash);
      }

      // Applies rowModifier to the node through the materializer, after the node exists and before
      // the three buttons are emitted as its children.
      materializerOf.invoke(ValueClassCalls.skippableUpdater(restartComposer), restartComposer, 0);
      restartComposer.startReplaceableGroup(2058660585);
      RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
      // Wishlist click handler: it ignores the click while the view model has no thread data and
      // otherwise calls onSubscribeClicked().
      final class WishListClick extends Lambda implements Function0 {
         WishListClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            performAction();
            return Unit.INSTANCE;
         }

         public final void performAction() {
            if(viewModel.getThreadData() == null) {
               return;
            }

            viewModel.onSubscribeClicked();
         }
      }
      // WishListButton receives isInProgressState() as its isWishListed flag, so the filled heart
      // and red tint show exactly while that state is true.
      BottomMenuKt.WishListButton(viewModel.isInProgressState(), new WishListClick(), restartComposer, 0);
      // Share click handler with the same null guard; it passes shareThread the context consumed
      // when this composable began, not one read at click time.
      final class ShareClick extends Lambda implements Function0 {
         ShareClick() {
            super(0);
         }

         @Override
         public Object invoke() {
            performAction();
            return Unit.INSTANCE;
         }

         public final void performAction() {
            if(viewModel.getThreadData() == null) {
               return;
            }

            viewModel.shareThread(context);
         }
      }
      BottomMenuKt.ShareButton(new ShareClick(), restartComposer, 0);
      // changed >> 3 & 14 moves the bits at 16, 32 and 64 down to 2, 4 and 8, the slot
      // ContactButton reads for onClick; with changed = 32 it passes 4.
      BottomMenuKt.ContactButton(onContactClicked, restartComposer, changed >> 3 & 14);
      restartComposer.endReplaceableGroup();
      restartComposer.endNode();
      restartComposer.endReplaceableGroup();
      restartComposer.endReplaceableGroup();
      if(ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      // A rerun lambda is registered only when endRestartGroup hands back a scope.
      ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
      if(endRestartGroup != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
               invoke((Composer) arg1, ((Number) arg2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               // Reruns with the captured arguments and the original changed value with bit 0 set,
               // passed through ShuffleBits.shuffleBits.
               BottomMenuKt.BottomMenuVisitor(viewModel, onContactClicked, nextComposer, ShuffleBits.shuffleBits(changed | 1));
            }
         }
         endRestartGroup.updateScope(new Restart());
      }
   }

   /**
    * Draws the accent-colored contact button with zero elevation values and the fixed content from
    * BottomMenuComposableSingletons; onClick is its only input that decides skipping.
    */
   public static final void ContactButton(@NotNull Function0<Unit> onClick, @Nullable Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer restartComposer = composer.startRestartGroup(-854507282);
      // When the caller left onClick's slot (mask 14) empty, the composer compares onClick with
      // its last value and records 4 if it changed or 2 if not.
      if((changed & 14) == 0) {
         dirty = (restartComposer.changed(onClick) ? 4 : 2) | changed;
      }

      // 11 keeps bits 0, 1 and 3, so only dirty 2 (onClick unchanged, bits 0 and 3 clear) can
      // skip, and only while the composer allows skipping; dirty 4 gives 0 and dirty 3 gives 3,
      // and both redraw.
      if((dirty & 11) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-854507282, dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.ContactButton (BottomMenuVisitor.kt:139)");
         }

         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         long containerColor = ThemeColors.fromAttr(com.elbelia.android.R.attr.colorAccent, restartComposer, 6);
         int stable = ButtonDefaults.stable;
         ButtonColors colors = buttonDefaults.buttonColors(containerColor, 0L, 0L, restartComposer, stable << 9, 6);
         // The first three elevation values are all zero, so the button keeps the same flat look
         // in each of those states.
         float noElevation = 0;
         // Only onClick's bits of dirty (mask 14) go to Button, combined with fixed flags.
         ButtonKt.Button(onClick, null, false, null, buttonDefaults.elevation(noElevation, noElevation, noElevation, 0.0F, 0.0F, restartComposer, stable << 15 | 0x1b6, 24), null, null, colors, null, BottomMenuComposableSingletons.INSTANCE.getContactButtonContent(), restartComposer, dirty & 14 | 0x30000000, 366);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
      if(endRestartGroup != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
               invoke((Composer) arg1, ((Number) arg2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               BottomMenuKt.ContactButton(onClick, nextComposer, ShuffleBits.shuffleBits(changed | 1));
            }
         }
         endRestartGroup.updateScope(new Restart());
      }
   }

   /**
    * Same skip test and restart scheme as ContactButton; it differs in using the root background
    * color and a border whose width comes from the line_size dimension and whose color comes from
    * kk_componentBorderColor.
    */
   public static final void ShareButton(@NotNull Function0<Unit> onClick, @Nullable Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer restartComposer = composer.startRestartGroup(-520711025);
      if((changed & 14) == 0) {
         dirty = (restartComposer.changed(onClick) ? 4 : 2) | changed;
      }

      if((dirty & 11) == 2 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-520711025, dirty, -1, "com.elbelia.forum.feature.commercethreaddetail.ShareButton (BottomMenuVisitor.kt:108)");
         }

         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         long containerColor = ThemeColors.fromAttr(com.elbelia.android.R.attr.kk_rootViewBackground, restartComposer, 6);
         int stable = ButtonDefaults.stable;
         ButtonColors colors = buttonDefaults.buttonColors(containerColor, 0L, 0L, restartComposer, stable << 9, 6);
         BorderStroke border = ShapeFactory.createBorder(DimensionResourceKt.dimensionResource(com.elbelia.android.R.dimen.line_size, restartComposer, 6), ThemeColors.fromAttr(com.elbelia.android.R.attr.kk_componentBorderColor, restartComposer, 6));
         float noElevation = 0;
         ButtonKt.Button(onClick, null, false, null, buttonDefaults.elevation(noElevation, noElevation, noElevation, 0.0F, 0.0F, restartComposer, stable << 15 | 0x1b6, 24), null, border, colors, null, BottomMenuComposableSingletons.INSTANCE.getShareButtonContent(), restartComposer, dirty & 14 | 0x30000000, 302);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
      if(endRestartGroup != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
               invoke((Composer) arg1, ((Number) arg2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               BottomMenuKt.ShareButton(onClick, nextComposer, ShuffleBits.shuffleBits(changed | 1));
            }
         }
         endRestartGroup.updateScope(new Restart());
      }
   }

   public static final void WishListButton(boolean isWishListed, @NotNull Function0<Unit> onClick, @Nullable Composer composer, int changed) {
      int dirty = changed;
      Intrinsics.checkNotNullParameter(onClick, "onClick");
      Composer restartComposer = composer.startRestartGroup(1539705169);
      // isWishListed takes the first slot (mask 14): 4 if the composer saw it change, 2 if not,
      // unless the caller already set that slot.
      if((changed & 14) == 0) {
         dirty = (restartComposer.changed(isWishListed) ? 4 : 2) | changed;
      }

      // onClick takes the next slot (mask 112) the same way with 32 for changed and 16 for
      // unchanged, so both inputs are settled before the skip test.
      int dirtyWithClick = (changed & 112) == 0 ? dirty | (restartComposer.changed(onClick) ? 32 : 16) : dirty;
      // 91 keeps bits 0, 1, 3, 4 and 6, and 18 means 2 + 16, both inputs unchanged; if
      // isWishListed changed, dirtyWithClick is 4 + 16 = 20, 20 & 91 = 16, and the button redraws.
      if((dirtyWithClick & 91) == 18 && restartComposer.getSkipping()) {
         restartComposer.skipToGroupEnd();
      } else {
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1539705169, dirtyWithClick, -1, "com.elbelia.forum.feature.commercethreaddetail.WishListButton (BottomMenuVisitor.kt:69)");
         }

         ButtonDefaults buttonDefaults = ButtonDefaults.INSTANCE;
         long containerColor = ThemeColors.fromAttr(com.elbelia.android.R.attr.kk_rootViewBackground, restartComposer, 6);
         int stable = ButtonDefaults.stable;
         ButtonColors colors = buttonDefaults.buttonColors(containerColor, 0L, 0L, restartComposer, stable << 9, 6);
         BorderStroke border = ShapeFactory.createBorder(DimensionResourceKt.dimensionResource(com.elbelia.android.R.dimen.line_size, restartComposer, 6), ThemeColors.fromAttr(com.elbelia.android.R.attr.kk_componentBorderColor, restartComposer, 6));
         float noElevation = 0;
         // Button content: a 14-size heart icon, a 4-wide spacer and the wishlist label; it reads
         // isWishListed from the enclosing call, so a new flag value needs this lambda to run
         // again.
         final class WishListContent extends Lambda implements Function3 {
            WishListContent() {
               super(3);
            }

            public final void content(@NotNull RowScope rowScope, @Nullable Composer contentComposer, int contentChanged) {
               Intrinsics.checkNotNullParameter(rowScope, "$this$Button");
               // 81 keeps bits 0, 4 and 6; the content is skipped only when the result is exactly
               // 16 and the composer allows skipping.
               if((contentChanged & 81) == 16 && contentComposer.getSkipping()) {
                  contentComposer.skipToGroupEnd();
               } else {
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1619506879, contentChanged, -1, "com.elbelia.forum.feature.commercethreaddetail.WishListButton.<anonymous> (BottomMenuVisitor.kt:85)");
                  }

                  Modifier.Companion modifierCompanion = Modifier.Companion;
                  Modifier iconModifier = ValueClassCalls.size(modifierCompanion, 14.0F);
                  // Filled heart when wishlisted, outline heart otherwise.
                  Painter heartPainter = PainterResources_androidKt.painterResource(isWishListed ? com.elbelia.android.R.drawable.ic_heart : com.elbelia.android.R.drawable.ic_heart_outline, contentComposer, 0);
                  long color;
                  // Each branch runs in its own replaceable group with a distinct key, so the
                  // slots from the red branch and from the local-content-color branch stay apart
                  // when isWishListed flips.
                  if(isWishListed) {
                     contentComposer.startReplaceableGroup(-613061581);
                     color = ThemeColors.fromAttr(com.elbelia.android.R.attr.kk_redcolor, contentComposer, 6);
                     contentComposer.endReplaceableGroup();
                  } else {
                     contentComposer.startReplaceableGroup(-613061485);
                     // When not wishlisted the icon takes the content color supplied by the
                     // surrounding Button rather than a theme attribute.
                     color = contentComposer.consume(ContentColorKt.getLocalContentColor()).getValue();
                     contentComposer.endReplaceableGroup();
                  }

                  IconKt.Icon(heartPainter, "Heart", iconModifier, color, contentComposer, 440, 0);
                  SpacerKt.Spacer(ValueClassCalls.width(modifierCompanion, 4.0F), contentComposer, 6);
                  TextKt.Text(StringResourcesKt.stringResource(com.elbelia.android.R.string.label_wishlist, contentComposer, 6), null, ThemeColors.fromAttr(com.elbelia.android.R.attr.kk_textColorSecondary, contentComposer, 6), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, contentComposer, 0, 0, 131066);
                  if(ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }
               }
            }

            @Override
            public Object invoke(Object arg1, Object arg2, Object arg3) {
               content((RowScope) arg1, (Composer) arg2, ((Number) arg3).intValue());
               return Unit.INSTANCE;
            }
         }
         // dirtyWithClick >> 3 & 14 moves onClick's bits (16, 32, 64) into the first slot for
         // Button; the content lambda is wrapped with composableLambda so it can be recomposed on
         // its own.
         ButtonKt.Button(onClick, null, false, null, buttonDefaults.elevation(noElevation, noElevation, noElevation, 0.0F, 0.0F, restartComposer, stable << 15 | 0x1b6, 24), null, border, colors, null, (Function3) ComposableLambdaKt.composableLambda(restartComposer, -1619506879, true, new WishListContent()), restartComposer, dirtyWithClick >> 3 & 14 | 0x30000000, 302);
         if(ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      }

      ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
      if(endRestartGroup != null) {
         final class Restart extends Lambda implements Function2 {
            Restart() {
               super(2);
            }

            @Override
            public Object invoke(Object arg1, Object arg2) {
               invoke((Composer) arg1, ((Number) arg2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer nextComposer, int force) {
               BottomMenuKt.WishListButton(isWishListed, onClick, nextComposer, ShuffleBits.shuffleBits(changed | 1));
            }
         }
         endRestartGroup.updateScope(new Restart());
      }
   }
}
