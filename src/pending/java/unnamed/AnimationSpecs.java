/*
 * Defines three fixed Dp tween specs and a suspending helper that animates an Animatable of Dp
 * toward a target. The helper picks a spec from to first, then from, and without either calls the
 * Animatable without a spec.
 */
package unnamed;

import androidx.compose.animation.core.TweenSpec;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import androidx.compose.ui.unit.Dp;
import androidx.compose.animation.core.AnimationSpec;
import androidx.compose.animation.core.Animatable;

public final class AnimationSpecs {
   @NotNull
   private static final TweenSpec<Dp> defaultTweenSpec;
   @NotNull
   private static final TweenSpec<Dp> standardTweenSpec;
   @NotNull
   private static final TweenSpec<Dp> shortTweenSpec;

   static {
      // Default spec: 120 ms with no delay, using an easing taken from a shared helper instead of
      // an explicit curve.
      defaultTweenSpec = new TweenSpec<Dp>(120, 0, uz3.c());
      // The standard and short specs share the same easing curve; they differ only in duration,
      // 150 ms against 120 ms.
      standardTweenSpec = new TweenSpec<Dp>(150, 0, new gc2(0.4F, 0.0F, 0.6F, 1.0F));
      shortTweenSpec = new TweenSpec<Dp>(120, 0, new gc2(0.4F, 0.0F, 0.6F, 1.0F));
   }

   public static final TweenSpec getDefaultTweenSpec() {
      return defaultTweenSpec;
   }

   public static final TweenSpec getShortTweenSpec() {
      return shortTweenSpec;
   }

   public static final TweenSpec getStandardTweenSpec() {
      return standardTweenSpec;
   }

   @Nullable
   public static final Object animateDp(@NotNull final Animatable<Dp, ?> animatable, final float target, @Nullable final by5 from, @Nullable final by5 to, @NotNull final Continuation<? super Unit> continuation) {
      AnimationSpec<Dp> spec;
      // When both to and from are given, from is ignored.
      if (to != null) {
         spec = u24.a.a(to);
      } else if (from != null) {
         spec = u24.a.b(from);
      } else {
         spec = null;
      }

      Object result;
      if (spec != null) {
         result = Animatable.f(animatable, Dp.d(target), spec, null, null, continuation, 12, null);
         // A result equal to dz5.e() is handed back unchanged. Any other result is dropped and
         // Unit is returned.
         if (result == dz5.e()) {
            return result;
         }
      } else {
         // Same early return as the spec branch.
         result = animatable.u(Dp.d(target), continuation);
         if (result == dz5.e()) {
            return result;
         }
      }

      return Unit.INSTANCE;
   }
}
