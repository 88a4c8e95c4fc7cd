/*
 * Emits the primary Observable's items and, if the primary completes without emitting any,
 * subscribes to the fallback instead. One ProducerArbiter sits between the downstream and
 * whichever source is active, so outstanding requests carry over to the fallback. Both upstream
 * subscribers join one SubscriptionGroup added to the downstream, so unsubscribing the downstream
 * stops both.
 */
package unnamed;

import java.util.concurrent.atomic.AtomicInteger;
import rx.Observable;
import rx.Producer;
import rx.Subscriber;

public final class SwitchIfEmpty<T> implements Observable.OnSubscribe<T> {
    final Observable<? extends T> primary;
    final Observable<? extends T> fallback;

    public SwitchIfEmpty(Observable<? extends T> primary,
                         Observable<? extends T> fallback) {
        this.primary = primary;
        this.fallback = fallback;
    }

    @Override
    public void call(Subscriber<? super T> t) {
        SubscriptionGroup parent = new SubscriptionGroup();

        ProducerArbiter pa = new ProducerArbiter();

        SwitchSubscriber<T> sws = new SwitchSubscriber<T>(t, parent, pa, fallback);

        parent.add(sws);

        t.add(parent);
        // The arbiter becomes the downstream's producer before the primary is subscribed, so
        // requests are held until a source producer arrives.
        t.setProducer(pa);

        // drain with a non-null source subscribes the primary; a later drain(null) switches to the
        // fallback.
        sws.drain(primary);
    }

    static final class SwitchSubscriber<T> extends Subscriber<T> {

        private final Subscriber<? super T> downstream;

        final AtomicInteger wip;

        private final ProducerArbiter arbiter;

        private final Observable<? extends T> alternate;

        /**
         * Marks that a source has been subscribed for the current round, so a re-entrant drain
         * does not subscribe twice. onCompleted resets it to open the fallback round.
         */
        volatile boolean alternateSubscribed;

        private final SubscriptionGroup parentSubscription;

        /**
         * Stays true until the first onNext. Only after an item has arrived does completion end
         * the stream instead of switching.
         */
        private boolean empty = true;

        SwitchSubscriber(Subscriber<? super T> downstream,
                         SubscriptionGroup parentSubscription,
                         ProducerArbiter arbiter, Observable<? extends T> alternate) {
            this.downstream = downstream;
            this.parentSubscription = parentSubscription;
            this.arbiter = arbiter;

            this.alternate = alternate;
            wip = new AtomicInteger();
        }

        void drain(Observable<? extends T> next) {
            Observable<? extends T> source = next;

            // Only the call that raises wip from 0 runs the loop. A drain that arrives while the
            // loop runs just increments wip, and the loop goes round again until decrementAndGet
            // reaches 0.
            if (wip.getAndIncrement() == 0) {
                for (; ; ) {
                    if (downstream.isUnsubscribed()) {
                        return;
                    }

                    if (!alternateSubscribed) {
                        // A null source means the primary finished empty. A ForwardSubscriber is
                        // added to the group and subscribed to the fallback.
                        if (source == null) {
                            Subscriber<T> fo = new ForwardSubscriber<T>(downstream, arbiter);

                            parentSubscription.add(fo);

                            alternateSubscribed = true;
                            alternate.unsafeSubscribe(fo);
                        } else {
                            alternateSubscribed = true;
                            source.unsafeSubscribe(this);
                            source = null;
                        }
                    }

                    if (wip.decrementAndGet() == 0) {
                        break;
                    }
                }
            }
        }

        @Override
        public void onCompleted() {
            // With no item seen, completion of the primary triggers the switch as long as the
            // downstream is still subscribed. If the downstream has unsubscribed, nothing more is
            // sent.
            if (!empty) {
                downstream.onCompleted();
            } else
            if (!downstream.isUnsubscribed()) {
                alternateSubscribed = false;
                drain(null);
            }
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            empty = false;
            downstream.onNext(t);
            // Each delivered item is counted against the arbiter, so the request left for the
            // fallback excludes it.
            arbiter.produced(1L);
        }

        @Override
        public void setProducer(Producer producer) {
            arbiter.setProducer(producer);
        }
    }

    /**
     * Passes fallback signals straight to the downstream and keeps the arbiter's count and
     * producer in step.
     */
    static final class ForwardSubscriber<T> extends Subscriber<T> {

        private final Subscriber<? super T> downstream;

        private final ProducerArbiter arbiter;

        ForwardSubscriber(Subscriber<? super T> downstream,
                          ProducerArbiter arbiter) {
            this.downstream = downstream;
            this.arbiter = arbiter;
        }

        @Override
        public void onCompleted() {
            downstream.onCompleted();
        }

        @Override
        public void onError(Throwable e) {
            downstream.onError(e);
        }

        @Override
        public void onNext(T t) {
            downstream.onNext(t);
            arbiter.produced(1L);
        }

        @Override
        public void setProducer(Producer producer) {
            arbiter.setProducer(producer);
        }
    }
}
