/*
 * Supplies pager defaults built once in the static initializer: a 56 dp default size, an empty
 * PagerLayoutInfo, a density of 1 with font scale 1, and a five-int function that always returns
 * 0. getPageOffset derives a non-negative offset from layout info. rememberPagerState creates or
 * restores a PagerState inside composition.
 */
package unnamed;

import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.foundation.pager.PagerLayoutInfo;
import androidx.compose.foundation.pager.PagerState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.DpKt;

public final class PagerDefaults2 {
   private static final float defaultSize;
   @NotNull
   private static final PagerLayoutInfo emptyLayoutInfo;
   @NotNull
   private static final Density defaultDensity;
   @NotNull
   private static final IntQuintFunction zeroProvider;

   public static final int getPageOffset(PagerLayoutInfo layoutInfo, int page) {
      return calculatePageOffset(layoutInfo, page);
   }

   public static final Density getDefaultDensity() {
      return defaultDensity;
   }

   private static final int calculatePageOffset(PagerLayoutInfo $this$calculatePageOffset, int page) {
      // Adds the before padding, page times (spacing + page size) and the after padding, subtracts
      // one spacing and the main-axis size, then clamps at 0. For example, paddings 0, spacing 10,
      // page size 100, page 3 and main axis 200 give 330 - 10 - 200 = 120. Page 1 gives 110 - 210,
      // which clamps to 0.
      return MathUtils2.coerceAtLeast($this$calculatePageOffset.getBeforeContentPadding() + page * ($this$calculatePageOffset.getPageSpacing() + $this$calculatePageOffset.getPageSize()) + $this$calculatePageOffset.getAfterContentPadding() - $this$calculatePageOffset.getPageSpacing() - getMainAxisSize($this$calculatePageOffset), 0);
   }

   public static final float getDefaultSize() {
      return defaultSize;
   }

   @NotNull
   public static final PagerLayoutInfo getEmptyLayoutInfo() {
      return emptyLayoutInfo;
   }

   private static final int getMainAxisSize(PagerMeasureResult $this$mainAxisSize) {
      // Vertical takes the height from the packed total; any other orientation takes the width.
      return $this$mainAxisSize.getFilter() == Orientation2.Vertical ? PackedSize2.unpackHeight($this$mainAxisSize.getTotal()) : PackedSize2.unpackWidth($this$mainAxisSize.getTotal());
   }

   @NotNull
   public static final IntQuintFunction getZeroProvider() {
      return zeroProvider;
   }

   /**
    * Backs zeroProvider; all five arguments are ignored.
    */
   private static final int returnZero(int first, int second, int third, int fourth, int fifth) {
      return 0;
   }

   @NotNull
   public static final BasePagerState rememberPagerState(int initialPage, float initialPageOffset, @NotNull Function0<Integer> pageCount, @Nullable Composer $composer, int $changed, int $default) {
      // Each startReplaceableGroup is closed by a matching endReplaceableGroup in the same
      // nesting, which keeps Compose's slot table aligned. The inner group wraps only the
      // remembered factory.
      $composer.startReplaceableGroup(-1210768637);
      // Bits of $default mark omitted arguments: bit 1 resets initialPage to 0, and bit 2 resets
      // initialPageOffset to 0.
      if (($default & 1) != 0) {
         initialPage = 0;
      }

      if (($default & 2) != 0) {
         initialPageOffset = 0.0F;
      }

      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventStart(-1210768637, $changed, -1, "androidx.compose.foundation.pager.rememberPagerState (PagerState.kt:79)");
      }

      Object[] inputs = new Object[0];
      StateSaver saver = PagerState.Companion.getSaver();
      $composer.startReplaceableGroup(1614659192);
      // The non-short-circuit | makes all three changed calls run every time. Each call consumes a
      // slot, so running all three keeps later slots in place.
      boolean changed = $composer.changed(initialPage) | $composer.changed(initialPageOffset) | $composer.changed(pageCount);
      Object remembered = $composer.rememberedValue();
      // A new factory is stored when any input changed or nothing has been remembered yet;
      // otherwise the earlier factory is reused.
      if (changed || remembered == Composer.Companion.getEmpty()) {
         // Copies into locals so the local class captures the current values.
         int page = initialPage;
         float offset = initialPageOffset;

         class PagerStateInitializer extends Lambda<PagerState> implements Function0<PagerState> {
            PagerStateInitializer() {
               super(0);
            }

            @Override
            @NotNull
            public final PagerState invoke() {
               return new PagerState(page, offset, pageCount);
            }
         }

         remembered = new PagerStateInitializer();
         $composer.updateRememberedValue(remembered);
      }

      Function0 factory = (Function0)remembered;
      $composer.endReplaceableGroup();
      // The factory and PagerState's saver go to rememberSaveable with an empty inputs array. The
      // factory is what builds a PagerState from page, offset and pageCount.
      PagerState state = (PagerState)SaveableRemember.rememberSaveable(inputs, saver, null, factory, $composer, 72, 4);
      // Pushes the latest pageCount into the state on every composition, so a restored or reused
      // state still sees the current lambda.
      state.getPageCountState().setValue(pageCount);
      if (ComposerKt.isTraceInProgress()) {
         ComposerKt.traceEventEnd();
      }

      $composer.endReplaceableGroup();
      return state;
   }

   static {
      defaultSize = DpKt.getDp(56);
      List empty = CollectionsKt.emptyList();
      Orientation2 orientation = Orientation2.Horizontal;
      // A placeholder with an empty page list, zero sizes and paddings, and horizontal
      // orientation. Its item size provider keeps width and height at 0, has an empty item count
      // map, and its invalidate does nothing.
      emptyLayoutInfo = new PagerLayoutInfo(empty, 0, 0, 0, orientation, 0, 0, false, 0, null, null, 0.0F, 0, false, new ItemSizeProvider() {
         private int width;
         private int height;
         @NotNull
         private final Map<ItemKey, Integer> itemCounts = MapsKt.emptyMap();

         @Override
         public void invalidate() {
         }

         @Override
         @NotNull
         public Map<ItemKey, Integer> getItemCounts() {
            return this.itemCounts;
         }

         @Override
         public int getHeight() {
            return this.height;
         }

         @Override
         public int getWidth() {
            return this.width;
         }
      }, false);
      // Density and font scale are both 1; every conversion forwards this instance to
      // DensityConversions or FontScalingConversions.
      defaultDensity = new Density() {
         private final float density = 1.0F;
         private final float fontScale = 1.0F;

         @Override
         public float getDensity() {
            return this.density;
         }

         @Override
         public float toDp(int $this$toDp) {
            return DensityConversions.toDp(this, $this$toDp);
         }

         @Override
         public float toDp(float $this$toDp) {
            return DensityConversions.toDp(this, $this$toDp);
         }

         @Override
         public float getFontScale() {
            return this.fontScale;
         }

         @Override
         public long toSp(float $this$toSp) {
            return DensityConversions.toSp(this, $this$toSp);
         }

         @Override
         public int roundToPx(long $this$roundToPx) {
            return DensityConversions.roundToPx(this, $this$roundToPx);
         }

         @Override
         public long toSize(long $this$toSize) {
            return DensityConversions.toSize(this, $this$toSize);
         }

         @Override
         public long dpToSp(float $this$toSp) {
            return FontScalingConversions.dpToSp(this, $this$toSp);
         }

         @Override
         public long toDpSize(long $this$toDpSize) {
            return DensityConversions.toDpSize(this, $this$toDpSize);
         }

         @Override
         public float spToDp(long $this$toDp) {
            return FontScalingConversions.spToDp(this, $this$toDp);
         }

         @Override
         public int roundToPx(float $this$roundToPx) {
            return DensityConversions.roundToPx(this, $this$roundToPx);
         }

         @Override
         public float toPx(long $this$toPx) {
            return DensityConversions.toPx(this, $this$toPx);
         }

         @Override
         public float toPx(float $this$toPx) {
            return DensityConversions.toPx(this, $this$toPx);
         }
      };
      zeroProvider = PagerDefaults2::returnZero;
   }
}
