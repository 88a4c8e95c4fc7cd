/*
 * Mutable holder for a nullable RecomposeScope subscription, a lock object and a list of
 * ObserverEntry values. All three are exposed through getters, and subscription and lock also have
 * setters.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

final class ObserverRegistry<T> {
   @Nullable
   private RecomposeScope subscription;
   /**
    * It starts as a fresh object, but setLock can replace it or set it to null, so getLock may
    * return null.
    */
   @Nullable
   private Object lock = new Object();
   @NotNull
   private List<ObserverEntry<T>> observers = new ArrayList<>();

   public ObserverRegistry() {
   }

   @Nullable
   public final Object getLock() {
      return this.lock;
   }

   /**
    * Returns the field itself, so changes made through the returned list change this registry's
    * list.
    */
   @NotNull
   public final List<ObserverEntry<T>> getObservers() {
      return this.observers;
   }

   @Nullable
   public final RecomposeScope getSubscription() {
      return this.subscription;
   }

   public final void setLock(@Nullable Object lock) {
      this.lock = lock;
   }

   public final void setSubscription(@Nullable RecomposeScope subscription) {
      this.subscription = subscription;
   }
}
