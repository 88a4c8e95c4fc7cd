/*
 * Wraps an RxJava ObservableSource so that each subscriber gets a FilterObserver. The observer
 * forwards values while the predicate accepts them and completes at the first rejected one. The
 * done flag makes terminal signals one-shot: later values are dropped, later completions ignored
 * and later errors routed to RxJavaPlugins. Disposal from downstream passes straight to the
 * upstream Disposable.
 */
package unnamed;

import io.reactivex.functions.Predicate;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.plugins.RxJavaPlugins;

public final class ObservableFilter2<T> extends AbstractObservableWithUpstream<T, T> {
   final Predicate<? super T> predicate;

   public ObservableFilter2(ObservableSource<T> source, Predicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(new FilterObserver<>(observer, this.predicate));
   }

   static final class FilterObserver<T> implements Observer<T>, Disposable {
      /**
       * Set once in onSubscribe; dispose and isDisposed depend on it being set first.
       */
      Disposable upstream;
      boolean done;
      final Observer<? super T> downstream;
      final Predicate<? super T> predicate;

      FilterObserver(Observer<? super T> downstream, Predicate<? super T> predicate) {
         this.downstream = downstream;
         this.predicate = predicate;
      }

      @Override
      public void dispose() {
         this.upstream.dispose();
      }

      @Override
      public boolean isDisposed() {
         return this.upstream.isDisposed();
      }

      @Override
      public void onComplete() {
         if(!this.done) {
            this.done = true;
            this.downstream.onComplete();
         }
      }

      @Override
      public void onError(Throwable error) {
         if(this.done) {
            RxJavaPlugins.onError(error);
         } else {
            this.done = true;
            this.downstream.onError(error);
         }
      }

      @Override
      public void onNext(T value) {
         if(!this.done) {
            boolean passed;
            try {
               passed = this.predicate.test(value);
            } catch (Throwable error) {
               // Fatal errors such as VirtualMachineError are rethrown. Any other error cancels
               // upstream and goes downstream as onError, which also sets done.
               Exceptions.throwIfFatal(error);
               this.upstream.dispose();
               this.onError(error);
               return;
            }

            // The first value failing the predicate ends the stream.
            if(!passed) {
               this.done = true;
               // Upstream is cancelled before completing so that no further values arrive.
               this.upstream.dispose();
               this.downstream.onComplete();
            } else {
               this.downstream.onNext(value);
            }

         }
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // validate refuses a second subscription, disposing it and reporting the protocol error,
         // so upstream is assigned only once.
         if(DisposableHelper.validate(this.upstream, disposable)) {
            this.upstream = disposable;
            this.downstream.onSubscribe(this);
         }

      }
   }
}
