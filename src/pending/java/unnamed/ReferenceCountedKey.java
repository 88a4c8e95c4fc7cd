/*
 * Reference-counts users of a key over a replaceable ResourceHolder, keeping its own handle on
 * that holder only while the count is above zero. The first acquire registers with the
 * CompositionTracker and acquires the current holder, and the last release unregisters and
 * releases it. replaceCurrent swaps the holder and, while the count is above zero, moves the
 * handle to the new one. The count, index and both references are kept in snapshot state objects.
 */
package unnamed;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.Unit;
import androidx.compose.runtime.MutableIntState;

final class ReferenceCountedKey implements ResourceHolder, ResourceHolder.Handle, CompositionTracker.Listener {
   @NotNull
   private final MutableState currentRef$delegate;
   @NotNull
   private final MutableIntState index$delegate;
   @Nullable
   private final Object key;
   @NotNull
   private final MutableState pendingRef$delegate;
   @NotNull
   private final MutableIntState refCount$delegate;
   @NotNull
   private final CompositionTracker tracker;

   public ReferenceCountedKey(@Nullable Object key, @NotNull CompositionTracker tracker) {
      this.key = key;
      this.tracker = tracker;
      this.index$delegate = ResourceProvider.createForIndex(-1);
      this.refCount$delegate = ResourceProvider.createForIndex(0);
      this.currentRef$delegate = SnapshotStates.mutableStateOf(null, null, 2, null);
      this.pendingRef$delegate = SnapshotStates.mutableStateOf(null, null, 2, null);
   }

   private final ResourceHolder.Handle getHandle() {
      return (ResourceHolder.Handle)this.currentRef$delegate.getValue();
   }

   private final int getRefCount() {
      return this.refCount$delegate.getIntValue();
   }

   private final ResourceHolder getPendingRef() {
      return (ResourceHolder)this.pendingRef$delegate.getValue();
   }

   private final void setHandle(ResourceHolder.Handle handle) {
      this.currentRef$delegate.setValue(handle);
   }

   private final void setPendingRef(ResourceHolder holder) {
      this.pendingRef$delegate.setValue(holder);
   }

   private final void setRefCount(int count) {
      this.refCount$delegate.setIntValue(count);
   }

   @Override
   @NotNull
   public ResourceHolder.Handle acquire() {
      if (this.getRefCount() == 0) {
         this.tracker.track(this);
         ResourceHolder current = this.getCurrent();
         ResourceHolder.Handle handle;
         if (current != null) {
            // A null current holder leaves the handle null, but the count still rises.
            handle = current.acquire();
         } else {
            handle = null;
         }

         this.setHandle(handle);
      }

      this.setRefCount(this.getRefCount() + 1);
      return this;
   }

   @Nullable
   public final ResourceHolder getCurrent() {
      return this.getPendingRef();
   }

   /**
    * Reads the count once and then calls release that many times, so the count ends at zero with
    * one untrack. With a count of 0 it does nothing.
    */
   public final void releaseAll() {
      int count = this.getRefCount();

      for(int i = 0; i < count; ++i) {
         this.release();
      }

   }

   public void setIndex(int index) {
      this.index$delegate.setIntValue(index);
   }

   @Override
   public int getIndex() {
      return this.index$delegate.getIntValue();
   }

   @Override
   @Nullable
   public Object getKey() {
      return this.key;
   }

   public final void replaceCurrent(@Nullable ResourceHolder holder) {
      // Runs without read observation in a non-observable snapshot
      androidx.compose.runtime.snapshots.g snapshot = androidx.compose.runtime.snapshots.g.e.c();
      try {
         androidx.compose.runtime.snapshots.g previous = snapshot.l();
         try {
            // Identity check: passing the holder that is already set does nothing, so the handle
            // is not released and reacquired.
            if (holder != this.getPendingRef()) {
               this.setPendingRef(holder);
               if (this.getRefCount() > 0) {
                  // The old handle is released before the new holder is acquired. With a count of
                  // 0 only the reference changes, and the next acquire picks up the new holder.
                  ResourceHolder.Handle handle = this.getHandle();
                  if (handle != null) {
                     handle.release();
                  }

                  this.setHandle(holder != null ? holder.acquire() : null);
               }
            }
            Unit unit = Unit.INSTANCE;
         } finally {
            // The nested finally blocks make both calls run even if the body throws, the inner one
            // first.
            snapshot.s(previous);
         }
      } finally {
         snapshot.d();
      }
   }

   @Override
   public void release() {
      boolean hasReferences = false;
      if (this.getRefCount() > 0) {
         hasReferences = true;
      }

      if (hasReferences) {
         this.setRefCount(this.getRefCount() - 1);
         if (this.getRefCount() == 0) {
            this.tracker.untrack(this);
            ResourceHolder.Handle handle = this.getHandle();
            if (handle != null) {
               handle.release();
            }

            this.setHandle(null);
         }
      } else {
         // Reached when the count is already 0, so releasing more times than acquiring throws
         // IllegalStateException.
         throw new IllegalStateException("Release should only be called once".toString());
      }
   }
}
