/*
 * Observable operator that passes on only the items its predicate accepts. In normal mode, onNext
 * tests each item and forwards the matches. When queue fusion is active, items are pulled through
 * poll instead, which skips rejected items until it finds a match or the queue is empty.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.functions.Predicate;
import io.reactivex.internal.observers.BasicFuseableObserver;

public final class ObservableFilter<T> extends AbstractObservableWithUpstream<T, T> {
   final Predicate<? super T> predicate;

   public ObservableFilter(ObservableSource<T> source, Predicate<? super T> predicate) {
      super(source);
      this.predicate = predicate;
   }

   @Override
   public void subscribeActual(Observer<? super T> observer) {
      this.source.subscribe(new ObservableFilter.FilterObserver<>(observer, this.predicate));
   }

   static final class FilterObserver<T> extends BasicFuseableObserver<T, T> {
      final Predicate<? super T> predicate;

      FilterObserver(Observer<? super T> actual, Predicate<? super T> predicate) {
         super(actual);
         this.predicate = predicate;
      }

      @Override
      public void onNext(T t) {
         boolean b;
         if (this.sourceMode == 0) {
            try {
               b = this.predicate.test(t);
            } catch (Throwable e) {
               // A throwing predicate ends the stream through fail, which disposes the upstream
               // and signals onError, instead of letting the exception escape onNext.
               this.fail(e);
               return;
            }

            if (b) {
               this.downstream.onNext(t);
            }
         } else {
            // In fused mode the value is read through poll, and this null only tells the
            // downstream that data is ready.
            this.downstream.onNext(null);
         }

      }

      @Override
      public T poll() throws Exception {
         Object value;
         do {
            value = this.qd.poll();
            if (value == null) {
               return null;
            }
         } while(!this.predicate.test((T)value));

         return (T)value;
      }

      @Override
      public int requestFusion(int mode) {
         // Refuses fusion when the request carries the boundary flag, so the predicate stays off
         // the consumer's thread; otherwise the upstream's answer is used and recorded as
         // sourceMode.
         return this.transitiveBoundaryFusion(mode);
      }
   }
}
