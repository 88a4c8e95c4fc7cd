/*
 * Tracks which work specs depend on one constraint and tells a listener whether they can run as a
 * tracked state changes. replaceWorkSpecs filters specs through matchesConstraints, subscribes to
 * the StateTracker only while some spec matches, and pushes the current verdict. onStateChanged
 * stores each new value and notifies again. Subclasses decide relevance with matchesConstraints
 * and blocking with isConstrained.
 */
package unnamed;

import androidx.work.impl.model.WorkSpec;
import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class ConstraintController<T> implements StateListener<T> {
   @NotNull
   private final StateTracker<T> tracker;
   @NotNull
   private final List<WorkSpec> matchingWorkSpecs;
   @NotNull
   private final List<String> matchingWorkSpecIds;
   /**
    * Last value from the tracker. It is null until the first onStateChanged, and null counts as
    * unmet.
    */
   @Nullable
   private T currentValue;
   @Nullable
   private ConstraintController.ConstraintListener listener;

   public abstract boolean matchesConstraints(@NotNull WorkSpec workSpec);

   public abstract boolean isConstrained(T value);

   public ConstraintController(@NotNull StateTracker<T> tracker) {
      super();
      this.tracker = tracker;
      this.matchingWorkSpecs = new ArrayList<>();
      this.matchingWorkSpecIds = new ArrayList<>();
   }

   private final void notifyListener(ConstraintController.ConstraintListener listener, T value) {
      // No callback is made when no spec matches or no listener is set. Constraints are met only
      // for a non-null value that isConstrained rejects; a null value or a constraining one
      // reports unmet.
      if (!this.matchingWorkSpecs.isEmpty() && listener != null) {
         if (value != null && !this.isConstrained(value)) {
            listener.onConstraintsMet(this.matchingWorkSpecs);
         } else {
            listener.onConstraintsUnmet(this.matchingWorkSpecs);
         }
      }
   }

   @Override
   public void onStateChanged(T value) {
      this.currentValue = value;
      this.notifyListener(this.listener, value);
   }

   public final boolean isWorkSpecConstrained(@NotNull String workSpecId) {
      boolean result;
      // True only when a value has arrived, that value constrains, and the id belongs to a spec
      // kept by the last replaceWorkSpecs.
      if (this.currentValue != null && this.isConstrained(this.currentValue) && this.matchingWorkSpecIds.contains(workSpecId)) {
         result = true;
      } else {
         result = false;
      }

      return result;
   }

   public final void replaceWorkSpecs(@NotNull Iterable<WorkSpec> workSpecs) {
      this.matchingWorkSpecs.clear();
      this.matchingWorkSpecIds.clear();
      for (WorkSpec workSpec : workSpecs) {
         if (this.matchesConstraints(workSpec)) {
            this.matchingWorkSpecs.add(workSpec);
         }
      }

      for (WorkSpec workSpec : this.matchingWorkSpecs) {
         this.matchingWorkSpecIds.add(workSpec.id);
      }

      // Subscription follows the matching list: an empty result detaches this controller from the
      // tracker, and a non-empty one attaches it.
      if (this.matchingWorkSpecs.isEmpty()) {
         this.tracker.removeListener(this);
      } else {
         this.tracker.addListener(this);
      }

      this.notifyListener(this.listener, this.currentValue);
   }

   public final void reset() {
      if (!this.matchingWorkSpecs.isEmpty()) {
         this.matchingWorkSpecs.clear();
         this.tracker.removeListener(this);
      }
   }

   public final void setListener(@Nullable ConstraintController.ConstraintListener listener) {
      // Setting the same listener again does nothing. A new listener immediately receives the
      // current verdict.
      if (this.listener != listener) {
         this.listener = listener;
         this.notifyListener(listener, this.currentValue);
      }
   }

   public interface ConstraintListener {
      void onConstraintsMet(@NotNull List<WorkSpec> workSpecs);

      void onConstraintsUnmet(@NotNull List<WorkSpec> workSpecs);
   }
}
