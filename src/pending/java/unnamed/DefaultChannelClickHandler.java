package unnamed;

import com.elbelia.forum.model.Channel;

import org.jetbrains.annotations.NotNull;

/**
 * Default row click handler. It only checks that the channel is non-null and does nothing else.
 */
final class DefaultChannelClickHandler extends Lambda implements Function1 {
   public static final DefaultChannelClickHandler INSTANCE = new DefaultChannelClickHandler();

   DefaultChannelClickHandler() {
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
