/*
 * RxJava operator that takes one emitted array of Observables and zips them into a single stream
 * of combined values. ZipSubscriber receives the array and asks ZipCoordinator to subscribe to
 * every source. Each source feeds its own ZipInnerSubscriber queue, and any arrival calls drain.
 * drain emits one combined value whenever every queue has a head item and the downstream has
 * outstanding demand, which is counted by ZipProducer. The first completion seen at the head of
 * any queue completes the whole output.
 */
package unnamed;

import io.reactivex.Observable;
import java.util.concurrent.atomic.AtomicLong;

import rx.Producer;
import rx.Subscriber;
import rx.exceptions.MissingBackpressureException;
import kotlin.jvm.functions.FunctionN;

public final class ZipArrayOperator<R> implements Observable.Operator<R, Observable<?>[]> {
    final FunctionN<? extends R> zipFunction;

    public ZipArrayOperator(TwoArgFunction f) {
        // The two-argument function is adapted by Functions into the array-taking form the
        // coordinator calls.
        zipFunction = Functions.a(f);
    }

    @Override
    public Subscriber<? super Observable[]> call(Subscriber<? super R> subscriber) {
        // The coordinator registers its composite with the downstream, so unsubscribing the child
        // also unsubscribes every source.
        ZipCoordinator<R> coordinator = new ZipCoordinator<>(subscriber, zipFunction);
        ZipProducer<R> producer = new ZipProducer<>(coordinator);
        ZipSubscriber zipSubscriber = new ZipSubscriber(subscriber, coordinator, producer);
        subscriber.add(zipSubscriber);
        // Setting the producer lets downstream requests reach the coordinator's drain loop.
        subscriber.setProducer(producer);
        return zipSubscriber;
    }

    /**
     * Subscriber for the outer stream. It reacts only to the arrays it receives; it never forwards
     * sources itself.
     */
    final class ZipSubscriber extends Subscriber<Observable[]> {
        final ZipProducer<R> producer;
        final ZipCoordinator<R> coordinator;
        final Subscriber<? super R> child;
        boolean done;

        public ZipSubscriber(Subscriber<? super R> child, ZipCoordinator<R> coordinator, ZipProducer<R> producer) {
            this.child = child;
            this.coordinator = coordinator;
            this.producer = producer;
        }

        @Override
        public void onNext(Observable[] observables) {
            // A null or empty array has nothing to zip, so the output completes at once without
            // emitting a value.
            if (observables != null && observables.length != 0) {
                // Marked before subscribing so that the outer stream's later completion does not
                // end the child while sources are still running.
                done = true;
                coordinator.subscribeSources(observables, producer);
            } else {
                child.onCompleted();
            }
        }

        @Override
        public void onCompleted() {
            // Completes the child only if no usable array ever arrived, because otherwise the
            // sources decide when to complete.
            if (!done) {
                child.onCompleted();
            }
        }

        @Override
        public void onError(Throwable throwable) {
            child.onError(throwable);
        }
    }

    /**
     * Holds the count of items the downstream has requested. Its AtomicLong value is the shared
     * demand that drain decrements.
     */
    static final class ZipProducer<R> extends AtomicLong implements Producer {
        private static final long serialVersionUID = -1216676403723546796L;
        final ZipCoordinator<R> coordinator;

        public ZipProducer(ZipCoordinator<R> coordinator) {
            this.coordinator = coordinator;
        }

        @Override
        public void request(long n) {
            // The request is recorded through BackpressureUtils on this counter, and drain then
            // runs so that items already buffered can be emitted.
            BackpressureUtils.b(this, n);
            coordinator.drain();
        }
    }

    /**
     * Runs the zip. Its own AtomicLong value counts pending drain calls, so only one thread runs
     * the emit loop at a time while other calls just add to the count.
     */
    static final class ZipCoordinator<R> extends AtomicLong {
        private static final long serialVersionUID = 5995274816189928317L;
        final Observer<? super R> child;
        private final FunctionN<? extends R> zipper;
        private final CompositeSubscription composite = new CompositeSubscription();
        /**
         * Items emitted since sources were last asked for more. It is touched only inside the
         * single-threaded drain loop.
         */
        int emitted;
        private AtomicLong requested;
        /**
         * Volatile and written only after every inner subscriber exists, so drain either sees null
         * and waits or sees the full array.
         */
        private volatile Object[] innerSubscribers;
        /**
         * 70% of the queue size, rounded down. For example, a SIZE of 100 gives 70. More is
         * requested from the sources only after more than this many items have been emitted.
         */
        static final int BUFFER_LIMIT = (int) ((double) NotificationQueue.SIZE * 0.7D);

        public ZipCoordinator(Subscriber<? super R> subscriber, FunctionN<? extends R> zipper) {
            child = subscriber;
            this.zipper = zipper;
            subscriber.add(composite);
        }

        public void subscribeSources(Observable[] observables, AtomicLong requested) {
            Object[] values = new Object[observables.length];
            for (int i = 0; i < observables.length; i++) {
                ZipInnerSubscriber subscriber = new ZipInnerSubscriber();
                values[i] = subscriber;
                // Each inner subscriber joins the composite before any source is subscribed, so an
                // early unsubscribe still reaches all of them.
                composite.a(subscriber);
            }
            // The producer passed in here becomes the demand counter that drain reads.
            this.requested = requested;
            innerSubscribers = values;

            // Sources are subscribed only after innerSubscribers is published, so drain calls
            // caused by their first items can find every queue.
            for (int j = 0; j < observables.length; j++) {
                observables[j].i0((ZipInnerSubscriber) values[j]);
            }

        }

        void drain() {
            Object[] observables = innerSubscribers;
            // A null array means the sources are not yet subscribed. The request is then dropped
            // for now and picked up by the next drain after subscription.
            if (observables != null) {
                // Only the caller that moves the counter from zero runs the loop; the others leave
                // after incrementing, and their calls make the loop run again.
                if (this.getAndIncrement() == 0L) {
                    int length = observables.length;
                    Observer<? super R> observer = child;
                    AtomicLong requestedCount = requested;

                    while (true) {
                        Object[] values = new Object[length];
                        boolean allReady = true;

                        // Each queue is only peeked here, so nothing is consumed unless all heads
                        // are present and there is demand.
                        for (int i = 0; i < length; ++i) {
                            ZipInnerSubscriber ob = (ZipInnerSubscriber) observables[i];
                            NotificationQueue queue = ob.queue;
                            Object o = queue.peek();
                            if (o == null) {
                                allReady = false;
                            } else {
                                // A completion at the head of any queue ends the zip, because that
                                // source can never again supply a value.
                                if (queue.isCompleted(o)) {
                                    observer.onCompleted();
                                    composite.unsubscribe();
                                    return;
                                }
                                values[i] = queue.getValue(o);
                            }
                        }

                        // Emits only when every source has a value and at least one item is still
                        // requested. Otherwise the loop falls through to the exit check.
                        if (allReady && requestedCount.get() > 0L) {
                            try {
                                observer.onNext(zipper.a(values));
                                requestedCount.decrementAndGet();
                                ++emitted;
                            } catch (Throwable e) {
                                // A failure in the combining function is reported through
                                // ExceptionUtils together with the inputs, and draining stops.
                                ExceptionUtils.onOperatorError(e, observer, values);
                                return;
                            }

                            int i;
                            for (i = 0; i < length; ++i) {
                                ZipInnerSubscriber ob = (ZipInnerSubscriber) observables[i];
                                NotificationQueue queue = ob.queue;
                                // Every queue is advanced only after a successful emit, so each
                                // source gives up exactly one item per output.
                                queue.advance();
                                // Completion is checked again right after advancing, so the output
                                // can finish without waiting for another item from the other
                                // sources.
                                if (queue.isCompleted(queue.peek())) {
                                    observer.onCompleted();
                                    composite.unsubscribe();
                                    return;
                                }
                            }

                            if (emitted > BUFFER_LIMIT) {
                                // Each source is asked for as many items as were emitted, which
                                // refills its queue back toward SIZE, and the counter then starts
                                // again at zero.
                                for (i = 0; i < length; i++) {
                                    ((ZipInnerSubscriber) observables[i]).requestMore(emitted);
                                }

                                emitted = 0;
                            }
                            // After emitting, the loop runs again at once, because more complete
                            // rows may already be buffered.
                            continue;
                        }
                        // Leaves only when no further drain calls arrived during this pass;
                        // otherwise it loops again to handle them.
                        if (decrementAndGet() <= 0L) {
                            return;
                        }
                    }

                }
            }
        }

        /**
         * Subscribes to one source and buffers its items in a private queue for drain to read.
         */
        final class ZipInnerSubscriber extends Subscriber {
            final NotificationQueue queue;

            public ZipInnerSubscriber() {
                queue = NotificationQueue.create();
            }

            public void requestMore(long n) {
                this.request(n);
            }

            @Override
            public void onCompleted() {
                // Completion is stored in the queue instead of forwarded, so drain ends the output
                // only once that marker reaches the head.
                queue.complete();
                drain();
            }

            @Override
            public void onError(Throwable throwable) {
                // Errors go straight to the child without passing through the queue, so they are
                // not delayed behind buffered items.
                child.onError(throwable);
            }

            @Override
            public void onNext(Object o) {
                try {
                    queue.onNext(o);
                } catch (MissingBackpressureException missingBackpressureException) {
                    // A full queue means the source sent more than was requested, and this is
                    // turned into an error for the whole zip.
                    onError(missingBackpressureException);
                }

                drain();
            }

            @Override
            public void onStart() {
                // Asks for exactly the queue's capacity at the start, so a source that respects
                // backpressure cannot overflow its queue.
                this.request((long) NotificationQueue.SIZE);
            }
        }
    }
}
