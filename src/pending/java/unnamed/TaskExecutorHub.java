/*
 * Process-wide executor hub. A lazily created singleton forwards main-thread tasks, background
 * tasks and the main-thread check to a delegate that starts as a DefaultThreadExecutor. The two
 * static Executor wrappers look up the singleton for every task, so each task goes to whatever
 * delegate the hub holds at that moment.
 */
package unnamed;

import java.util.concurrent.Executor;

public class TaskExecutorHub extends ThreadExecutor {
  private static volatile TaskExecutorHub instance;

  private static final Executor mainThreadExecutor = runnable -> TaskExecutorHub.postTask(runnable);

  private static final Executor backgroundExecutor =
          runnable -> TaskExecutorHub.postBackgroundTask(runnable);

  private final ThreadExecutor defaultExecutor;

  private ThreadExecutor delegate;

  public static Executor getBackgroundExecutor() {
    return backgroundExecutor;
  }

  /**
   * Double-checked locking: the volatile field lets the fast path skip the lock once any thread
   * has published the hub, and the second null check inside the lock stops two threads from both
   * creating one.
   */
  public static TaskExecutorHub getInstance() {
    if (instance != null) {
      return instance;
    }

    synchronized (TaskExecutorHub.class) {
      if (instance == null) {
        instance = new TaskExecutorHub();
      }
    }

    return instance;
  }

  private TaskExecutorHub() {
    defaultExecutor = new DefaultThreadExecutor();
    // delegate is not final, unlike defaultExecutor, so the forwarding methods read its current
    // value on each call.
    delegate = defaultExecutor;
  }

  private static void postTask(Runnable runnable) {
    getInstance().executeOnMainThread(runnable);
  }

  private static void postBackgroundTask(Runnable runnable) {
    getInstance().executeOnBackground(runnable);
  }

  @Override
  public void executeOnBackground(Runnable runnable) {
    delegate.executeOnBackground(runnable);
  }

  @Override
  public boolean isMainThread() {
    return delegate.isMainThread();
  }

  @Override
  public void executeOnMainThread(Runnable runnable) {
    delegate.executeOnMainThread(runnable);
  }
}
