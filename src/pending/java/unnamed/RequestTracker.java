package unnamed;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;
import java.util.WeakHashMap;

/**
 * A class for tracking, canceling, and restarting in progress, completed, and failed requests.
 */
public class RequestTracker {
  // Held weakly so that tracked requests can still be garbage collected.
  private final Set<Request2> allRequests =
          Collections.newSetFromMap(new WeakHashMap<Request2, Boolean>());
  // Requests that were cleared or paused and wait to run again; held strongly.
  private final Set<Request2> pendingRequests = new HashSet<>();

  /**
   * While true, added and resumed requests are cleared and queued instead of recycled.
   */
  private boolean isPaused;

  /**
   * Starts tracking the given request.
   */
  public void addRequest(Request2 request) {
    allRequests.add(request);
    if (!isPaused) {
      // When not paused, recycle runs straight away with nothing queued.
      request.recycle();
    } else {
      request.clear();
      // Paused requests will continue when #restartRequests() is called
      pendingRequests.add(request);
    }
  }

  /**
   * Removes and clears every tracked request.
   */
  public void clearRequests() {
    // removeRequest removes from allRequests inside this loop, so iterating the live set directly
    // would fail.
    for (Request2 request : GlideUtil.getSnapshot(allRequests)) {
      removeRequest(request);
    }
    pendingRequests.clear();
  }

  /**
   * Pauses and clears running and failed requests, queueing them to run again.
   */
  public void pauseAllRequests() {
    isPaused = true;
    for (Request2 request : GlideUtil.getSnapshot(allRequests)) {
      // Only running or failed requests are cleared. Completed ones keep their state.
      if (request.isRunning() || request.isFailed()) {
        request.clear();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Stops any in progress requests.
   */
  public void pauseRunningRequests() {
    isPaused = true;
    for (Request2 request : GlideUtil.getSnapshot(allRequests)) {
      if (request.isRunning()) {
        // Paused rather than cleared, unlike pauseAllRequests.
        request.pause();
        pendingRequests.add(request);
      }
    }
  }

  /**
   * Clears requests that are neither failed nor cancelled and starts them again, or queues them
   * while paused.
   */
  public void resumeRequests() {
    for (Request2 request : GlideUtil.getSnapshot(allRequests)) {
      // Failed and cancelled requests are skipped. Existing queue entries are left in place.
      if (!request.isFailed() && !request.isCancelled()) {
        request.clear();
        if (!isPaused) {
          request.recycle();
        } else {
          pendingRequests.add(request);
        }
      }
    }
  }

  /**
   * Unpauses and starts requests that are neither failed nor running.
   */
  public void restartRequests() {
    isPaused = false;
    for (Request2 request : GlideUtil.getSnapshot(allRequests)) {
      // Failed and still-running requests are skipped. The queue is emptied either way.
      if (!request.isFailed() && ! request.isRunning()) {
        request.recycle();
      }
    }
    pendingRequests.clear();
  }

  /**
   * Stops tracking the given request and clears it if it was tracked.
   */
  public boolean removeRequest(Request2 request) {
    if (request == null) {
      // A null request counts as removed.
      return true;
    }
    boolean isOwnedByUs = allRequests.remove(request);
    // Avoid short circuiting.
    isOwnedByUs = pendingRequests.remove(request) || isOwnedByUs;
    if (isOwnedByUs) {
      request.clear();
    }
    // False for an untracked request, which is then not cleared.
    return isOwnedByUs;
  }

  @Override
  public String toString() {
    return super.toString() + "{numRequests=" + allRequests.size() + ", isPaused=" + isPaused + "}";
  }
}
