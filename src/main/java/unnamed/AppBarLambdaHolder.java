/*
 * Holds one Compose callback, read once from ComposeViewAdapterSingletons when the class
 * initializes; getLambda returns that same object.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function2;
import androidx.compose.runtime.Composer;

public final class AppBarLambdaHolder {
   @NotNull
   private static final Function2<Composer, Integer, Unit> lambda = ComposeViewAdapterSingletons.INSTANCE.getLambda1();

   public static final Function2 getLambda() {
      return lambda;
   }
}
