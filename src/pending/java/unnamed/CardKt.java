package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import androidx.compose.ui.Modifier;

public final class CardKt {
   public static final void Card(@Nullable Modifier modifier, @Nullable epa shape, long backgroundColor, long contentColor, @Nullable oh0 border, float elevation, @NotNull s35<? super yw1, ? super Integer, pec> content, @Nullable yw1 $composer, int $changed, int $default) {
      $composer.z(1956755640);
      // Each bit in $default marks a parameter the caller left out, and that parameter takes its
      // default value.
      Modifier cardModifier = ($default & 1) != 0 ? Modifier.Companion : modifier;
      epa cardShape = ($default & 2) != 0 ? m47.a.b($composer, 6).b() : shape;
      if (($default & 4) != 0) {
         backgroundColor = m47.a.a($composer, 6).n();
      }
      // The default content color comes from the background color, so the background must be
      // resolved first.
      long cardContentColor = ($default & 8) != 0 ? mh1.b(backgroundColor, $composer, $changed >> 6 & 14) : contentColor;
      oh0 cardBorder = ($default & 16) != 0 ? null : border;
      // The default elevation is 1 dp.
      float cardElevation = ($default & 32) != 0 ? ds3.g(1) : elevation;
      if (cx1.I()) {
         cx1.U(1956755640, $changed, -1, "androidx.compose.material.Card (Card.kt:66)");
      }

      // Passes on the changed-flag bit groups of the first seven parameters to the surface call.
      int surfaceChanged = $changed & 14 | $changed & 112 | $changed & 896 | $changed & 7168 | $changed & 57344 | $changed & 458752 | $changed & 3670016;
      tib.a(cardModifier, cardShape, backgroundColor, cardContentColor, cardBorder, cardElevation, content, $composer, surfaceChanged, 0);
      if (cx1.I()) {
         cx1.T();
      }

      // Closes the group opened by z at the top; each start needs exactly one matching end.
      $composer.Q();
   }
}
