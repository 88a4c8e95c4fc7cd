/*
 * Reactive operator that gathers every item of its source into one collection and delivers it as a
 * single success value. Each subscription asks the buffer supplier for a fresh collection, then
 * subscribes an inner subscriber that adds items on onNext and hands the whole collection
 * downstream on onComplete. Errors discard the collection and are forwarded. Disposal is passed
 * straight to the upstream.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;
import java.util.Collection;
import java.util.concurrent.Callable;

public final class CollectionBufferFlowable<T, U extends Collection<? super T>> extends io.reactivex.Flowable<U> implements FusableSource<U> {
    /**
     * Called once per subscription, so subscribers never share a collection.
     */
    final Callable<U> bufferSupplier;
    final SingleSource<T> source;

    static final class CollectionBufferSubscriber<T, U extends Collection<? super T>> implements Observer<T>, Disposable {
        U collection;
        final SingleObserver<? super U> downstream;
        Disposable upstream;

        @Override
        public void dispose() {
            this.upstream.dispose();
        }

        @Override
        public boolean isDisposed() {
            return this.upstream.isDisposed();
        }

        CollectionBufferSubscriber(SingleObserver<? super U> singleObserver, U collection) {
            this.downstream = singleObserver;
            this.collection = collection;
        }

        @Override
        public void onNext(T t) {
            this.collection.add(t);
        }

        @Override
        public void onSubscribe(Disposable disposable) {
            // A second upstream is rejected and disposed by validate, so downstream is told of
            // this subscriber only once.
            if (DisposableHelper.validate(this.upstream, disposable)) {
                this.upstream = disposable;
                this.downstream.onSubscribe(this);
            }
        }

        @Override
        public void onError(Throwable th) {
            // Dropping the collection lets it be collected; no partial result reaches downstream.
            this.collection = null;
            this.downstream.onError(th);
        }

        @Override
        public void onComplete() {
            U collection = this.collection;
            // Cleared before emitting so this subscriber no longer holds the finished collection.
            this.collection = null;
            this.downstream.onSuccess(collection);
        }
    }

    public CollectionBufferFlowable(SingleSource<T> singleSource, int capacityHint) {
        this.source = singleSource;
        this.bufferSupplier = CollectionSuppliers.createArrayList(capacityHint);
    }

    public CollectionBufferFlowable(SingleSource<T> singleSource, Callable<U> callable) {
        this.source = singleSource;
        this.bufferSupplier = callable;
    }

    @Override
    public void subscribeActual(SingleObserver<? super U> singleObserver) {
        U collection;
        try {
            collection = RxObjects.requireNonNull(this.bufferSupplier.call(), "The collectionSupplier returned a null collection. Null values are generally not allowed in 2.x operators and sources.");
        } catch (Throwable th) {
            // Fatal errors are rethrown; a null collection or any other failure reaches the
            // observer through EmptyDisposable.error, and the source is never subscribed.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, singleObserver);
            return;
        }
        this.source.subscribe(new CollectionBufferSubscriber<>(singleObserver, collection));
    }

    @Override
    public Flowable<U> toSingle() {
        // Wraps the same source and supplier in a new operator, passed through the RxJavaPlugins
        // assembly hooks.
        return RxJavaPlugins.onAssembly(new BufferedCollectionSource<>(this.source, this.bufferSupplier));
    }
}
