/*
 * A Single that subscribes to its source on a scheduler. subscribeActual hands the downstream a
 * SubscribeOnObserver and then schedules it. When the scheduled run executes, it subscribes the
 * source with that same observer, which forwards success or error downstream. dispose cancels both
 * the upstream subscription and the scheduled task.
 */
package unnamed;

import io.reactivex.Scheduler;
import io.reactivex.Single;
import io.reactivex.SingleObserver;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.DisposableHelper;
import java.util.concurrent.atomic.AtomicReference;

public final class SingleSubscribeOn<T> extends Single<T> {
   final Subscribable<? extends T> source;
   final Scheduler scheduler;

   public SingleSubscribeOn(Subscribable<? extends T> source, Scheduler scheduler) {
      this.source = source;
      this.scheduler = scheduler;
   }

   @Override
   protected void subscribeActual(SingleObserver<? super T> observer) {
      SubscribeOnObserver parent = new SubscribeOnObserver<>(observer, this.source);
      // onSubscribe is called before scheduling, so the downstream can dispose before the task
      // runs; dispose also reaches the task through task.
      observer.onSubscribe(parent);
      Disposable disposable = this.scheduler.schedule(parent);
      // Stores the scheduled work in task so that dispose can cancel it.
      parent.task.replace(disposable);
   }

   /**
    * Extends AtomicReference so the object itself holds the upstream Disposable, while task holds
    * the scheduled work.
    */
   static final class SubscribeOnObserver<T> extends AtomicReference<Disposable> implements SingleObserver<T>, Disposable, Runnable {
      private static final long serialVersionUID = 7000911171163930287L;
      final SingleObserver<? super T> downstream;
      final DisposableSlot task;
      final Subscribable<? extends T> source;

      SubscribeOnObserver(SingleObserver<? super T> downstream, Subscribable<? extends T> source) {
         this.downstream = downstream;
         this.source = source;
         this.task = new DisposableSlot();
      }

      @Override
      public void dispose() {
         DisposableHelper.dispose(this);
         this.task.dispose();
      }

      @Override
      public boolean isDisposed() {
         // Depends only on the upstream reference, which dispose sets to DisposableHelper's
         // disposed marker.
         return DisposableHelper.isDisposed((Disposable)this.get());
      }

      @Override
      public void onError(Throwable e) {
         this.downstream.onError(e);
      }

      @Override
      public void onSubscribe(Disposable disposable) {
         // setOnce keeps only the first upstream Disposable; if one is already set,
         // DisposableHelper disposes the new one and reports the violation.
         DisposableHelper.setOnce(this, disposable);
      }

      @Override
      public void onSuccess(T value) {
         this.downstream.onSuccess(value);
      }

      @Override
      public void run() {
         // Runs on the scheduler's worker, so the source is subscribed on that thread.
         this.source.subscribe(this);
      }
   }
}
