/*
 * Relays the items and errors of a wrapped source to an observer. When the source completes, it
 * subscribes to a fallback, whose single success value arrives as one item followed by completion.
 * One SwitchIfEmptyObserver serves both stages, holding the current upstream Disposable as its own
 * AtomicReference value. Every completion of the source starts the fallback, since no count of
 * relayed items is kept.
 */
package unnamed;

import io.reactivex.Flowable;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class ObservableSwitchIfEmpty2<T> extends MappedSource<T, T> {
   final Subscribable<? extends T> fallback;

   public ObservableSwitchIfEmpty2(Flowable<T> source, Subscribable<? extends T> fallback) {
      super(source);
      this.fallback = fallback;
   }

   protected void subscribeActual(Observer<? super T> o) {
      this.source.subscribe(new ObservableSwitchIfEmpty2.SwitchIfEmptyObserver<>(o, this.fallback));
   }

   static final class SwitchIfEmptyObserver<T> extends AtomicReference<Disposable> implements Observer<T>, SingleObserver<T>, Disposable {
      private static final long serialVersionUID = -1953724749712440952L;
      final Observer<? super T> downstream;
      Subscribable<? extends T> fallback;
      boolean fallbackStarted;

      SwitchIfEmptyObserver(Observer<? super T> actual, Subscribable<? extends T> fallback) {
         this.downstream = actual;
         this.fallback = fallback;
      }

      public void dispose() {
         DisposableHelper.dispose(this);
      }

      public boolean isDisposed() {
         return DisposableHelper.isDisposed(this.get());
      }

      public void onComplete() {
         this.fallbackStarted = true;
         // Clears the finished source's Disposable without disposing it, so setOnce can accept the
         // fallback's. The fallback reference is dropped before subscribing.
         DisposableHelper.replace(this, (Disposable)null);
         Subscribable<? extends T> f = this.fallback;
         this.fallback = null;
         f.subscribe(this);
      }

      public void onError(Throwable e) {
         this.downstream.onError(e);
      }

      public void onNext(T t) {
         this.downstream.onNext(t);
      }

      public void onSubscribe(Disposable d) {
         // fallbackStarted stops the downstream from getting a second onSubscribe when the
         // fallback subscribes.
         if (DisposableHelper.setOnce(this, d) && !this.fallbackStarted) {
            this.downstream.onSubscribe(this);
         }

      }

      public void onSuccess(T value) {
         this.downstream.onNext(value);
         this.downstream.onComplete();
      }
   }
}
