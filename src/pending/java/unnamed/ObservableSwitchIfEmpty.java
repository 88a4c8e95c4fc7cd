/*
 * RxJava operator that relays the source's items and, if the source completes without emitting
 * any, subscribes the same observer to a fallback source instead. One observer serves both
 * sources. A SequentialDisposable gives downstream a single disposable whose target is replaced by
 * the fallback's subscription when the switch happens.
 */
package unnamed;

import io.reactivex.ObservableSource;
import io.reactivex.disposables.Disposable;
import io.reactivex.internal.disposables.SequentialDisposable;

public final class ObservableSwitchIfEmpty<T> extends MappedSource<T, T> {
  final ObservableSource<? extends T> other;

  public ObservableSwitchIfEmpty(ObservableSource<T> source, ObservableSource<? extends T> other) {
    super(source);
    this.other = other;
  }

  @Override
  public void subscribeActual(Observer<? super T> t) {
    SwitchIfEmptyObserver<T> parent = new SwitchIfEmptyObserver<>(t, this.other);
    // Downstream receives the arbiter before upstream is subscribed, so disposing it cancels
    // whichever source is current.
    t.onSubscribe(parent.arbiter);
    this.upstream.subscribe(parent);
  }

  static final class SwitchIfEmptyObserver<T> implements Observer<T> {
    final Observer<? super T> downstream;
    final ObservableSource<? extends T> other;
    final SequentialDisposable arbiter;
    boolean empty;

    SwitchIfEmptyObserver(Observer<? super T> actual, ObservableSource<? extends T> other) {
      this.downstream = actual;
      this.other = other;
      this.empty = true;
      this.arbiter = new SequentialDisposable();
    }

    @Override
    public void onSubscribe(Disposable d) {
      this.arbiter.replace(d);
    }

    @Override
    public void onNext(T t) {
      if (this.empty) {
        this.empty = false;
      }

      this.downstream.onNext(t);
    }

    @Override
    public void onError(Throwable t) {
      this.downstream.onError(t);
    }

    @Override
    public void onComplete() {
      // Nothing was emitted: continue with the fallback source.
      if (this.empty) {
        // Cleared before subscribing so that the fallback's completion goes straight to
        // downstream, even when the fallback is empty too.
        this.empty = false;
        this.other.subscribe(this);
      } else {
        this.downstream.onComplete();
      }

    }
  }
}
