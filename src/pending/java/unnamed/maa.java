/*
 * Callable wrapper that runs its Runnable on the calling thread, recording that thread in d while
 * the run lasts.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class maa extends c0 implements Callable<Void> {


    private static final long serialVersionUID = 1811839108042568751L;

    public maa(Runnable target) {
        super(target);
    }

    @Override
    public Void call() throws Exception {
        d = Thread.currentThread();
        try {
            c.run();
        } finally {
            // Inside finally, so c0.f is stored and d is cleared even when run throws.
            lazySet(c0.f);
            d = null;
        }
        return null;
    }
}
