/*
 * Builds a Compose dropdown menu for a community landing screen. communityMenuDropdown draws a
 * surface-coloured menu holding up to four rows, and each row is drawn by menuItem through
 * drawMenuItem. A click runs one of the action callbacks, which sends a LandingAction through
 * onEvent and then calls onDismissRequest. Both composables follow the Compose convention:
 * $changed carries a three-bit change slot per argument above bit 0, and $default marks arguments
 * to replace with defaults. A lambda registered on the scope from endRestartGroup calls the
 * function again with the same arguments.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.ColumnScope;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.AndroidMenu_androidKt;
import androidx.compose.material3.ColorScheme;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.res.PrimitiveResources_androidKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.DpKt;
import com.elbelia.android.R;

public final class CommunityMenuDropdownKt {
   /**
    * $changed slots are label bits 1-3, color bits 4-6 and onClick bits 7-9. In the label slot, 2
    * means same, 4 different, 6 static and 0 unknown, and the other slots use these values shifted
    * up 3 and 6 bits. $default bit 1 (value 2) makes the colour default.
    */
   private static final void drawMenuItem(String label, long color, Function0<Unit> onClick, Composer $composer, int $changed, int $default) {
      int dirty = $changed;
      Composer composer = $composer.startRestartGroup(1979354397);
      // A defaulted label slot is marked static. Otherwise, when the caller left the slot unknown,
      // the composer compares the label with the previous call.
      if (($default & 1) != 0) {
         dirty |= 6;
      } else if ((dirty & 14) == 0) {
         dirty |= composer.changed(label) ? 4 : 2;
      }

      if ((dirty & 112) == 0) {
         // A defaulted colour is recorded as same (16) without asking the composer, because its
         // real value is resolved only below. The leave row passes 48, which already fills the
         // slot as static, so this check does not run for it.
         dirty |= ($default & 2) == 0 && composer.changed(color) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         dirty |= 384;
      } else if ((dirty & 896) == 0) {
         dirty |= composer.changedInstance(onClick) ? 256 : 128;
      }

      // 731 keeps bit 0 plus the low and top bit of each slot, and XOR with 146 is zero only when
      // every slot is same or static and bit 0 is clear. Example: label static (6), colour
      // defaulted (16) and onClick same (128) give 150, then 146, then 0, so the body can be
      // skipped.
      if (((dirty & 731) ^ 146) != 0 || !composer.getSkipping()) {
         composer.startDefaults();
         // Bit 0 set with valid defaults means the defaults were already evaluated, so they are
         // skipped. The colour slot is cleared (-113 is ~112), so a defaulted colour counts as
         // unknown rather than same.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 2) != 0) {
               dirty &= -113;
            }
         } else if (($default & 2) != 0) {
            // The defaulted colour becomes the onSurface colour resource, and its slot is cleared
            // because the stored flag described the passed argument, not this value.
            color = ColorResources_androidKt.colorResource(ColorScheme.onSurface, composer, 0);
            dirty &= -113;
         }

         // The copy is needed because a lambda can capture only effectively final locals, and
         // color is reassigned just above.
         long itemColor = color;
         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1979354397, dirty, -1, "com.elbelia.android.communitylanding.communitymenu.MenuItem (CommunityMenuDropdown.kt:80)");
         }

         composer.startReplaceableGroup(1091081629);
         boolean invalid = false;
         // A slot value of 256 means onClick is different, so the remembered wrapper is rebuilt
         // around the new onClick. Otherwise the wrapper stored at first composition, when the
         // remembered value is Empty, is reused.
         if ((dirty & 896) == 256) {
            invalid = true;
         }

         Object remembered = composer.rememberedValue();
         if (invalid || remembered == Composer.Companion.getEmpty()) {
            final class ClickLambda extends Lambda implements Function0 {
               ClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.invokeAction();
                  return Unit.INSTANCE;
               }

               public final void invokeAction() {
                  onClick.invoke();
               }
            }
            remembered = new ClickLambda();
            composer.updateRememberedValue(remembered);
         }

         Function0 onItemClick = (Function0)remembered;
         composer.endReplaceableGroup();
         final class ItemContentLambda extends Lambda implements Function3 {
            ItemContentLambda() {
               super(3);
            }

            public final void invokeContent(@NotNull RowScope $this$DropdownMenuItem, @Nullable Composer scopeComposer, int scopeChanged) {
               Intrinsics.checkNotNullParameter($this$DropdownMenuItem, "$this$DropdownMenuItem");
               // The row text is skipped only when the scope flags report no change and the
               // composer allows skipping.
               if (((scopeChanged & 81) ^ 16) != 0 || !scopeComposer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-310489472, scopeChanged, -1, "com.elbelia.android.communitylanding.communitymenu.MenuItem.<anonymous> (CommunityMenuDropdown.kt:84)");
                  }

                  // menuTextSize is read as a Dp value and its number is reused as sp, so a 14dp
                  // dimension gives 14sp text.
                  long fontSize = androidx.compose.ui.unit.TextUnitKt.getSp(PrimitiveResources_androidKt.dimensionResource(R.dimen.menuTextSize, scopeComposer, 0));
                  ztb.a(label, null, itemColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 0, 0, 131058);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  scopeComposer.skipToGroupEnd();
               }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
               this.invokeContent((RowScope)p1, (Composer)p2, ((Number)p3).intValue());
               return Unit.INSTANCE;
            }
         }
         // The content lambda uses the same key as its trace call, so the composer tracks it as
         // its own group across recompositions.
         ComposableLambda content = ComposableLambdaKt.composableLambda(composer, -310489472, true, new ItemContentLambda());
         AndroidMenu_androidKt.b(onItemClick, null, false, null, null, (Function3)content, composer, 196608, 30);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }

      } else {
         composer.skipToGroupEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // restartColor holds the colour after default resolution. Because $default is passed on
         // unchanged, a restart resolves the default colour again anyway.
         long restartColor = color;
         final class ItemRestartLambda extends Lambda implements Function2 {
            ItemRestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
               // Bit 0 of $changed is forced on before it goes through RecomposeScopeImplKt.updateChangedFlags.
               CommunityMenuDropdownKt.menuItem(label, restartColor, onClick, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new ItemRestartLambda());
      }

   }

   /**
    * $changed slots are modifier bits 1-3, expanded bits 4-6 and onDismissRequest bits 7-9.
    * $default bit 0 replaces the modifier with Modifier.Companion, and the non-null checks reject
    * null callbacks up front.
    */
   public static final void communityMenuDropdown(@Nullable Modifier modifier, boolean expanded, @NotNull Function0<Unit> onDismissRequest, @Nullable Category selectedCategory, @NotNull Function1<? super LandingAction, Unit> onEvent, @Nullable Composer $composer, int $changed, int $default) {
      Intrinsics.checkNotNullParameter(onDismissRequest, "onDismissRequest");
      Intrinsics.checkNotNullParameter(onEvent, "onEvent");
      Composer composer = $composer.startRestartGroup(-807185826);
      Modifier menuModifier;
      if (($default & 1) != 0) {
         menuModifier = Modifier.Companion;
      } else {
         menuModifier = modifier;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-807185826, $changed, -1, "com.elbelia.android.communitylanding.communitymenu.CommunityMenuDropdown (CommunityMenuDropdown.kt:29)");
      }

      // The surface colour resource is laid over whatever modifier the caller gave, or over the
      // empty modifier when defaulted.
      Modifier backgroundModifier = ValueClassCalls.background$default(menuModifier, ColorResources_androidKt.colorResource(ColorScheme.surface, composer, 0), null, 2, null);
      long offset = DpKt.a(0.0F, 8.0F);
      composer.startReplaceableGroup(371341318);
      boolean invalid;
      // In the onDismissRequest slot, unknown (0) asks the composer, different (256) forces a
      // rebuild without asking, and same (128) or static (384) keeps the remembered wrapper.
      // Example: 0 XOR 384 = 384 > 256 leads to composer.changed, while 256 fails the first test
      // but matches the second.
      if ((($changed & 896 ^ 384) > 256 && composer.changed(onDismissRequest) || ($changed & 384) == 256)) {
         invalid = true;
      } else {
         invalid = false;
      }

      Object remembered = composer.rememberedValue();
      if (invalid || remembered == Composer.Companion.getEmpty()) {
         final class DismissLambda extends Lambda implements Function0 {
            DismissLambda() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.invokeAction();
               return Unit.INSTANCE;
            }

            public final void invokeAction() {
               onDismissRequest.invoke();
            }
         }
         remembered = new DismissLambda();
         composer.updateRememberedValue(remembered);
      }

      // The remembered wrapper keeps one instance across recompositions while onDismissRequest is
      // unchanged, so the menu is not handed a new callback each time.
      Function0 onDismiss = (Function0)remembered;
      composer.endReplaceableGroup();
      final class MenuContentLambda extends Lambda implements Function3 {
         MenuContentLambda() {
            super(3);
         }

         public final void invokeContent(@NotNull ColumnScope $this$DropdownMenu, @Nullable Composer scopeComposer, int scopeChanged) {
            Intrinsics.checkNotNullParameter($this$DropdownMenu, "$this$DropdownMenu");
            if (((scopeChanged & 81) ^ 16) != 0 || !scopeComposer.getSkipping()) {
               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventStart(-902786037, scopeChanged, -1, "com.elbelia.android.communitylanding.communitymenu.CommunityMenuDropdown.<anonymous> (CommunityMenuDropdown.kt:37)");
               }

               // The literal label is passed with $changed 6 (static label slot) and $default 2,
               // so the row takes the onSurface colour. The info and rules actions are built anew
               // on each composition.
               CommunityMenuDropdownKt.menuItem("Info", 0L, new ShowCategoryInfoAction(selectedCategory, onEvent, onDismissRequest), scopeComposer, 6, 2);
               // The localized label is fetched on each composition, and $changed 0 leaves the
               // label comparison to the composer.
               CommunityMenuDropdownKt.menuItem(ibb.b(StringKeys.rules, scopeComposer, 0), 0L, new ShowCategoryRulesAction(selectedCategory, onEvent, onDismissRequest), scopeComposer, 0, 2);
               String text = ibb.b(StringKeys.defaultAction, scopeComposer, 0);
               scopeComposer.startReplaceableGroup(1886306131);
               // The default action captures no category, so it is remembered and rebuilt only
               // when onEvent or onDismissRequest changes.
               boolean actionInvalid = scopeComposer.changed(onEvent) | scopeComposer.changed(onDismissRequest);
               Object rememberedAction = scopeComposer.rememberedValue();
               if (actionInvalid || rememberedAction == Composer.Companion.getEmpty()) {
                  rememberedAction = new ShowDefaultAction(onEvent, onDismissRequest);
                  scopeComposer.updateRememberedValue(rememberedAction);
               }

               Function0 onDefaultAction = (Function0)rememberedAction;
               scopeComposer.endReplaceableGroup();
               CommunityMenuDropdownKt.menuItem(text, 0L, onDefaultAction, scopeComposer, 0, 2);
               Category category = selectedCategory;
               // A null category makes the safe call yield null, which never equals JOINED, so the
               // leave row appears only for a joined, non-null category.
               if ((category != null ? category.getMembershipStatus() : null) == CommunityMembershipStatus.JOINED) {
                  // An explicit colour with $default 0 bypasses the onSurface default. $changed 48
                  // marks that colour slot static.
                  CommunityMenuDropdownKt.menuItem(ibb.b(StringKeys.leaveCategory, scopeComposer, 0), Color.Companion.e(), new LeaveCategoryAction(onEvent, selectedCategory, onDismissRequest), scopeComposer, 48, 0);
               }

               if (ComposerKt.isTraceInProgress()) {
                  ComposerKt.traceEventEnd();
               }

            } else {
               scopeComposer.skipToGroupEnd();
            }
         }

         @Override
         public Object invoke(Object p1, Object p2, Object p3) {
            this.invokeContent((ColumnScope)p1, (Composer)p2, ((Number)p3).intValue());
            return Unit.INSTANCE;
         }
      }
      // $changed >> 3 & 14 moves the expanded slot (bits 4-6) down to bits 1-3, where this call's
      // first argument reads it. For example, expanded marked different (32) becomes 4.
      kk.a(expanded, onDismiss, backgroundModifier, offset, null, null, (Function3)ComposableLambdaKt.composableLambda(composer, -902786037, true, new MenuContentLambda()), composer, $changed >> 3 & 14 | 1575936, 48);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         final class RestartLambda extends Lambda implements Function2 {
            RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((Composer)p1, ((Number)p2).intValue());
               return Unit.INSTANCE;
            }

            public final void invoke(@Nullable Composer scopeComposer, int scopeChanged) {
               // menuModifier is passed back with the same $default, so a defaulted modifier is
               // defaulted again on restart.
               CommunityMenuDropdownKt.communityMenuDropdown(menuModifier, expanded, onDismissRequest, selectedCategory, onEvent, scopeComposer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }
         }
         scope.updateScope(new RestartLambda());
      }

   }

   /**
    * Public entry used by the menu content and the row restart lambda. It passes every argument
    * and flag to drawMenuItem unchanged.
    */
   public static final void menuItem(String label, long color, Function0 onClick, Composer $composer, int $changed, int $default) {
      drawMenuItem(label, color, onClick, $composer, $changed, $default);
   }
}
