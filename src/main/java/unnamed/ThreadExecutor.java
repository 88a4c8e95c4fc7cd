package unnamed;

/**
 * Runs work on the main thread or in the background.
 */
public abstract class ThreadExecutor {

    /**
     * Use this to move some operation in main thread.
     *
     * @param runnable runnable that will be executed in main thread.
     **/
    public abstract void executeOnMainThread(Runnable runnable);

    /**
     * Use this to move some operation outside main thread (background)
     * @param runnable runnable that will be executed in background thread.
     **/
    public abstract void executeOnBackground(Runnable runnable);

    /**
     * Use this to determine if current thread is main thread or not
     * @return true if the current thread is main, false otherwise.
     **/
    public abstract boolean isMainThread();
}
