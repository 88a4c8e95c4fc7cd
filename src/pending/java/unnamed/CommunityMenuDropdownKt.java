package unnamed;

import androidx.compose.ui.Modifier;

import com.elbelia.android.communitylanding.LandingAction;
import com.elbelia.forum.model.Category;
import com.elbelia.forum.model.CommunityMembershipStatus;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class CommunityMenuDropdownKt {
   /**
    * Draws one dropdown entry. $changed packs three bits per parameter from bit 1: label in 14,
    * color in 112 and onClick in 896. $default bits 1, 2 and 4 mark label, color and onClick as
    * omitted.
    */
   private static final void drawMenuItem(String label, long color, c35<pec> onClick, yw1 $composer, int $changed, int $default) {
      int dirty = $changed;
      yw1 composer = $composer.h(1979354397);
      if (($default & 1) != 0) {
         dirty |= 6;
      } else if ((dirty & 14) == 0) {
         // This runs only when label's slot arrived as zero. The result writes 4 or 2 into that
         // slot.
         dirty |= composer.S(label) ? 4 : 2;
      }

      if ((dirty & 112) == 0) {
         dirty |= ($default & 2) == 0 && composer.e(color) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         dirty |= 384;
      } else if ((dirty & 896) == 0) {
         dirty |= composer.C(onClick) ? 256 : 128;
      }

      // Skipping needs bit 0 clear, every slot holding 2, 16, 128 or the default forms 6, 48, 384,
      // and composer.i() true. Example: dirty 4|16|128 = 148; 148 & 731 = 144; 144 ^ 146 = 2, so
      // the body runs.
      if (((dirty & 731) ^ 146) != 0 || !composer.i()) {
         composer.E();
         if (($changed & 1) != 0 && !composer.M()) {
            composer.K();
            if (($default & 2) != 0) {
               // -113 equals ~112 and clears color's three-bit slot once the default color
               // applies.
               dirty &= -113;
            }
         } else if (($default & 2) != 0) {
            color = bw1.a(ColorScheme.onSurface, composer, 0);
            dirty &= -113;
         }

         long itemColor = color;
         composer.u();
         if (cx1.I()) {
            cx1.U(1979354397, dirty, -1, "com.elbelia.android.communitylanding.communitymenu.MenuItem (CommunityMenuDropdown.kt:80)");
         }

         composer.z(1091081629);
         boolean invalid = false;
         // Slot value 256 means composer.C(onClick) returned true, so the wrapper is rebuilt to
         // call the current onClick.
         if ((dirty & 896) == 256) {
            invalid = true;
         }

         Object remembered = composer.A();
         if (invalid || remembered == yw1.a_6.a()) {
            final class ClickLambda extends ve6 implements c35 {
               ClickLambda() {
                  super(0);
               }

               @Override
               public Object invoke() {
                  this.invokeAction();
                  return pec.a;
               }

               public final void invokeAction() {
                  onClick.invoke();
               }
            }
            remembered = new ClickLambda();
            composer.q(remembered);
         }

         c35 onItemClick = (c35)remembered;
         composer.Q();
         final class ItemContentLambda extends ve6 implements u35 {
            ItemContentLambda() {
               super(3);
            }

            public final void invokeContent(@NotNull o4a $this$DropdownMenuItem, @Nullable yw1 scopeComposer, int scopeChanged) {
               cz5.f($this$DropdownMenuItem, "$this$DropdownMenuItem");
               if (((scopeChanged & 81) ^ 16) != 0 || !scopeComposer.i()) {
                  if (cx1.I()) {
                     cx1.U(-310489472, scopeChanged, -1, "com.elbelia.android.communitylanding.communitymenu.MenuItem.<anonymous> (CommunityMenuDropdown.kt:84)");
                  }

                  long fontSize = kvb.e(b19.a(ColorKeys.menuTextSize, scopeComposer, 0));
                  ztb.a(label, null, itemColor, fontSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, scopeComposer, 0, 0, 131058);
                  if (cx1.I()) {
                     cx1.T();
                  }

               } else {
                  scopeComposer.K();
               }
            }

            @Override
            public Object invoke(Object p1, Object p2, Object p3) {
               this.invokeContent((o4a)p1, (yw1)p2, ((Number)p3).intValue());
               return pec.a;
            }
         }
         kt1 content = mt1.b(composer, -310489472, true, new ItemContentLambda());
         lk.b(onItemClick, null, false, null, null, (u35)content, composer, 196608, 30);
         if (cx1.I()) {
            cx1.T();
         }

      } else {
         composer.K();
      }

      cba scope = composer.k();
      if (scope != null) {
         // Captures color after any default substitution, together with the original $changed and
         // $default, for the restart call.
         long restartColor = color;
         final class ItemRestartLambda extends ve6 implements s35 {
            ItemRestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((yw1)p1, ((Number)p2).intValue());
               return pec.a;
            }

            public final void invoke(@Nullable yw1 scopeComposer, int scopeChanged) {
               // Bit 0 of $changed is forced on before it goes through ip9.a.
               CommunityMenuDropdownKt.menuItem(label, restartColor, onClick, scopeComposer, ip9.a($changed | 1), $default);
            }
         }
         scope.a(new ItemRestartLambda());
      }

   }

   /**
    * The Leave entry appears only when selectedCategory is non-null and its membership status is
    * JOINED. The other three entries always appear.
    */
   public static final void communityMenuDropdown(@Nullable Modifier modifier, boolean expanded, @NotNull c35<pec> onDismissRequest, @Nullable Category selectedCategory, @NotNull e35<? super LandingAction, pec> onEvent, @Nullable yw1 $composer, int $changed, int $default) {
      cz5.f(onDismissRequest, "onDismissRequest");
      cz5.f(onEvent, "onEvent");
      yw1 composer = $composer.h(-807185826);
      Modifier menuModifier;
      if (($default & 1) != 0) {
         menuModifier = Modifier.Companion;
      } else {
         menuModifier = modifier;
      }

      if (cx1.I()) {
         cx1.U(-807185826, $changed, -1, "com.elbelia.android.communitylanding.communitymenu.CommunityMenuDropdown (CommunityMenuDropdown.kt:29)");
      }

      Modifier backgroundModifier = androidx.compose.foundation.c.d(menuModifier, bw1.a(ColorScheme.surface, composer, 0), null, 2, null);
      long offset = fs3.a(ds3.g(0), ds3.g(8));
      composer.z(371341318);
      boolean invalid;
      // & binds tighter than ^. For onDismissRequest's slot (896), 256 always rebuilds. 0 gives 0
      // ^ 384 = 384 > 256, so composer.S decides. 128 gives 256 and 384 gives 0, so neither
      // rebuilds.
      if ((($changed & 896 ^ 384) > 256 && composer.S(onDismissRequest) || ($changed & 384) == 256)) {
         invalid = true;
      } else {
         invalid = false;
      }

      Object remembered = composer.A();
      if (invalid || remembered == yw1.a_6.a()) {
         final class DismissLambda extends ve6 implements c35 {
            DismissLambda() {
               super(0);
            }

            @Override
            public Object invoke() {
               this.invokeAction();
               return pec.a;
            }

            public final void invokeAction() {
               onDismissRequest.invoke();
            }
         }
         remembered = new DismissLambda();
         composer.q(remembered);
      }

      c35 onDismiss = (c35)remembered;
      composer.Q();
      final class MenuContentLambda extends ve6 implements u35 {
         MenuContentLambda() {
            super(3);
         }

         public final void invokeContent(@NotNull ph1 $this$DropdownMenu, @Nullable yw1 scopeComposer, int scopeChanged) {
            cz5.f($this$DropdownMenu, "$this$DropdownMenu");
            if (((scopeChanged & 81) ^ 16) != 0 || !scopeComposer.i()) {
               if (cx1.I()) {
                  cx1.U(-902786037, scopeChanged, -1, "com.elbelia.android.communitylanding.communitymenu.CommunityMenuDropdown.<anonymous> (CommunityMenuDropdown.kt:37)");
               }

               // The label is a fixed literal, so its slot passes 6. $default 2 makes the color
               // fall back inside drawMenuItem.
               CommunityMenuDropdownKt.menuItem("Info", 0L, new ShowCategoryInfoAction(selectedCategory, onEvent, onDismissRequest), scopeComposer, 6, 2);
               CommunityMenuDropdownKt.menuItem(ibb.b(StringKeys.rules, scopeComposer, 0), 0L, new ShowCategoryRulesAction(selectedCategory, onEvent, onDismissRequest), scopeComposer, 0, 2);
               String text = ibb.b(StringKeys.defaultAction, scopeComposer, 0);
               scopeComposer.z(1886306131);
               // Non-short-circuit | makes composer.S run for both arguments on every pass.
               boolean actionInvalid = scopeComposer.S(onEvent) | scopeComposer.S(onDismissRequest);
               Object rememberedAction = scopeComposer.A();
               if (actionInvalid || rememberedAction == yw1.a_6.a()) {
                  rememberedAction = new ShowDefaultAction(onEvent, onDismissRequest);
                  scopeComposer.q(rememberedAction);
               }

               c35 onDefaultAction = (c35)rememberedAction;
               scopeComposer.Q();
               CommunityMenuDropdownKt.menuItem(text, 0L, onDefaultAction, scopeComposer, 0, 2);
               Category category = selectedCategory;
               if ((category != null ? category.getMembershipStatus() : null) == CommunityMembershipStatus.JOINED) {
                  // $default 0 keeps zd1.b.e() as the color, and 48 fills color's slot. This
                  // status test is what keeps a null category away from LeaveCategoryAction.
                  CommunityMenuDropdownKt.menuItem(ibb.b(StringKeys.leaveCategory, scopeComposer, 0), zd1.b.e(), new LeaveCategoryAction(onEvent, selectedCategory, onDismissRequest), scopeComposer, 48, 0);
               }

               if (cx1.I()) {
                  cx1.T();
               }

            } else {
               scopeComposer.K();
            }
         }

         @Override
         public Object invoke(Object p1, Object p2, Object p3) {
            this.invokeContent((ph1)p1, (yw1)p2, ((Number)p3).intValue());
            return pec.a;
         }
      }
      // ($changed >> 3) & 14 moves expanded's slot (112) into the first slot, matching expanded as
      // the first argument here.
      kk.a(expanded, onDismiss, backgroundModifier, offset, null, null, (u35)mt1.b(composer, -902786037, true, new MenuContentLambda()), composer, $changed >> 3 & 14 | 1575936, 48);
      if (cx1.I()) {
         cx1.T();
      }

      cba scope = composer.k();
      if (scope != null) {
         final class RestartLambda extends ve6 implements s35 {
            RestartLambda() {
               super(2);
            }

            @Override
            public Object invoke(Object p1, Object p2) {
               this.invoke((yw1)p1, ((Number)p2).intValue());
               return pec.a;
            }

            public final void invoke(@Nullable yw1 scopeComposer, int scopeChanged) {
               // The original $default is passed back, so Modifier.Companion is chosen again when
               // bit 0 is set.
               CommunityMenuDropdownKt.communityMenuDropdown(menuModifier, expanded, onDismissRequest, selectedCategory, onEvent, scopeComposer, ip9.a($changed | 1), $default);
            }
         }
         scope.a(new RestartLambda());
      }

   }

   public static final void menuItem(String label, long color, c35 onClick, yw1 $composer, int $changed, int $default) {
      // Forwards every argument unchanged. Used by the menu content and by the restart lambda.
      drawMenuItem(label, color, onClick, $composer, $changed, $default);
   }
}
