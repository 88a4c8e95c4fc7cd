/*
 * Creates five composable lambdas once, in the static initializer, by wrapping each
 * TopAppBarLambdaN singleton with composableLambdaInstance under the key that singleton also
 * traces with. The wrapped bodies emit no UI. Access goes through instance getters on the INSTANCE
 * singleton. The fields are public, static and not final, so they can be reassigned after
 * initialization, and the getters then return whatever the fields hold.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.Unit;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.internal.ComposableLambdaKt;

public final class TopAppBarLambdas {
   @NotNull
   public static final TopAppBarLambdas INSTANCE = new TopAppBarLambdas();
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda1;
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda2;
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda3;
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda4;
   @NotNull
   public static Function3<RowScope, Composer, Integer, Unit> lambda5;

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLambda1() {
      return lambda1;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLambda2() {
      return lambda2;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLambda3() {
      return lambda3;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLambda4() {
      return lambda4;
   }

   @NotNull
   public final Function3<RowScope, Composer, Integer, Unit> getLambda5() {
      return lambda5;
   }

   static {
      // The second argument passes false for the tracked flag. The double cast only narrows the
      // raw Function3 to the field's generic type and has no runtime effect.
      lambda1 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(136481868, false, TopAppBarLambda1.INSTANCE);
      lambda2 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(882988393, false, TopAppBarLambda2.INSTANCE);
      lambda3 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(641747703, false, TopAppBarLambda3.INSTANCE);
      lambda4 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-602893602, false, TopAppBarLambda4.INSTANCE);
      lambda5 = (Function3<RowScope, Composer, Integer, Unit>) (Function3) ComposableLambdaKt.composableLambdaInstance(-192229300, false, TopAppBarLambda5.INSTANCE);
   }
}
