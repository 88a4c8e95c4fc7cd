package unnamed;

import org.jetbrains.annotations.NotNull;

public final class AppBarLambdaHolder {
   @NotNull
   private static final Function2<Composer, Integer, Unit> lambda = ComposeViewAdapterSingletons.INSTANCE.getLambda1();

   public static final Function2 getLambda() {
      return lambda;
   }
}
