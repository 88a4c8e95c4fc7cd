package unnamed;

import io.reactivex.internal.observers.BlockingBaseObserver;

/**
 * Observer that keeps the first value, or an error if no value arrived, and then releases
 * the latch. The upstream is disposed once the first value is received.
 */
public final class ValueSubscriber<T> extends BlockingBaseObserver<T> {

  @Override
  public void onNext(T t) {
    // Only the first value is kept, and the upstream is disposed right after it; a null item is
    // not recorded as a value.
    if (value == null) {
      value = t;
      upstream.dispose();
      countDown();
    }
  }

  @Override
  public void onError(Throwable t) {

    // An error that arrives after a value does not replace that value.
    if (value == null) {
      error = t;
    }
    countDown();
  }
}
