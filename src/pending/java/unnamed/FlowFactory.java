/*
 * Holds two ThreadLocalHolder pools and builds computed State objects. getFlowPool lazily creates
 * an empty pp7 of StateObserver and stores it in its holder, so later calls return the same
 * instance. toFlow and toFlowWith wrap a calculation in a ComputedState, either with no equality
 * policy or with the given one.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import kotlin.jvm.functions.Function0;
import androidx.compose.runtime.State;

final class FlowFactory {
   @NotNull
   private static final ThreadLocalHolder<qx5> sStatePool = new ThreadLocalHolder<>();
   @NotNull
   private static final ThreadLocalHolder<pp7<StateObserver>> sFlowPool = new ThreadLocalHolder<>();

   public static final ThreadLocalHolder getStatePool() {
      return sStatePool;
   }

   @NotNull
   public static final pp7<StateObserver> getFlowPool() {
      ThreadLocalHolder<pp7<StateObserver>> pool = sFlowPool;
      pp7<StateObserver> current = pool.get();
      pp7<StateObserver> vector = current;
      // The first call finds no value, stores an empty vector backed by a zero-length array, and
      // returns it.
      if (current == null) {
         vector = new pp7<>(new StateObserver[0], 0);
         pool.set(vector);
      }

      return vector;
   }

   @NotNull
   public static final <T> State<T> toFlow(@NotNull Function0<? extends T> calculation) {
      // Passing a null policy leaves ComputedState without a ValueEqualityPolicy.
      return (State)(new ComputedState(calculation, (ValueEqualityPolicy)null));
   }

   @NotNull
   public static final <T> State<T> toFlowWith(@NotNull ValueEqualityPolicy<T> policy, @NotNull Function0<? extends T> calculation) {
      return (State)(new ComputedState(calculation, policy));
   }
}
