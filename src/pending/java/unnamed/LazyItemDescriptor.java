/*
 * Holds the three functions that describe a group of lazy items: an optional key function and a
 * content type function, each taking an item index, and a four-argument content function. getKey
 * and getType serve IntervalContent, and getItemContent exposes the content.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import androidx.compose.runtime.Composer;

public final class LazyItemDescriptor implements IntervalContent {
   @Nullable
   private final Function1<Integer, Object> keyProvider;
   @NotNull
   private final Function1<Integer, Object> typeProvider;
   @NotNull
   private final QuadFunction<FloatModifierOps, Integer, Composer, Integer, Unit> itemContent;

   public LazyItemDescriptor(@Nullable Function1<? super Integer, ? extends Object> keyProvider, @NotNull Function1<? super Integer, ? extends Object> typeProvider, @NotNull QuadFunction<? super FloatModifierOps, ? super Integer, ? super Composer, ? super Integer, Unit> itemContent) {
      // The casts only narrow the wildcard types. A null keyProvider is kept as is and returned
      // unchanged by getKey.
      this.keyProvider = (Function1<Integer, Object>)keyProvider;
      this.typeProvider = (Function1<Integer, Object>)typeProvider;
      this.itemContent = (QuadFunction<FloatModifierOps, Integer, Composer, Integer, Unit>)itemContent;
   }

   @NotNull
   public final QuadFunction<FloatModifierOps, Integer, Composer, Integer, Unit> getItemContent() {
      return this.itemContent;
   }

   @Override
   @Nullable
   public Function1<Integer, Object> getKey() {
      return this.keyProvider;
   }

   @Override
   @NotNull
   public Function1<Integer, Object> getType() {
      return this.typeProvider;
   }
}
