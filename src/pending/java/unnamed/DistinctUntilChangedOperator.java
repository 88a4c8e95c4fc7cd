/*
 * Flowable operator that drops each item whose key, from keySelector, the comparer judges equal to
 * the key of the item just before it. subscribeActual picks one of two subscriber wrappers,
 * depending on whether the downstream is conditional. Items reach a wrapper either pushed through
 * onNext and tryOnNext, or pulled through poll once the downstream has fused with the upstream
 * queue. On both paths the stored key is replaced even when the item is dropped, so each item is
 * compared with its immediate predecessor.
 */
package unnamed;

import io.reactivex.functions.BiPredicate;
import io.reactivex.functions.Function;
import io.reactivex.internal.fuseable.ConditionalSubscriber;
import io.reactivex.internal.subscribers.BasicFuseableConditionalSubscriber;
import org.reactivestreams.Subscriber;

public final class DistinctUntilChangedOperator<T, K> extends AbstractFlowableWithUpstream<T, T> {
   /**
    * Receives the previous key and then the current key; returning true drops the current item.
    */
   final BiPredicate<? super K, ? super K> comparer;
   final Function<? super T, K> keySelector;

   public DistinctUntilChangedOperator(StreamSource<T> source, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
      super(source);
      this.keySelector = keySelector;
      this.comparer = comparer;
   }

   /**
    * Uses the conditional wrapper when the downstream can accept or reject items itself, so its
    * verdicts pass straight through. Each subscription gets its own wrapper and therefore its own
    * lastKey.
    */
   @Override
   protected void subscribeActual(Subscriber<? super T> subscriber) {
      if (subscriber instanceof ConditionalSubscriber) {
         this.source.subscribe(
            new DistinctUntilChangedOperator.ConditionalDistinctSubscriber<>(
               (ConditionalSubscriber<? super T>)subscriber, this.keySelector, this.comparer
            )
         );
      } else {
         this.source.subscribe(new DistinctUntilChangedOperator.DistinctSubscriber<>(subscriber, this.keySelector, this.comparer));
      }
   }

   static final class ConditionalDistinctSubscriber<T, K> extends BasicFuseableConditionalSubscriber<T, T> {
      final BiPredicate<? super K, ? super K> comparer;
      /**
       * Kept apart from lastKey so that a null key from keySelector still counts as seen; the
       * first item always passes.
       */
      boolean hasLastKey;
      K lastKey;
      final Function<? super T, K> keySelector;

      ConditionalDistinctSubscriber(ConditionalSubscriber<? super T> downstream, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
         super(downstream);
         this.keySelector = keySelector;
         this.comparer = comparer;
      }

      @Override
      public boolean tryOnNext(T item) {
         // Once the wrapper has terminated, every later item is rejected.
         if (this.done) {
            return false;
         } else if (this.sourceMode != 0) {
            return this.downstream.tryOnNext(item);
         } else {
            try {
               K key = this.keySelector.apply(item);
               if (this.hasLastKey) {
                  boolean same = this.comparer.test(this.lastKey, key);
                  // Updated even for a dropped item. Example: keys 1,1,2,2,1 emit the first 1, the
                  // first 2 and the final 1.
                  this.lastKey = key;
                  if (same) {
                     return false;
                  }
               } else {
                  this.hasLastKey = true;
                  this.lastKey = key;
               }
            } catch (Throwable error) {
               this.fail(error);
               return true;
            }

            this.downstream.onNext(item);
            return true;
         }
      }

      @Override
      public void onNext(T item) {
         // A dropped item was already counted against downstream demand, so one more item is
         // requested from upstream to make up for it.
         if (!this.tryOnNext(item)) {
            this.upstream.request(1L);
         }
      }

      /**
       * Pulls from the fused queue until an item passes the key check or the queue returns null.
       * Exceptions from keySelector or comparer propagate to the caller.
       */
      @Override
      public T poll() throws Exception {
         while (true) {
            T item = this.qs.poll();
            if (item == null) {
               return null;
            }

            K key = this.keySelector.apply(item);
            if (!this.hasLastKey) {
               this.hasLastKey = true;
               this.lastKey = key;
               return item;
            }

            if (!this.comparer.test(this.lastKey, key)) {
               this.lastKey = key;
               return item;
            }

            this.lastKey = key;
            // In synchronous fused mode (sourceMode 1) the queue is drained without requests, so
            // only the other modes request a replacement for a dropped item.
            if (this.sourceMode != 1) {
               this.upstream.request(1L);
            }
         }
      }

      @Override
      public int requestFusion(int mode) {
         // transitiveBoundaryFusion refuses fusion requests that carry the boundary flag, so
         // keySelector and comparer, which run inside poll, are not moved across a thread
         // boundary.
         return this.transitiveBoundaryFusion(mode);
      }
   }

   /**
    * Same filtering for a plain downstream. Implementing ConditionalSubscriber exposes tryOnNext to
    * conditional upstreams.
    */
   static final class DistinctSubscriber<T, K> extends BasicFuseableSubscriber<T, T> implements ConditionalSubscriber<T> {
      final BiPredicate<? super K, ? super K> comparer;
      boolean hasLastKey;
      K lastKey;
      final Function<? super T, K> keySelector;

      DistinctSubscriber(Subscriber<? super T> downstream, Function<? super T, K> keySelector, BiPredicate<? super K, ? super K> comparer) {
         super(downstream);
         this.keySelector = keySelector;
         this.comparer = comparer;
      }

      @Override
      public boolean tryOnNext(T item) {
         if (this.done) {
            return false;
         } else if (this.sourceMode != 0) {
            this.downstream.onNext(item);
            return true;
         } else {
            try {
               K key = this.keySelector.apply(item);
               if (this.hasLastKey) {
                  boolean same = this.comparer.test(this.lastKey, key);
                  this.lastKey = key;
                  if (same) {
                     return false;
                  }
               } else {
                  this.hasLastKey = true;
                  this.lastKey = key;
               }
            } catch (Throwable error) {
               this.fail(error);
               return true;
            }

            this.downstream.onNext(item);
            return true;
         }
      }

      @Override
      public void onNext(T item) {
         if (!this.tryOnNext(item)) {
            this.upstream.request(1L);
         }
      }

      @Override
      public T poll() throws Exception {
         while (true) {
            T item = this.qs.poll();
            if (item == null) {
               return null;
            }

            K key = this.keySelector.apply(item);
            if (!this.hasLastKey) {
               this.hasLastKey = true;
               this.lastKey = key;
               return item;
            }

            if (!this.comparer.test(this.lastKey, key)) {
               this.lastKey = key;
               return item;
            }

            this.lastKey = key;
            if (this.sourceMode != 1) {
               this.upstream.request(1L);
            }
         }
      }

      @Override
      public int requestFusion(int mode) {
         return this.transitiveBoundaryFusion(mode);
      }
   }
}
