/*
 * Zero-argument function singleton whose invoke reads Color.Brushes.defaultValue() as a long and
 * returns it boxed as a Color; super(0) records that arity.
 */
package unnamed;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;
import androidx.compose.ui.graphics.Color;

final class TimeoutMillisSupplier extends Lambda implements Function0 {
   public static final TimeoutMillisSupplier INSTANCE = new TimeoutMillisSupplier();

   TimeoutMillisSupplier() {
      super(0);
   }

   public final long getTimeoutMillis() {
      return Color.Brushes.defaultValue();
   }

   public Object invoke() {
      return Color.box(this.getTimeoutMillis());
   }
}
