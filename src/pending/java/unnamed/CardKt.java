/*
 * Composable that draws a card by forwarding its arguments to SurfaceKt.a inside a replaceable
 * group. Before the call, it fills in a default for any argument whose bit is set in $default.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.Modifier;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.graphics.Shape;
import androidx.compose.foundation.BorderStroke;
import androidx.compose.material.MaterialTheme;
import androidx.compose.material.SurfaceKt;

public final class CardKt {
   public static final void Card(@Nullable Modifier modifier, @Nullable Shape shape, long backgroundColor, long contentColor, @Nullable BorderStroke border, float elevation, @NotNull Function2<? super Composer, ? super Integer, Unit> content, @Nullable Composer $composer, int $changed, int $default) {
      $composer.startReplaceableGroup(1956755640);
      // Bits of $default, lowest first, stand for modifier, shape, background color, content
      // color, border and elevation. For example, $default of 48 keeps the first four arguments
      // and uses no border and elevation 1.
      Modifier cardModifier = ($default & 1) != 0 ? Modifier.Companion : modifier;
      Shape cardShape = ($default & 2) != 0 ? MaterialTheme.INSTANCE.b($composer, 6).b() : shape;
      if (($default & 4) != 0) {
         backgroundColor = MaterialTheme.INSTANCE.a($composer, 6).n();
      }
      // $changed >> 6 & 14 moves the three change bits of the background color, the third
      // argument, into the lowest group.
      long cardContentColor = ($default & 8) != 0 ? mh1.b(backgroundColor, $composer, $changed >> 6 & 14) : contentColor;
      BorderStroke cardBorder = ($default & 16) != 0 ? null : border;
      float cardElevation = ($default & 32) != 0 ? 1.0F : elevation;
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(1956755640, $changed, -1, "androidx.compose.material.Card (Card.kt:66)");
      }

      // The masks keep the seven three-bit groups of the seven forwarded arguments and drop bit 0.
      int surfaceChanged = $changed & 14 | $changed & 112 | $changed & 896 | $changed & 7168 | $changed & 57344 | $changed & 458752 | $changed & 3670016;
      SurfaceKt.a(cardModifier, cardShape, backgroundColor, cardContentColor, cardBorder, cardElevation, content, $composer, surfaceChanged, 0);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
   }
}
