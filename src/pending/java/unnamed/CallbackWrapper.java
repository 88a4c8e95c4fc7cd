/*
 * Stores a single-subscriber callback only after passing it through
 * RxJavaPluginsHooks.applySingleStart, so subclasses hold the hooked result.
 */
package unnamed;

import rx.functions.Action1;

import rx.SingleSubscriber;

public class CallbackWrapper<T> {
   final Callback<T> callback;

   protected CallbackWrapper(Callback<T> callback) {
      this.callback = RxJavaPluginsHooks.applySingleStart(callback);
   }

   public interface Callback<T> extends Action1<SingleSubscriber<? super T>> {
   }
}
