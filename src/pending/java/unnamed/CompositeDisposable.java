/*
 * Collects Disposables so they can be disposed together. Each method first reads the volatile
 * disposed flag without locking, then checks it again inside synchronized(this) before touching
 * the set. Once disposed, the container drops its set, reports size 0 and contains false, and
 * disposes any later add argument at once. dispose detaches the set under the lock and disposes
 * its members outside it, gathering any errors.
 */
package unnamed;

import io.reactivex.disposables.Disposable;
import io.reactivex.exceptions.CompositeException;

import io.reactivex.exceptions.Exceptions;
import java.util.ArrayList;
import java.util.List;

public final class CompositeDisposable implements Disposable, DisposableContainer {
    /**
     * Created lazily on the first add and set to null on dispose; it is read and written only
     * while holding this object's monitor.
     */
    DisposableSet<Disposable> disposables;

    /**
     * Volatile so the unlocked fast-path checks see a dispose made on another thread; the flag
     * only ever goes from false to true.
     */
    volatile boolean disposed;

    public CompositeDisposable() {
    }

    @Override
    public boolean contains(Disposable disposable) {
        RxObjects.requireNonNull(disposable, "disposables is null");
        if (disposed) {
            return false;
        }

        synchronized (this) {
            if (disposed) {
                return false;
            }

            DisposableSet<Disposable> d = disposables;
            return d != null && d.contains(disposable);
        }
    }

    @Override
    public boolean add(Disposable disposable) {
        RxObjects.requireNonNull(disposable, "disposable is null");
        if (!disposed) {
            synchronized (this) {
                // Checks again under the lock, because dispose may have run between the unlocked
                // check and acquiring the monitor.
                if (!disposed) {
                    DisposableSet<Disposable> set = disposables;
                    if (set == null) {
                        set = new DisposableSet<Disposable>();
                        disposables = set;
                    }
                    set.add(disposable);
                    return true;
                }
            }
        }
        // Reached only when the container is already disposed, so the argument is disposed
        // immediately and false tells the caller it was not kept.
        disposable.dispose();
        return false;
    }

    @Override
    public boolean remove(Disposable disposable) {
        // Only a held disposable is taken out of the set and disposed.
        RxObjects.requireNonNull(disposable, "disposable is null");
        if (disposed) {
            return false;
        }
        synchronized (this) {
            if (disposed) {
                return false;
            }
            DisposableSet<Disposable> set = disposables;
            if (set == null || !set.contains(disposable)) {
                return false;
            }
            set.remove(disposable);
        }
        // Disposes outside the lock, so the disposable's own dispose code does not run while
        // holding this monitor.
        disposable.dispose();
        return true;
    }

    @SuppressWarnings("unchecked")
    void disposeAll(DisposableSet<Disposable> disposableSet) {
        if (disposableSet == null) {
            return;
        }
        List<Throwable> errors = null;
        Object[] array = disposableSet.toArray();
        for (Object o : array) {
            if (o instanceof Disposable) {
                try {
                    ((Disposable) o).dispose();
                } catch (Throwable ex) {
                    // Fatal errors are rethrown at once; others are collected so the remaining
                    // disposables are still disposed.
                    Exceptions.throwIfFatal(ex);
                    if (errors == null) {
                        errors = new ArrayList<Throwable>();
                    }
                    errors.add(ex);
                }
            }
        }
        if (errors != null) {
            // A single failure is rethrown through ExceptionUtils.wrap, and two or more are
            // combined into one CompositeException.
            if (errors.size() == 1) {
                throw ExceptionUtils.wrap(errors.get(0));
            }
            throw new CompositeException(errors);
        }
    }

    @Override
    public void dispose() {
        if (disposed) {
            return;
        }
        DisposableSet<Disposable> set;
        synchronized (this) {
            if (disposed) {
                return;
            }
            // Marking the container disposed and detaching the set under the lock makes a
            // concurrent add see disposed and dispose its own argument instead of joining a set
            // that is about to be cleared.
            disposed = true;
            set = disposables;
            disposables = null;
        }

        disposeAll(set);
    }

    /**
     * Returns the number of currently held Disposables.
     *
     * @return the number of currently held Disposables
     */
    public int size() {
        if (disposed) {
            return 0;
        }

        synchronized (this) {
            if (disposed) {
                return 0;
            }

            DisposableSet<Disposable> d = disposables;
            return d != null ? d.size() : 0;
        }
    }

    @Override
    public boolean isDisposed() {
        return disposed;
    }
}
