/*
 * Runs a pair of image requests as one: nextRequest is started before firstRequest. Only
 * firstRequest may set its image or report status changes. Every state read and write except
 * setRequests and isEquivalentTo happens under the caller-supplied requestLock. firstState and
 * nextState are kept here and updated by begin, pause, clear and the success and failure
 * callbacks. The status queries read firstState alone, except isComplete, which asks both
 * requests. setRequests must come before begin, clear or pause, because those call both requests.
 * When firstRequest succeeds, its success is passed up to the parent coordinator and an unfinished
 * nextRequest is cleared.
 */
package unnamed;

import com.bumptech.glide.request.RequestCoordinator;

public class ThumbnailRequestCoordinator implements RequestCoordinator, Request2 {
   private final RequestCoordinator parentCoordinator;
   /**
    * Volatile, so references set in setRequests outside the lock are seen by other threads,
    * including isEquivalentTo, which reads them unlocked.
    */
   private volatile Request2 firstRequest;
   private volatile Request2 nextRequest;
   private RequestCoordinator.RequestState firstState;
   private RequestCoordinator.RequestState nextState;
   private final Object requestLock;
   private boolean isBeginning;

   public ThumbnailRequestCoordinator(Object requestLock, RequestCoordinator parentCoordinator) {
      // Both states start as CLEARED, so the first begin starts both requests.
      RequestCoordinator.RequestState initialState = RequestCoordinator.RequestState.CLEARED;
      this.firstState = initialState;
      this.nextState = initialState;
      this.requestLock = requestLock;
      this.parentCoordinator = parentCoordinator;
   }

   public void setRequests(Request2 first, Request2 next) {
      this.firstRequest = first;
      this.nextRequest = next;
   }

   @Override
   public void begin() {
      synchronized (this.requestLock) {
         // reset by clear(), so a clear during the next request's begin skips the first request
         this.isBeginning = true;
         try {
            // nextRequest is skipped once firstRequest has succeeded or while next is already
            // running. With firstState SUCCESS, only firstRequest is begun again, because SUCCESS
            // is not RUNNING.
            if (this.firstState != RequestCoordinator.RequestState.SUCCESS && this.nextState != RequestCoordinator.RequestState.RUNNING) {
               this.nextState = RequestCoordinator.RequestState.RUNNING;
               this.nextRequest.begin();
            }

            if (this.isBeginning && this.firstState != RequestCoordinator.RequestState.RUNNING) {
               this.firstState = RequestCoordinator.RequestState.RUNNING;
               this.firstRequest.begin();
            }
         } finally {
            // The finally block resets the flag even if one of the begin calls throws.
            this.isBeginning = false;
         }
      }
   }

   @Override
   public void clear() {
      synchronized (this.requestLock) {
         // States are reset before the requests are cleared, so callbacks fired during clear() see
         // CLEARED.
         this.isBeginning = false;
         this.firstState = RequestCoordinator.RequestState.CLEARED;
         this.nextState = RequestCoordinator.RequestState.CLEARED;
         this.nextRequest.clear();
         this.firstRequest.clear();
      }
   }

   @Override
   public void pause() {
      synchronized (this.requestLock) {
         // Requests whose state already counts as complete are left as they are; only unfinished
         // ones become PAUSED.
         if (!this.nextState.isComplete()) {
            this.nextState = RequestCoordinator.RequestState.PAUSED;
            this.nextRequest.pause();
         }

         if (!this.firstState.isComplete()) {
            this.firstState = RequestCoordinator.RequestState.PAUSED;
            this.firstRequest.pause();
         }
      }
   }

   @Override
   public boolean isRunning() {
      synchronized (this.requestLock) {
         return this.firstState == RequestCoordinator.RequestState.RUNNING;
      }
   }

   @Override
   public boolean isComplete() {
      synchronized (this.requestLock) {
         // Asks the requests themselves rather than the stored states, so a finished nextRequest
         // alone makes the pair report complete.
         return this.nextRequest.isComplete() || this.firstRequest.isComplete();
      }
   }

   @Override
   public boolean isCancelled() {
      synchronized (this.requestLock) {
         return this.firstState == RequestCoordinator.RequestState.CLEARED;
      }
   }

   @Override
   public boolean isFailed() {
      synchronized (this.requestLock) {
         return this.firstState == RequestCoordinator.RequestState.FAILED;
      }
   }

   @Override
   public boolean isEquivalentTo(Request2 o) {
      boolean equivalent = false;
      if (o instanceof ThumbnailRequestCoordinator) {
         ThumbnailRequestCoordinator other = (ThumbnailRequestCoordinator)o;
         // Compares the pair request by request, treating two nulls as matching. This runs without
         // the lock.
         if ((this.firstRequest == null ? other.firstRequest == null : this.firstRequest.isEquivalentTo(other.firstRequest))
               && (this.nextRequest == null ? other.nextRequest == null : this.nextRequest.isEquivalentTo(other.nextRequest))) {
            equivalent = true;
         }
      }

      return equivalent;
   }

   @Override
   public boolean canSetImage(Request2 request) {
      synchronized (this.requestLock) {
         // The parent is asked with this coordinator as the request. A paused firstRequest may not
         // set its image.
         return this.parentCanSetImage() && request.equals(this.firstRequest) && this.firstState != RequestCoordinator.RequestState.PAUSED;
      }
   }

   private boolean parentCanSetImage() {
      return this.parentCoordinator == null || this.parentCoordinator.canSetImage(this);
   }

   @Override
   public boolean canNotifyStatusChanged(Request2 request) {
      synchronized (this.requestLock) {
         // Status changes are passed on only from firstRequest, and stop once either request is
         // complete.
         return this.parentCanNotifyStatusChanged() && request.equals(this.firstRequest) && !this.isComplete();
      }
   }

   private boolean parentCanNotifyStatusChanged() {
      return this.parentCoordinator == null || this.parentCoordinator.canNotifyStatusChanged(this);
   }

   @Override
   public boolean canNotifyCompleted(Request2 request) {
      synchronized (this.requestLock) {
         // firstRequest may always report completion if the parent allows it; nextRequest may do
         // so only while firstRequest has not succeeded.
         return this.parentCanNotifyCompleted() && (request.equals(this.firstRequest) || this.firstState != RequestCoordinator.RequestState.SUCCESS);
      }
   }

   private boolean parentCanNotifyCompleted() {
      return this.parentCoordinator == null || this.parentCoordinator.canNotifyCompleted(this);
   }

   @Override
   public void onRequestSuccess(Request2 request) {
      synchronized (this.requestLock) {
         // Success of nextRequest is only recorded; the parent is not told.
         if (request.equals(this.nextRequest)) {
            this.nextState = RequestCoordinator.RequestState.SUCCESS;
            return;
         }

         // Any request other than nextRequest is treated here as firstRequest.
         this.firstState = RequestCoordinator.RequestState.SUCCESS;
         if (this.parentCoordinator != null) {
            this.parentCoordinator.onRequestSuccess(this);
         }

         // An unfinished nextRequest is cleared once firstRequest succeeds. A next that has
         // already succeeded or failed is left alone.
         if (!this.nextState.isComplete()) {
            this.nextRequest.clear();
         }
      }
   }

   @Override
   public void onRequestFailed(Request2 request) {
      synchronized (this.requestLock) {
         // Any request other than firstRequest counts as a nextRequest failure, which is recorded
         // but not reported to the parent.
         if (!request.equals(this.firstRequest)) {
            this.nextState = RequestCoordinator.RequestState.FAILED;
            return;
         }

         this.firstState = RequestCoordinator.RequestState.FAILED;
         if (this.parentCoordinator != null) {
            this.parentCoordinator.onRequestFailed(this);
         }
      }
   }

   @Override
   public RequestCoordinator getRoot() {
      synchronized (this.requestLock) {
         // Climbs parent links to the top coordinator; without a parent, this one is the root.
         return this.parentCoordinator != null ? this.parentCoordinator.getRoot() : this;
      }
   }
}
