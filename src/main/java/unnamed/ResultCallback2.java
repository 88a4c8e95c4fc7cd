/*
 * Single-method callback that hands an RxJava Disposable to the receiver.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface ResultCallback2 {
  void onResult(Disposable disposable);
}
