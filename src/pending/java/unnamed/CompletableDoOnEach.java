/*
 * Completable that wraps a source and runs side-effect callbacks around each signal: subscribe,
 * error, complete, terminate, after-terminate and dispose. subscribeActual hands the source,
 * through onResult, a DoOnEachObserver that wraps the downstream observer. That wrapper runs the
 * matching callbacks before forwarding each signal, and sends callback failures either into the
 * stream or to RxJavaPlugins.
 */
package unnamed;

import io.reactivex.functions.Action;

import io.reactivex.Completable;
import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;
import io.reactivex.exceptions.Exceptions;
import io.reactivex.internal.disposables.DisposableHelper;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.reactivex.plugins.RxJavaPlugins;

public final class CompletableDoOnEach extends Completable {

  final ResultCallback4 source;

  final ThrowingConsumer<? super Disposable> onSubscribeAction;
  final ThrowingConsumer<? super Throwable> onErrorAction;
  final Action onCompleteAction;
  final Action onTerminateAction;
  final Action onAfterTerminateAction;
  final Action onDisposeAction;

  public CompletableDoOnEach(
      ResultCallback4 source, ThrowingConsumer<? super Disposable> onSubscribeAction,
      ThrowingConsumer<? super Throwable> onErrorAction, Action onCompleteAction,
      Action onTerminateAction,
      Action onAfterTerminateAction,
      Action onDisposeAction) {
    this.source = source;
    this.onSubscribeAction = onSubscribeAction;
    this.onErrorAction = onErrorAction;
    this.onCompleteAction = onCompleteAction;
    this.onTerminateAction = onTerminateAction;
    this.onAfterTerminateAction = onAfterTerminateAction;
    this.onDisposeAction = onDisposeAction;
  }

  @Override
  protected void subscribeActual(SubscriptionCallbacks observer) {
    source.onResult(new DoOnEachObserver(observer));
  }

  final class DoOnEachObserver implements SubscriptionCallbacks, Disposable {
    final SubscriptionCallbacks downstream;

    Disposable upstream;

    DoOnEachObserver(SubscriptionCallbacks actual) {
      this.downstream = actual;
    }

    @Override
    public void onSubscribe(Disposable d) {
      // If the subscribe callback throws, the upstream is disposed and marked DISPOSED. The
      // downstream then gets its subscription and the error through EmptyDisposable.error, so the
      // later onError and onComplete checks can tell it has already ended.
      try {
        onSubscribeAction.accept(d);
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);
        d.dispose();
        this.upstream = DisposableHelper.DISPOSED;
        EmptyDisposable.error(ex, downstream);
        return;
      }

      // validate rejects a second onSubscribe when upstream is already set, so the downstream sees
      // only one subscription.
      if (DisposableHelper.validate(this.upstream, d)) {
        this.upstream = d;

        downstream.onSubscribe(this);
      }
    }

    @Override
    public void onError(Throwable e) {
      // This error arrives after a failed subscribe callback already ended the downstream, so it
      // goes to the global handler instead.
      if (upstream == DisposableHelper.DISPOSED) {
        RxJavaPlugins.onError(e);
        return;
      }

      // If either callback throws, the original error and the callback failure are joined in a
      // CompositeException so neither is lost. The terminate callback is skipped when the error
      // callback throws.
      try {
        onErrorAction.accept(e);
        onTerminateAction.run();
      } catch (Throwable ex) {
        Exceptions.throwIfFatal(ex);

        e = new CompositeException(e, ex);
      }

      downstream.onError(e);

      runAfterTerminate();
    }

    @Override
    public void onComplete() {
      if (upstream == DisposableHelper.DISPOSED) {
        return;
      }

      // A throwing complete or terminate callback turns completion into an error downstream, and
      // the after-terminate callback is then not run.
      try {
        onCompleteAction.run();
        onTerminateAction.run();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        downstream.onError(e);
        return;
      }

      downstream.onComplete();

      runAfterTerminate();
    }

    /**
     * Runs only after the downstream was signalled, so a failure here can no longer reach it and
     * goes to RxJavaPlugins.
     */
    void runAfterTerminate() {
      try {
        onAfterTerminateAction.run();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        RxJavaPlugins.onError(e);
      }
    }

    @Override
    public void dispose() {
      try {
        onDisposeAction.run();
      } catch (Throwable e) {
        Exceptions.throwIfFatal(e);
        RxJavaPlugins.onError(e);
      }
      // upstream is disposed even when the dispose callback throws, because that failure is caught
      // above.
      upstream.dispose();
    }

    @Override
    public boolean isDisposed() {
      return upstream.isDisposed();
    }
  }
}
