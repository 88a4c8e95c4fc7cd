/*
 * Zero-argument function whose invoke always returns null; its single shared INSTANCE supplies the
 * default for LazyItemProvider's composition local.
 */
package unnamed;

import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

final class NullItemInitializer extends Lambda<LazyItem> implements Function0<LazyItem> {
   public static final NullItemInitializer INSTANCE = new NullItemInitializer();

   NullItemInitializer() {
      super(0);
   }

   @Override
   @Nullable
   public final LazyItem invoke() {
      return null;
   }
}
