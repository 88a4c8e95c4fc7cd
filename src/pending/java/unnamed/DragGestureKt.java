/*
 * Builds a gesture Modifier from two callback objects that both drive one SyncStore for one
 * notificationId. Before acting, each callback fetches a fresh PointerEvent2 from the provider and
 * bails out if it is detached. The drag callbacks keep lastPosition and send moves from it. The
 * timer callbacks keep dragStart plus an unsent totalDelta, so that rejected movement is carried
 * into the next send. Sessions are cleared when a drag finishes and on timer start and stop.
 */
package unnamed;

import androidx.compose.ui.Modifier;

import org.jetbrains.annotations.NotNull;

public final class DragGestureKt {
   /**
    * Public entry point; it passes its arguments through to the builder unchanged.
    */
   public static final Modifier dragGesture(SyncStore normalReceiver, long notificationId, Function0<? extends PointerEvent2> pointerEventProvider) {
      return buildDragGesture(normalReceiver, notificationId, pointerEventProvider);
   }

   private static final Modifier buildDragGesture(final SyncStore store, final long notificationId, final Function0<? extends PointerEvent2> pointerEventProvider) {
      DragCallbacks dragCallbacks = new DragCallbacks() {
         // Position most recently accepted by the store; it serves as the previous point for retry
         // sends. It starts at the zero offset and is overwritten by onStart.
         private long lastPosition;

         {
            this.lastPosition = PackedOffset.Companion.getZero();
         }

         // Clears the store's sessions without checking for a selection.
         @Override
         public void onDragDone() {
            store.clearSessions();
         }

         // Sends the move from lastPosition to position. lastPosition advances only when
         // sendMessageWithRetry reports success, so a rejected step is retried from the same
         // origin next time. A detached event, or no selection for notificationId, returns false.
         @Override
         public boolean onDrag(long position, @NotNull Transformer transformer) {
            PointerEvent2 event = pointerEventProvider.invoke();
            if (event != null) {
               SyncStore receiver = store;
               long id = notificationId;
               if (!event.isAttached()) {
                  return false;
               }

               if (!SyncStoreKt.hasSelection(receiver, id)) {
                  return false;
               }

               if (receiver.sendMessageWithRetry(event, position, lastPosition, false, transformer, false)) {
                  lastPosition = position;
                  return true;
               }
            }

            return true;
         }

         // Unlike onDrag, this sends without a previous point and records position
         // unconditionally; it returns whether a selection exists for notificationId after the
         // send.
         @Override
         public boolean onStart(long position, @NotNull Transformer transformer) {
            PointerEvent2 event = pointerEventProvider.invoke();
            if (event == null) {
               return false;
            } else {
               SyncStore receiver = store;
               long id = notificationId;
               if (!event.isAttached()) {
                  return false;
               } else {
                  receiver.sendMessage(event, position, transformer, false);
                  lastPosition = position;
                  return SyncStoreKt.hasSelection(receiver, id);
               }
            }
         }

         // Same flow as onDrag, but sends with the extend transformer instead of the one passed
         // in.
         @Override
         public boolean onExtendDrag(long position) {
            PointerEvent2 event = pointerEventProvider.invoke();
            if (event != null) {
               SyncStore receiver = store;
               long id = notificationId;
               if (!event.isAttached()) {
                  return false;
               }

               if (!SyncStoreKt.hasSelection(receiver, id)) {
                  return false;
               }

               if (receiver.sendMessageWithRetry(event, position, lastPosition, false, Transformer.Companion.forExtend(), false)) {
                  lastPosition = position;
                  return true;
               }
            }

            return true;
         }

         // Checks the selection after the send rather than before it, and returns that result
         // whether or not the send succeeded.
         @Override
         public boolean onExtend(long position) {
            PointerEvent2 event = pointerEventProvider.invoke();
            if (event == null) {
               return false;
            } else {
               SyncStore receiver = store;
               long id = notificationId;
               if (!event.isAttached()) {
                  return false;
               } else {
                  if (receiver.sendMessageWithRetry(event, position, lastPosition, false, Transformer.Companion.forExtend(), false)) {
                     lastPosition = position;
                  }

                  return SyncStoreKt.hasSelection(receiver, id);
               }
            }
         }
      };
      TimerCallbacks timerCallbacks = new TimerCallbacks() {
         // Position most recently accepted by the store for timer-driven moves.
         private long dragStart;
         // Movement accumulated since dragStart that the store has not yet accepted.
         private long totalDelta;

         {
            PackedOffset.Companion offsets = PackedOffset.Companion;
            this.dragStart = offsets.getZero();
            this.totalDelta = offsets.getZero();
         }

         // Clears sessions only when a selection for notificationId currently exists; onStop
         // follows the same rule.
         @Override
         public void onStart() {
            if (SyncStoreKt.hasSelection(store, notificationId)) {
               store.clearSessions();
            }

         }

         @Override
         public void reset() {
         }

         @Override
         public void onStop() {
            if (SyncStoreKt.hasSelection(store, notificationId)) {
               store.clearSessions();
            }

         }

         // Sends with the start transformer and takes the argument as the new dragStart. A
         // detached event returns before totalDelta is reset, while a null event skips the send
         // but still reaches the selection check and reset.
         @Override
         public void setTimeoutMillis(long position) {
            PointerEvent2 event = pointerEventProvider.invoke();
            if (event != null) {
               SyncStore receiver = store;
               if (!event.isAttached()) {
                  return;
               }

               receiver.sendMessage(event, position, Transformer.Companion.forStart(), true);
               dragStart = position;
            }

            if (!SyncStoreKt.hasSelection(store, notificationId)) {
               return;
            }

            totalDelta = PackedOffset.Companion.getZero();
         }

         @Override
         public void setIntervalMillis(long delta) {
         }

         @Override
         public void setDurationMillis(long delta) {
            PointerEvent2 event = pointerEventProvider.invoke();
            if (event != null) {
               SyncStore receiver = store;
               long id = notificationId;
               if (!event.isAttached()) {
                  return;
               }

               if (!SyncStoreKt.hasSelection(receiver, id)) {
                  return;
               }

               // Example: with dragStart (10,10) and a rejected delta (3,0), totalDelta stays
               // (3,0); a later delta (2,0) makes it (5,0) and next (15,10), and on success
               // dragStart becomes (15,10) and totalDelta resets to zero.
               totalDelta = PackedOffset.plus(totalDelta, delta);
               long next = PackedOffset.plus(dragStart, totalDelta);
               if (receiver.sendMessageWithRetry(event, next, dragStart, false, Transformer.Companion.forDrag(), true)) {
                  dragStart = next;
                  totalDelta = PackedOffset.Companion.getZero();
               }
            }

         }
      };
      // Combines both callback sets into a single modifier, starting from the empty
      // Modifier.Companion.
      return GestureInputKt.gestureInput(Modifier.Companion, dragCallbacks, timerCallbacks);
   }
}
