/*
 * Measures how tall one and two lines of a text style are and turns a line count into height
 * constraints. Measurement happens lazily on the first getConstraintsForLines call, and both
 * results are kept on the instance. Companion.obtain first tries the passed cache, then the single
 * static cached instance, returning whichever matches on layout direction, text style, density
 * value and font resolver factory. If neither matches, it builds a new instance and makes that the
 * static one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.DefaultConstructorMarker;
import androidx.compose.ui.text.TextStyle;
import androidx.compose.ui.unit.Constraints;
import androidx.compose.ui.unit.Density;

public final class SizeConstraintsCache {
   public static final int $stable = 8;
   @NotNull
   public static final Companion Companion = new Companion(null);
   /**
    * A single shared slot: each instance created by obtain replaces it, and a later obtain may
    * return it to any caller with matching inputs.
    */
   @Nullable
   private static SizeConstraintsCache cachedInstance;
   @NotNull
   private final LayoutDirection layoutDirection;
   @NotNull
   private final TextStyle textStyle;
   @NotNull
   private final TextStyle resolvedStyle;
   @NotNull
   private final Density density;
   @NotNull
   private final FontFamilyResolver.Factory fontFamilyResolver;
   /**
    * Both start as NaN, meaning not yet measured; if either is NaN, the next
    * getConstraintsForLines measures both.
    */
   private float lineHeightDelta;
   private float singleLineHeight;

   private SizeConstraintsCache(LayoutDirection layoutDirection, TextStyle textStyle, Density density, FontFamilyResolver.Factory fontFamilyResolver) {
      this.layoutDirection = layoutDirection;
      this.textStyle = textStyle;
      this.density = density;
      this.fontFamilyResolver = fontFamilyResolver;
      // Resolution against the layout direction happens once here. Measurement uses resolvedStyle,
      // while obtain's matching compares textStyle.
      this.resolvedStyle = TextStyleResolver.resolveDefaults(textStyle, layoutDirection);
      this.lineHeightDelta = Float.NaN;
      this.singleLineHeight = Float.NaN;
   }

   public static final SizeConstraintsCache getCachedInstance() {
      return cachedInstance;
   }

   public static final void setCachedInstance(SizeConstraintsCache instance) {
      cachedInstance = instance;
   }

   public SizeConstraintsCache(LayoutDirection layoutDirection, TextStyle textStyle, Density density, FontFamilyResolver.Factory fontFamilyResolver, DefaultConstructorMarker marker) {
      this(layoutDirection, textStyle, density, fontFamilyResolver);
   }

   public final long getConstraintsForLines(long constraints, int lines) {
      float singleLineHeight = this.singleLineHeight;
      float lineHeightDelta = this.lineHeightDelta;
      float height;
      if (Float.isNaN(singleLineHeight) || Float.isNaN(lineHeightDelta)) {
         // Measure one and two lines once and cache the line heights
         singleLineHeight = ThreadListFactory2.computeSize(LinePadding.getPadding(), this.resolvedStyle, RectPacker.createDefault(0, 0, 0, 0, 15, null), this.density, this.fontFamilyResolver, null, null, 1, false, 96, null).getHeight();
         lineHeightDelta = ThreadListFactory2.computeSize(LinePadding.getDoublePadding(), this.resolvedStyle, RectPacker.createDefault(0, 0, 0, 0, 15, null), this.density, this.fontFamilyResolver, null, null, 2, false, 96, null).getHeight() - singleLineHeight;
         this.singleLineHeight = singleLineHeight;
         this.lineHeightDelta = lineHeightDelta;
      }

      // lines is reused from here on to hold the chosen min height.
      if (lines != 1) {
         // The first line costs singleLineHeight and each further line adds lineHeightDelta; for
         // example, 20 and 18 with 3 lines give 56. The rounded value is clamped between 0 and the
         // incoming max height, so a max of 50 yields 50, and 0 lines give 20 - 18 = 2.
         height = lineHeightDelta * (float)(lines - 1) + singleLineHeight;
         lines = MathUtils2.coerceAtMost(MathUtils2.coerceAtLeast(FontSizeFormatter.roundToInt(height), 0), Constraints.getMaxHeight(constraints));
      } else {
         // A single line keeps the incoming min height rather than the measured one.
         lines = Constraints.getMinHeight(constraints);
      }

      // Min width, max width and max height pass through unchanged, with the computed height as
      // the third argument.
      return RectPacker.create(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), lines, Constraints.getMaxHeight(constraints));
   }

   @NotNull
   public final Density getDensity2() {
      return this.density;
   }

   @NotNull
   public final FontFamilyResolver.Factory getFontFamilyResolver() {
      return this.fontFamilyResolver;
   }

   @NotNull
   public final TextStyle getTextStyle() {
      return this.textStyle;
   }

   @NotNull
   public final LayoutDirection getLayoutDirection() {
      return this.layoutDirection;
   }

   public static final class Companion {
      private Companion() {
      }

      @NotNull
      public final SizeConstraintsCache obtain(@Nullable SizeConstraintsCache cache, @NotNull LayoutDirection layoutDirection, @NotNull TextStyle style, @NotNull Density density, @NotNull FontFamilyResolver.Factory resolverFactory) {
         boolean matches;
         if (cache != null) {
            // Style is compared with equals and direction by identity. Density is compared only by
            // its getDensity value, so font scale differences do not break a match.
            if (layoutDirection == cache.getLayoutDirection() && Intrinsics.areEqual(style, cache.getTextStyle())) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches && density.getDensity() == cache.getDensity2().getDensity()) {
               matches = true;
            } else {
               matches = false;
            }

            // The resolver factory must be the very same object; an equal but separate one does
            // not match.
            if (matches && resolverFactory == cache.getFontFamilyResolver()) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches) {
               return cache;
            }
         }

         // The caller's cache missed, so the shared static instance gets the same four checks.
         cache = SizeConstraintsCache.getCachedInstance();
         if (cache != null) {
            if (layoutDirection == cache.getLayoutDirection() && Intrinsics.areEqual(style, cache.getTextStyle())) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches && density.getDensity() == cache.getDensity2().getDensity()) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches && resolverFactory == cache.getFontFamilyResolver()) {
               matches = true;
            } else {
               matches = false;
            }

            if (matches) {
               return cache;
            }
         }

         // The style is resolved before being stored and is resolved again inside the constructor;
         // the new instance becomes the shared one for later calls.
         cache = new SizeConstraintsCache(layoutDirection, TextStyleResolver.resolveDefaults(style, layoutDirection), density, resolverFactory, null);
         SizeConstraintsCache.setCachedInstance(cache);
         return cache;
      }

      public Companion(DefaultConstructorMarker marker) {
         this();
      }
   }
}
