/*
 * RxJava Single that emits how many items its source sent before completing. subscribeActual
 * passes the source a CountObserver that wraps the downstream observer. CountObserver adds one per
 * onNext, then emits the total through onSuccess on completion or forwards the error.
 * fuseToFlowable instead returns a CountFlowable over the same source.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.Observer;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.fuseable.FuseToFlowable;
import io.reactivex.plugins.RxJavaPlugins;

public final class LongCountObservable<T> extends io.reactivex.Single<Long> implements FuseToFlowable<Long> {
   final SingleSource<T> source;

   public LongCountObservable(SingleSource<T> source) {
      this.source = source;
   }

   @Override
   public Flowable<Long> fuseToFlowable() {
      return RxJavaPlugins.onAssembly(new CountFlowable<>(this.source));
   }

   @Override
   public void subscribeActual(SingleObserver<? super Long> s) {
      this.source.subscribe(new LongCountObservable.CountObserver(s));
   }

   static final class CountObserver implements Observer<Object>, Disposable {
      final SingleObserver<? super Long> downstream;
      long count;
      Disposable upstream;

      CountObserver(SingleObserver<? super Long> downstream) {
         this.downstream = downstream;
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
         this.upstream = DisposableHelper.DISPOSED;
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void onSubscribe(Disposable d) {
         // validate rejects a second onSubscribe once upstream is set. Only the first subscription
         // is kept, and the downstream receives this observer, so its dispose calls go through
         // dispose above.
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }
      }

      @Override
      public void onNext(Object t) {
         // count starts at 0: three onNext calls followed by onComplete emit 3, and a source that
         // completes with no items emits 0.
         ++this.count;
      }

      @Override
      public void onError(Throwable t) {
         // Both terminal paths mark upstream disposed before signalling downstream, so isDisposed
         // reports true afterwards.
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onError(t);
      }

      @Override
      public void onComplete() {
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onSuccess(this.count);
      }
   }
}
