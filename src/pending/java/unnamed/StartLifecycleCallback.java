/*
 * Dispatcher that forwards start events to callbacks.onStart and ignores stop events.
 */
package unnamed;

class StartLifecycleCallback implements LifecycleDispatcher {
   @Override
   public void dispatchStart(LifecycleCallbacks callbacks) {
      callbacks.onStart();
   }

   @Override
   public void dispatchStop(LifecycleCallbacks callbacks) {
   }
}
