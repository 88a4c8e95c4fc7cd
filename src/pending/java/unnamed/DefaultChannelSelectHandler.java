package unnamed;

import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;

/**
 * Default channel handler for the screen. It only checks that the channel is non-null and does
 * nothing.
 */
final class DefaultChannelSelectHandler extends Lambda implements Function1 {
   public static final DefaultChannelSelectHandler INSTANCE = new DefaultChannelSelectHandler();

   DefaultChannelSelectHandler() {
      super(1);
   }

   public final void handle(@NotNull Channel it) {
      Intrinsics.f(it, "it");
   }

   @Override
   public Object invoke(Object object) {
      this.handle((Channel) object);
      return Unit.INSTANCE;
   }
}
