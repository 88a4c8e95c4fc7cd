/*
 * Adapts a single-value source to a Maybe. Each subscription wraps the Maybe observer in a relay
 * that forwards the subscription, the one value or the error, and that also serves as the
 * Disposable the downstream holds. Because a single source has no empty completion, the resulting
 * Maybe always ends with a value or an error.
 */
package unnamed;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.SingleObserver;
import io.reactivex.SingleSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;

public final class SingleObservable<T> extends Maybe<T> {
   final SingleSource<T> source;

   public SingleObservable(SingleSource<T> source) {
      this.source = source;
   }

   @Override
   protected void subscribeActual(MaybeObserver<? super T> observer) {
      this.source.subscribe(new SingleObservable.SingleToObservableObserver<>(observer));
   }

   static final class SingleToObservableObserver<T> implements SingleObserver<T>, Disposable {
      Disposable upstream;
      final MaybeObserver<? super T> downstream;

      SingleToObservableObserver(MaybeObserver<? super T> source) {
         this.downstream = source;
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
      public void onError(Throwable e) {
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onError(e);
      }

      @Override
      public void onSubscribe(Disposable d) {
         // validate refuses a second upstream when one is already set, so the downstream is told
         // of the subscription only once.
         if (DisposableHelper.validate(this.upstream, d)) {
            this.upstream = d;
            this.downstream.onSubscribe(this);
         }

      }

      @Override
      public void onSuccess(T t) {
         // Marking the upstream as disposed after the terminal event makes isDisposed report true
         // from then on.
         this.upstream = DisposableHelper.DISPOSED;
         this.downstream.onSuccess(t);
      }
   }
}
