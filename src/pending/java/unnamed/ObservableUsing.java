package unnamed;

import rx.functions.Action1;

import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.Subscriber;
import rx.exceptions.CompositeException;

/**
 * Creates a resource for each subscriber, builds the source {@link Observable}
 * from that resource and disposes of the resource at most once.
 * <p>
 * You specify a factory function to create the resource,
 * a factory function to create the observable based on that resource, and
 * a function to dispose of the resource.
 *
 * @param <T>
 *            the value type of the sequence
 * @param <Resource>
 *            The type of the resource used during the generation of the observable sequence
 */
public final class ObservableUsing<T, Resource> implements Observable.OnSubscribe<T> {

    // The resource factory to be invoked on subscription.
    private final SchedulerSupplier<Resource> resourceFactory;
    // Maps the resource to the Observable that the subscriber is subscribed to.
    private final Mapper<? super Resource, ? extends Observable<? extends T>> observableFactory;
    // Action to dispose of the resource.
    private final Action1<? super Resource> disposeAction;

    // Selects which hook of the source is used to dispose of the resource.
    private final boolean disposeEagerly;

    /**
     * @param resourceFactory
     *            the factory function to obtain the resource
     * @param observableFactory
     *            the factory function to obtain the Observable
     * @param disposeAction
     *            the function to dispose of the resource
     */
    
    public ObservableUsing(SchedulerSupplier<Resource> resourceFactory, 
            Mapper<? super Resource, ? extends Observable<? extends T>> observableFactory, 
            Action1<? super Resource> disposeAction, boolean disposeEagerly) {
        this.resourceFactory = resourceFactory;
        this.observableFactory = observableFactory;
        this.disposeAction = disposeAction;
        this.disposeEagerly = disposeEagerly;
    }

    /**
     * Returns the failure instead of throwing so the original error can still reach the child;
     * null means disposal succeeded.
     */
    private Throwable callDisposeSafely(Action action) {
        try {
            action.call();
            return null;
        } catch (Throwable th) {
            return th;
        }
    }

    @Override
    public void call(final Subscriber<? super T> child) {
        // Failures not handled below, including one from resourceFactory, are passed with the
        // child to ErrorReporter.reportTo.
        try {
            // get the resource
            final Resource resource = resourceFactory.call();
            // create the resourceDisposer that disposes of the resource which
            // it has, only once (it may be invoked several times)
            ResourceDisposer<Resource> zip = new ResourceDisposer<Resource>(disposeAction, resource);
            // dispose of the resource when the child unsubscribes
            child.add(zip);
            // create the main Observable that uses the resource
            Observable source;
            // The disposer is already on the child here, so disposing it on failure relies on its
            // once-only flag to avoid a second disposal at unsubscribe.
            try {
                // use the resource to create an Observable 'source' 
                source = observableFactory.call(resource);
            } catch (Throwable e) {
                // the generator function tossed an exception, send it down
                // and dispose of the resource

                Throwable disposeAction = callDisposeSafely(zip);

                ErrorReporter.report(e);
                ErrorReporter.report(disposeAction);

                // When disposal also fails, both errors are delivered together so neither is lost.
                if (disposeAction != null) {
                    child.onError(new CompositeException(e, disposeAction));
                } else {
                    child.onError(e);
                }

                // No source exists, so nothing is subscribed.
                return;
            }

            Observable doFinally;
            // attach the disposer to the source through the hook chosen by disposeEagerly
            if (disposeEagerly) {
                doFinally = source.r(zip);
            } else {
                doFinally = source.n(zip);
            }

            try {
                // subscribe the wrapped child; on failure dispose of the resource
                // and deliver the exception to onError
                doFinally.i0(SubscriberWrapper.wrap(child));
            } catch (Throwable e) {
                // Same handling as a factory failure; a disposal already run by the source hook is
                // not repeated.
                Throwable sourceFlowable = callDisposeSafely(zip);

                ErrorReporter.report(e);
                ErrorReporter.report(sourceFlowable);

                if (sourceFlowable != null) {
                    child.onError(new CompositeException(e, sourceFlowable));
                } else {
                    child.onError(e);
                }
            }
        } catch (Throwable e) {
            ErrorReporter.reportTo(e, child);

        }
    }

    /**
     * The object itself is the disposed flag: false until the first call, then true.
     */
    final static class ResourceDisposer<Resource> extends AtomicBoolean
        implements Action, Subscription {

        private static final long serialVersionUID = 4262875056400218316L;

        private Resource resource;

        private Action1<? super Resource> disposeAction;

        ResourceDisposer(Action1<? super Resource> disposeAction, Resource resource) {
            this.disposeAction = disposeAction;
            this.resource = resource;
            lazySet(false);
        }

        @Override
        public void call() {
            // Only the first caller across all threads runs disposeAction; later calls from
            // unsubscribe or the source hook do nothing.
            if (compareAndSet(false, true)) {
                try {
                    disposeAction.call(resource);
                } finally {
                    // References are dropped even when disposeAction throws, and that exception
                    // still reaches the caller.
                    resource = null;
                    disposeAction = null;
                }
            }
        }

        @Override
        public boolean isUnsubscribed() {
            // True once disposal has started, whether or not it succeeded.
            return get();
        }

        @Override
        public void unsubscribe() {
            // Shares the once-only path with call.
            call();
        }
    }
}
