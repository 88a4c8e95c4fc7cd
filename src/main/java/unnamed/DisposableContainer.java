/*
 * Declares three yes-or-no checks on an RxJava Disposable, each answered by the implementing
 * class.
 */
package unnamed;

import io.reactivex.disposables.Disposable;

public interface DisposableContainer {

    boolean accepts(Disposable resource);

    boolean rejects(Disposable resource);

    boolean allows(Disposable resource);
}
