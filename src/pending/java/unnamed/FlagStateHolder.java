/*
 * Keeps a bit set of flags in an atomic integer that starts at 0. It tests for any of the given
 * bits and adds bits with a compare-and-set loop, and it hands merging of state entries to
 * NodeMergerDefaults.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;

public abstract class FlagStateHolder implements NodeMerger {
   @NotNull
   private final AtomicIntegerState flags = new AtomicIntegerState(0);

   public final boolean hasFlags(int mask) {
      boolean result;
      if((mask & androidx.compose.runtime.snapshots.e.a(this.flags.get())) != 0) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   @Override
   public StateEntry combine(StateEntry previous, StateEntry current, StateEntry applied) {
      return NodeMergerDefaults.merge(this, previous, current, applied);
   }

   public final void setFlags(int mask) {
      int current;
      int updated;
      do {
         current = androidx.compose.runtime.snapshots.e.a(this.flags.get());
         // Returns with nothing written if any mask bit is already present; for example, flags 2
         // with mask 6 writes nothing. A failed compare-and-set rereads and retries.
         if((current & mask) != 0) {
            return;
         }
         updated = androidx.compose.runtime.snapshots.e.a(current | mask);
      } while(!this.flags.compareAndSet(current, updated));
   }
}
