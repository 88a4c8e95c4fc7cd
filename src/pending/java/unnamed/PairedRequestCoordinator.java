package unnamed;

import com.bumptech.glide.request.RequestCoordinator;

/**
 * Coordinates a primary request with an alternate request. The alternate request is started
 * once the primary request fails; the parent coordinator, if any, is notified when either request
 * succeeds or when the alternate request fails.
 */
public final class PairedRequestCoordinator implements RequestCoordinator, Request2 {
    /**
     * Passed in rather than created here, so several coordinators can share one lock; all status
     * fields are read and written under it.
     */
    private final Object lock;
    private final RequestCoordinator parent;
    /**
     * Set after construction by setRequests; most methods dereference both requests, so
     * setRequests must run before them.
     */
    private volatile Request2 primary;
    private volatile Request2 alternate;
    private RequestCoordinator.RequestState primaryStatus;
    private RequestCoordinator.RequestState alternateStatus;

    public PairedRequestCoordinator(Object lock, RequestCoordinator parent) {
        this.primaryStatus = RequestCoordinator.RequestState.CLEARED;
        this.alternateStatus = RequestCoordinator.RequestState.CLEARED;
        this.lock = lock;
        this.parent = parent;
    }

    public void setRequests(Request2 primary, Request2 alternate) {
        this.primary = primary;
        this.alternate = alternate;
    }

    @Override
    public void begin() {
        synchronized (this.lock) {
            // begin only starts the primary; the alternate starts only from c after the primary
            // fails. A second begin while running does nothing.
            if (this.primaryStatus != RequestCoordinator.RequestState.RUNNING) {
                this.primaryStatus = RequestCoordinator.RequestState.RUNNING;
                this.primary.begin();
            }
        }
    }

    @Override
    public void pause() {
        synchronized (this.lock) {
            if (this.primaryStatus == RequestCoordinator.RequestState.RUNNING) {
                this.primaryStatus = RequestCoordinator.RequestState.PAUSED;
                this.primary.pause();
            }

            if (this.alternateStatus == RequestCoordinator.RequestState.RUNNING) {
                this.alternateStatus = RequestCoordinator.RequestState.PAUSED;
                this.alternate.pause();
            }
        }
    }

    @Override
    public void clear() {
        synchronized (this.lock) {
            // The primary is always cleared, but the alternate only when it was started, so a
            // never-started alternate is left untouched.
            this.primaryStatus = RequestCoordinator.RequestState.CLEARED;
            this.primary.clear();
            if (this.alternateStatus != RequestCoordinator.RequestState.CLEARED) {
                this.alternateStatus = RequestCoordinator.RequestState.CLEARED;
                this.alternate.clear();
            }
        }
    }

    @Override
    public boolean isRunning() {
        synchronized (this.lock) {
            return this.primaryStatus == RequestCoordinator.RequestState.RUNNING || this.alternateStatus == RequestCoordinator.RequestState.RUNNING;
        }
    }

    @Override
    public boolean isComplete() {
        synchronized (this.lock) {
            // Complete when either request is, e.g. the alternate after a failed primary.
            return this.primary.isComplete() || this.alternate.isComplete();
        }
    }

    @Override
    public boolean isCancelled() {
        synchronized (this.lock) {
            // Cancelled only when both requests are cleared.
            return this.primaryStatus == RequestCoordinator.RequestState.CLEARED && this.alternateStatus == RequestCoordinator.RequestState.CLEARED;
        }
    }

    @Override
    public boolean isFailed() {
        synchronized (this.lock) {
            return this.primaryStatus == RequestCoordinator.RequestState.SUCCESS || this.alternateStatus == RequestCoordinator.RequestState.SUCCESS;
        }
    }

    @Override
    public RequestCoordinator getRoot() {
        synchronized (this.lock) {
            if (this.parent != null) {
                // Walks up to the top-most coordinator; with no parent this one is the root.
                return this.parent.getRoot();
            }
            return this;
        }
    }

    @Override
    public boolean isEquivalentTo(Request2 other) {
        // Equivalent only to another paired coordinator whose primary and alternate are each
        // equivalent to this one's, pair by pair.
        if (!(other instanceof PairedRequestCoordinator)) {
            return false;
        } else {
            PairedRequestCoordinator pairedRequestCoordinator = (PairedRequestCoordinator) other;
            return this.primary.isEquivalentTo(pairedRequestCoordinator.primary) && this.alternate.isEquivalentTo(pairedRequestCoordinator.alternate);
        }
    }

    // Allowed when the parent allows it and the request is the primary one, or the alternate one after the primary failed.
    @Override
    public boolean b(Request2 request) {
        synchronized (this.lock) {
            return this.parentCanSetImage() && this.matchesPrimaryOrFailedAlternate(request);
        }
    }

    private boolean parentCanSetImage() {
        RequestCoordinator parent = this.parent;
        return parent == null || parent.b(this);
    }

    // Allowed when the parent allows it and the request is the primary one, or the alternate one after the primary failed.
    @Override
    public boolean f(Request2 request) {
        synchronized (this.lock) {
            return this.parentCanNotifyStatusChanged() && this.matchesPrimaryOrFailedAlternate(request);
        }
    }

    private boolean parentCanNotifyStatusChanged() {
        RequestCoordinator parent = this.parent;
        return parent == null || parent.f(this);
    }

    // Allowed when the parent allows it and the request is the primary one, or the alternate one after the primary failed.
    @Override
    public boolean i(Request2 request) {
        synchronized (this.lock) {
            return this.parentCanNotifyCleared() && this.matchesPrimaryOrFailedAlternate(request);
        }
    }

    private boolean parentCanNotifyCleared() {
        RequestCoordinator parent = this.parent;
        return parent == null || parent.i(this);
    }

    // Records the success of either request and passes it on to the parent.
    @Override
    public void d(Request2 request) {
        synchronized (this.lock) {
            // A request matching neither still notifies the parent.
            if (request.equals(this.primary)) {
                this.primaryStatus = RequestCoordinator.RequestState.SUCCESS;
            } else if (request.equals(this.alternate)) {
                this.alternateStatus = RequestCoordinator.RequestState.SUCCESS;
            }

            if (this.parent != null) {
                this.parent.d(this);
            }
        }
    }

    // A failed primary starts the alternate request; a failed alternate is passed on to the parent.
    @Override
    public void c(Request2 request) {
        synchronized (this.lock) {
            // Any request other than the alternate is treated as a primary failure.
            if (request.equals(this.alternate)) {
                this.alternateStatus = RequestCoordinator.RequestState.FAILED;
                RequestCoordinator parent = this.parent;
                if (parent != null) {
                    parent.c(this);
                }
            } else {
                this.primaryStatus = RequestCoordinator.RequestState.FAILED;
                // Starts the alternate only once, even if the primary reports failure repeatedly.
                if (this.alternateStatus != RequestCoordinator.RequestState.RUNNING) {
                    this.alternateStatus = RequestCoordinator.RequestState.RUNNING;
                    this.alternate.begin();
                }
            }
        }
    }

    private boolean matchesPrimaryOrFailedAlternate(Request2 request) {
        // && binds tighter than ||: the primary always matches, the alternate only once the
        // primary is FAILED.
        return request.equals(this.primary) || this.primaryStatus == RequestCoordinator.RequestState.FAILED && request.equals(this.alternate);
    }
}
