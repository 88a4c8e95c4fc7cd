/*
 * Builds Compose top app bars whose navigation icon is a clickable button. Each of the four public
 * variants fixes a close or back-arrow icon and its own default actions content, then hands
 * everything to customNavigationIconTopAppBar. That method wraps the icon in an IconButton with a
 * remembered click handler and passes title, actions, color and elevation to
 * ComposeCalls.TopAppBar. The two Text variants first turn their String title into a composable
 * lambda drawn in the OnSurface color. Every method runs the same restartable-group sequence: fold
 * the caller's changed flags into $dirty, either skip or resolve defaults and emit, then register
 * a lambda through endRestartGroup so that call alone can be rerun.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.material.IconButtonKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.material.icons.Icons;
import androidx.compose.material.icons.filled.ArrowBackKt;
import androidx.compose.material.icons.filled.CloseKt;
import androidx.compose.material.AppBarDefaults;
import androidx.compose.material3.ColorSchemeKt;
import androidx.compose.material3.tokens.ColorSchemeKeyTokens;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambda;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TopAppBars {
   // Shared top app bar with a clickable navigation icon; the other variants delegate here.
   private static final void customNavigationIconTopAppBar(ImageVector icon, final Function2<? super Composer, ? super Integer, Unit> title, final Function0<Unit> onNavigationIconClicked, Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, float elevation, Composer $composer, final int $changed, final int $default) {
      // Everything up to endRestartGroup forms one restart group, and the key must stay fixed so
      // the composer can match this call's slots across passes.
      Composer composer = $composer.startRestartGroup(-1419327117);
      // $dirty holds three bits per parameter: icon in mask 14, title in 112,
      // onNavigationIconClicked in 896, actions in 7168 and elevation in 57344, with bit 0 as the
      // force flag; slots the caller already filled are kept, and only empty ones are compared
      // here.
      int $dirty = $changed;
      // An empty icon slot is filled by comparing the instance: 4 when a caller-given icon differs
      // from the stored one, 2 when it is equal or defaulted.
      if (($changed & 14) == 0) {
         $dirty = (($default & 1) == 0 && composer.changedInstance(icon) ? 4 : 2) | $changed;
      }

      // For each later slot a set $default bit writes the full pattern (48, 384, 3072) without
      // comparing; otherwise composer.changed decides, e.g. title gives 32 when it differs from
      // the stored value and 16 when it is equal.
      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.changed(title) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= composer.changed(onNavigationIconClicked) ? 256 : 128;
      }

      // Kept in a local because the defaults step below tests it again.
      int actionsDefault = $default & 8;
      if (actionsDefault != 0) {
         $dirty |= 3072;
      } else if (($changed & 7168) == 0) {
         $dirty |= composer.changed(actions) ? 2048 : 1024;
      }

      // Elevation is a float, so changedInstance receives it boxed; a defaulted elevation counts
      // as 8192 here, and its slot is cleared again once the default is resolved.
      if (($changed & 57344) == 0) {
         $dirty |= ($default & 16) == 0 && composer.changedInstance(elevation) ? 16384 : 8192;
      }

      // Skipping needs every slot marked same and the composer skipping; 46811 masks the five
      // parameter slots plus bit 0, and 9362 is the all-same pattern.
      if (($dirty & 46811) != 9362 || !composer.getSkipping()) {
         // Defaults are resolved inside their own group, so a forced rerun can step past them
         // without recomputing.
         composer.startDefaults();
         // Bit 0 is set by the restart lambda below, whose captured values already hold the
         // resolved defaults; unless the composer marks defaults invalid they are reused, and only
         // the slots of a defaulted icon or elevation are cleared, since those values did not come
         // from the caller.
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 1) != 0) {
               // -15 is ~14, clearing the icon slot so its bits no longer claim a comparison
               // result.
               $dirty &= -15;
            }

            if (($default & 16) != 0) {
               // -57345 is ~57344, clearing the elevation slot the same way.
               $dirty &= -57345;
            }
         } else {
            // On a normal pass each default is computed here: the back arrow for icon,
            // NavigationIcons' default content for actions, and the elevation read from
            // AppBarDefaults.
            if (($default & 1) != 0) {
               icon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
               $dirty &= -15;
            }

            if (actionsDefault != 0) {
               actions = NavigationIcons.INSTANCE.defaultCustomContent();
            }

            if (($default & 16) != 0) {
               elevation = ComposeCalls.getTopAppBarElevation(AppBarDefaults.INSTANCE);
               $dirty &= -57345;
            }
         }

         // endDefaults closes the group opened by startDefaults on both branches, before any
         // content is emitted.
         composer.endDefaults();
         // traceEventStart here is paired with the traceEventEnd after the bar is emitted, and
         // both run only while tracing is active.
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1419327117, $dirty, -1, "com.elbelia.forum.commonui.composable.appbar.CustomNavigationIconTopAppBar (TopAppBar.kt:116)");
         }

         // OnSurface color from the Material3 color scheme, passed to ComposeCalls.TopAppBar as
         // its sixth argument.
         long navigationIconColor = ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, composer, 0);
         // A final copy is needed because the anonymous lambda can capture only effectively final
         // locals, and icon may have been reassigned in the defaults step.
         final ImageVector navigationIconImage = icon;
         // Content for the navigation slot: a remembered click handler around an IconButton that
         // draws navigationIconImage.
         Function2 navigationIcon = new Function2() {
            public final void invoke(@Nullable Composer $composer, int i) {
               // Inside a composable lambda, mask 11 covers the force bit and the lambda's
               // comparison bits; the body is skipped only when they read exactly 2 and the
               // composer allows skipping.
               if ((i & 11) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-874461843, i, -1, "com.elbelia.forum.commonui.composable.appbar.CustomNavigationIconTopAppBar.<anonymous> (TopAppBar.kt:121)");
                  }

                  // The replaceable group isolates the remembered slot so the cached handler is
                  // found at the same place on every pass.
                  $composer.startReplaceableGroup(-1684541129);
                  // The handler is rebuilt only when a different onNavigationIconClicked instance
                  // arrives or nothing has been remembered yet (the Empty sentinel); otherwise the
                  // stored Function0 is reused and IconButton receives the same onClick object.
                  boolean invalid = $composer.changedInstance(onNavigationIconClicked);
                  Object value = $composer.rememberedValue();
                  if (invalid || value == Composer.Companion.getEmpty()) {
                     // The wrapper just forwards the click and returns Unit.INSTANCE, as the raw
                     // Function0 must return an Object.
                     value = new Function0() {
                        public Object invoke() {
                           onNavigationIconClicked.invoke();
                           return Unit.INSTANCE;
                        }
                     };
                     $composer.updateRememberedValue(value);
                  }

                  Function0 onClick = (Function0) value;
                  $composer.endReplaceableGroup();
                  // The null, false and null arguments are placeholders: default mask 14 (2|4|8)
                  // tells IconButton to use its own values for them, and 24576 fills the content
                  // lambda's slot with both bits set.
                  IconButtonKt.IconButton(onClick, null, false, null, (Function2) ComposableLambdaKt.composableLambda($composer, 2021215057, true, new Function2() {
                     public final void invoke(@Nullable Composer $composer, int i) {
                        if ((i & 11) != 2 || !$composer.getSkipping()) {
                           if (ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventStart(2021215057, i, -1, "com.elbelia.forum.commonui.composable.appbar.CustomNavigationIconTopAppBar.<anonymous>.<anonymous> (TopAppBar.kt:122)");
                           }

                           // The icon is tinted OnSurfaceVariant, unlike the OnSurface color
                           // passed to the bar, and gets no content description.
                           ComposeCalls.Icon(navigationIconImage, null, null, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurfaceVariant, $composer, 0), $composer, 48, 4);
                           if (ComposerKt.isTraceInProgress()) {
                              ComposerKt.traceEventEnd();
                           }

                        } else {
                           $composer.skipToGroupEnd();
                        }
                     }

                     // Bridge for the generic Function2 interface: boxed arguments are cast and
                     // unboxed, then forwarded to the typed invoke.
                     public Object invoke(Object composer, Object changed) {
                        this.invoke((Composer) composer, ((Number) changed).intValue());
                        return Unit.INSTANCE;
                     }
                  }), $composer, 24576, 14);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         };
         // Flags are moved to the callee's slots: title drops from bits 4–6 to 1–3 ($dirty >> 3 &
         // 14), the navigation lambda gets a fixed 384, actions stay at 7168 as the fourth
         // argument in both calls, and elevation moves six bits up from 13–15 to 19–21 (3670016).
         // The final 18 is 2|16, marking the second and fifth arguments, null and 0L, as
         // defaulted.
         ComposeCalls.TopAppBar(title, null, (Function2) ComposableLambdaKt.composableLambda(composer, -874461843, true, navigationIcon), actions, 0L, navigationIconColor, elevation, composer, $dirty >> 3 & 14 | 384 | $dirty & 7168 | $dirty << 6 & 3670016, 18);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         // Skipping keeps the slots written on the last pass as they were.
         composer.skipToGroupEnd();
      }

      // endRestartGroup returns null when there is no scope to restart; otherwise the lambda
      // registered below reruns only this call.
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         // The rerun captures the values after defaults were resolved, and passes the same
         // $default, so the forced pass reuses these values and clears the defaulted slots again.
         final ImageVector restartIcon = icon;
         final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> restartActions = actions;
         final float restartElevation = elevation;
         scope.updateScope(new Function2() {
            public final void invoke(@Nullable Composer $composer, int i) {
               // updateChangedFlags($changed | 1) adds the force bit that sends the rerun into the
               // reuse branch of the defaults step.
               TopAppBars.customNavigationIconTopAppBar(restartIcon, title, onNavigationIconClicked, restartActions, restartElevation, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Close-icon bar with a composable title. Its own slots are title 14, onNavigationIconClicked
    * 112, actions 896 and elevation 7168, so the skip test masks with 5851 and compares against
    * the all-same 1170 (2+16+128+1024).
    */
   public static final void navigationCloseTopAppBar(@NotNull final Function2<? super Composer, ? super Integer, Unit> title, @NotNull final Function0<Unit> onNavigationIconClicked, @Nullable Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, float elevation, @Nullable Composer $composer, final int $changed, final int $default) {
      // A null title or handler fails here, before any composer group is opened.
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onNavigationIconClicked, "onNavigationIconClicked");
      Composer composer = $composer.startRestartGroup(1612868311);
      int $dirty = $changed;
      // A defaulted title writes 6 into its slot without comparing; otherwise composer.changed
      // picks 4 or 2.
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | (composer.changed(title) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.changed(onNavigationIconClicked) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= composer.changed(actions) ? 256 : 128;
      }

      // Elevation's $default bit 8 only chooses between 2048 and 1024, because its slot is cleared
      // once the default is resolved.
      if (($changed & 7168) == 0) {
         $dirty |= ($default & 8) == 0 && composer.changedInstance(elevation) ? 2048 : 1024;
      }

      if (($dirty & 5851) != 1170 || !composer.getSkipping()) {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               // -7169 is ~7168, clearing the elevation slot on the forced path as well as after a
               // fresh default.
               $dirty &= -7169;
            }
         } else {
            if (($default & 4) != 0) {
               // Each variant takes a different default from NavigationIcons; this one uses
               // defaultCloseContent.
               actions = NavigationIcons.INSTANCE.defaultCloseContent();
            }

            if (($default & 8) != 0) {
               elevation = ComposeCalls.getTopAppBarElevation(AppBarDefaults.INSTANCE);
               $dirty &= -7169;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(1612868311, $dirty, -1, "com.elbelia.forum.commonui.composable.appbar.NavigationCloseTopAppBar (TopAppBar.kt:99)");
         }

         // The close icon goes down with its slot left at 0, so the inner method compares it by
         // instance on every pass.
         ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
         // Shifting by 3 moves each slot up one place because the inner method takes icon first: a
         // changed title's 4 in bits 1–3 becomes 32 in bits 4–6, and elevation's mask 7168 becomes
         // 57344. The masks leave out bit 0 and the icon slot, and $default 0 makes the inner
         // method use every value passed, including the defaults resolved above.
         int shiftedDirty = $dirty << 3;
         customNavigationIconTopAppBar(icon, title, onNavigationIconClicked, actions, elevation, composer, shiftedDirty & 112 | shiftedDirty & 896 | shiftedDirty & 7168 | shiftedDirty & 57344, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      // The resolved actions and elevation are captured for the restart lambda, as in
      // customNavigationIconTopAppBar.
      final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> restartActions = actions;
      final float restartElevation = elevation;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public final void invoke(@Nullable Composer $composer, int i) {
               TopAppBars.navigationCloseTopAppBar(title, onNavigationIconClicked, restartActions, restartElevation, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Same as navigationCloseTopAppBar except that the title is a String, compared with
    * changedInstance, and drawn by a lambda built here.
    */
   public static final void navigationCloseTopAppBarText(@NotNull final String title, @NotNull final Function0<Unit> onNavigationIconClicked, @Nullable Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, float elevation, @Nullable Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onNavigationIconClicked, "onNavigationIconClicked");
      Composer composer = $composer.startRestartGroup(-470737506);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | (composer.changedInstance(title) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.changed(onNavigationIconClicked) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= composer.changed(actions) ? 256 : 128;
      }

      if (($changed & 7168) == 0) {
         $dirty |= ($default & 8) == 0 && composer.changedInstance(elevation) ? 2048 : 1024;
      }

      if (($dirty & 5851) != 1170 || !composer.getSkipping()) {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
         } else {
            if (($default & 4) != 0) {
               // This variant's default actions come from defaultCloseTextContent.
               actions = NavigationIcons.INSTANCE.defaultCloseTextContent();
            }

            if (($default & 8) != 0) {
               elevation = ComposeCalls.getTopAppBarElevation(AppBarDefaults.INSTANCE);
               $dirty &= -7169;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-470737506, $dirty, -1, "com.elbelia.forum.commonui.composable.appbar.NavigationCloseTopAppBar (TopAppBar.kt:78)");
         }

         ImageVector icon = CloseKt.getClose(Icons.Filled.INSTANCE);
         // composableLambda remembers one lambda object for this key and swaps in the new body, so
         // the title argument passed down keeps the same identity across passes.
         ComposableLambda titleContent = ComposableLambdaKt.composableLambda(composer, 544761755, true, new Function2() {
            public final void invoke(@Nullable Composer $composer, int i) {
               if ((i & 11) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(544761755, i, -1, "com.elbelia.forum.commonui.composable.appbar.NavigationCloseTopAppBar.<anonymous> (TopAppBar.kt:82)");
                  }

                  // Text receives only the title and the OnSurface color; mask 131066 is bits 0 to
                  // 16 minus bits 0 and 2, marking every other argument as defaulted.
                  ComposeCalls.Text(title, null, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, $composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         });
         int shiftedDirty = $dirty << 3;
         // The title slot gets a constant 48 in place of the String's bits, because the inner call
         // receives titleContent rather than the String; the other slots are shifted up one place
         // as in the non-text variants.
         customNavigationIconTopAppBar(icon, (Function2) titleContent, onNavigationIconClicked, actions, elevation, composer, shiftedDirty & 896 | 48 | shiftedDirty & 7168 | shiftedDirty & 57344, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> restartActions = actions;
      final float restartElevation = elevation;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public final void invoke(@Nullable Composer $composer, int i) {
               // The rerun forces recomposition with the captured actions and elevation and the
               // original $default.
               TopAppBars.navigationCloseTopAppBarText(title, onNavigationIconClicked, restartActions, restartElevation, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Back-arrow counterpart of navigationCloseTopAppBar, with defaultUpContent as the default
    * actions; its flag handling is identical.
    */
   public static final void navigationUpTopAppBar(@NotNull final Function2<? super Composer, ? super Integer, Unit> title, @NotNull final Function0<Unit> onNavigationIconClicked, @Nullable Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, float elevation, @Nullable Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onNavigationIconClicked, "onNavigationIconClicked");
      Composer composer = $composer.startRestartGroup(-229496816);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | (composer.changed(title) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.changed(onNavigationIconClicked) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= composer.changed(actions) ? 256 : 128;
      }

      if (($changed & 7168) == 0) {
         $dirty |= ($default & 8) == 0 && composer.changedInstance(elevation) ? 2048 : 1024;
      }

      if (($dirty & 5851) != 1170 || !composer.getSkipping()) {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
         } else {
            if (($default & 4) != 0) {
               actions = NavigationIcons.INSTANCE.defaultUpContent();
            }

            if (($default & 8) != 0) {
               elevation = ComposeCalls.getTopAppBarElevation(AppBarDefaults.INSTANCE);
               $dirty &= -7169;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-229496816, $dirty, -1, "com.elbelia.forum.commonui.composable.appbar.NavigationUpTopAppBar (TopAppBar.kt:50)");
         }

         // The back arrow matches the inner method's own default icon, yet it is passed explicitly
         // so that $default can be 0.
         ImageVector icon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
         int shiftedDirty = $dirty << 3;
         // Same slot shift as the close variant: title, handler, actions and elevation each move
         // up one slot, leaving the icon slot empty.
         customNavigationIconTopAppBar(icon, title, onNavigationIconClicked, actions, elevation, composer, shiftedDirty & 112 | shiftedDirty & 896 | shiftedDirty & 7168 | shiftedDirty & 57344, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> restartActions = actions;
      final float restartElevation = elevation;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public final void invoke(@Nullable Composer $composer, int i) {
               // The rerun forces recomposition with the captured actions and elevation and the
               // original $default.
               TopAppBars.navigationUpTopAppBar(title, onNavigationIconClicked, restartActions, restartElevation, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }

   /**
    * Back-arrow counterpart of navigationCloseTopAppBarText, with defaultUpTextContent as the
    * default actions.
    */
   public static final void navigationUpTopAppBarText(@NotNull final String title, @NotNull final Function0<Unit> onNavigationIconClicked, @Nullable Function3<? super RowScope, ? super Composer, ? super Integer, Unit> actions, float elevation, @Nullable Composer $composer, final int $changed, final int $default) {
      Intrinsics.checkNotNullParameter(title, "title");
      Intrinsics.checkNotNullParameter(onNavigationIconClicked, "onNavigationIconClicked");
      Composer composer = $composer.startRestartGroup(-1802497275);
      int $dirty = $changed;
      if (($default & 1) != 0) {
         $dirty = $changed | 6;
      } else if (($changed & 14) == 0) {
         $dirty = $changed | (composer.changedInstance(title) ? 4 : 2);
      }

      if (($default & 2) != 0) {
         $dirty |= 48;
      } else if (($changed & 112) == 0) {
         $dirty |= composer.changed(onNavigationIconClicked) ? 32 : 16;
      }

      if (($default & 4) != 0) {
         $dirty |= 384;
      } else if (($changed & 896) == 0) {
         $dirty |= composer.changed(actions) ? 256 : 128;
      }

      if (($changed & 7168) == 0) {
         $dirty |= ($default & 8) == 0 && composer.changedInstance(elevation) ? 2048 : 1024;
      }

      if (($dirty & 5851) != 1170 || !composer.getSkipping()) {
         composer.startDefaults();
         if (($changed & 1) != 0 && !composer.getDefaultsInvalid()) {
            composer.skipToGroupEnd();
            if (($default & 8) != 0) {
               $dirty &= -7169;
            }
         } else {
            if (($default & 4) != 0) {
               actions = NavigationIcons.INSTANCE.defaultUpTextContent();
            }

            if (($default & 8) != 0) {
               elevation = ComposeCalls.getTopAppBarElevation(AppBarDefaults.INSTANCE);
               $dirty &= -7169;
            }
         }

         composer.endDefaults();
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-1802497275, $dirty, -1, "com.elbelia.forum.commonui.composable.appbar.NavigationUpTopAppBar (TopAppBar.kt:29)");
         }

         ImageVector icon = ArrowBackKt.getArrowBack(Icons.Filled.INSTANCE);
         // Built like the close variant's title lambda but under its own key, drawing the String
         // in the OnSurface color.
         ComposableLambda titleContent = ComposableLambdaKt.composableLambda(composer, -1522773464, true, new Function2() {
            public final void invoke(@Nullable Composer $composer, int i) {
               if ((i & 11) != 2 || !$composer.getSkipping()) {
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventStart(-1522773464, i, -1, "com.elbelia.forum.commonui.composable.appbar.NavigationUpTopAppBar.<anonymous> (TopAppBar.kt:33)");
                  }

                  ComposeCalls.Text(title, null, ColorSchemeKt.getValue(ColorSchemeKeyTokens.OnSurface, $composer, 0), 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, $composer, 0, 0, 131066);
                  if (ComposerKt.isTraceInProgress()) {
                     ComposerKt.traceEventEnd();
                  }

               } else {
                  $composer.skipToGroupEnd();
               }
            }

            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         });
         int shiftedDirty = $dirty << 3;
         // As in the other Text variant, the title slot is fixed at 48 and the remaining slots are
         // shifted up by one.
         customNavigationIconTopAppBar(icon, (Function2) titleContent, onNavigationIconClicked, actions, elevation, composer, shiftedDirty & 896 | 48 | shiftedDirty & 7168 | shiftedDirty & 57344, 0);
         if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
         }
      } else {
         composer.skipToGroupEnd();
      }

      final Function3<? super RowScope, ? super Composer, ? super Integer, Unit> restartActions = actions;
      final float restartElevation = elevation;
      ScopeUpdateScope scope = composer.endRestartGroup();
      if (scope != null) {
         scope.updateScope(new Function2() {
            public final void invoke(@Nullable Composer $composer, int i) {
               // The rerun forces recomposition with the captured actions and elevation and the
               // original $default.
               TopAppBars.navigationUpTopAppBarText(title, onNavigationIconClicked, restartActions, restartElevation, $composer, RecomposeScopeImplKt.updateChangedFlags($changed | 1), $default);
            }

            public Object invoke(Object composer, Object changed) {
               this.invoke((Composer) composer, ((Number) changed).intValue());
               return Unit.INSTANCE;
            }
         });
      }

   }
}
