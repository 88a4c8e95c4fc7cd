/*
 * No-op channel callback, shared through the singleton INSTANCE, that renderItemCategory
 * substitutes when its defaults mask has bit 4 set; apart from a null check on the channel it does
 * nothing.
 */
package unnamed;

import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function1;

final class DefaultChannelClickHandler extends Lambda implements Function1 {
   public static final DefaultChannelClickHandler INSTANCE = new DefaultChannelClickHandler();

   DefaultChannelClickHandler() {
      super(1);
   }

   public final void handle(@NotNull Channel it) {
      Intrinsics.checkNotNullParameter(it, "it");
   }

   @Override
   public Object invoke(Object object) {
      this.handle((Channel) object);
      return Unit.INSTANCE;
   }
}
