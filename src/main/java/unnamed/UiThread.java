package unnamed;

import javax.inject.Inject;
import javax.inject.Singleton;

import io.reactivex.Scheduler;

/**
 * The post-execution thread: the Android main thread, as an RxJava 2 scheduler (StateHolder) and
 * as an RxJava 1 scheduler (PostExecutionThread). ApplicationModule binds it under both.
 */
@Singleton
public final class UiThread implements StateHolder, PostExecutionThread {

    @Inject
    public UiThread() {
    }

    @Override
    public Scheduler getState() {
        return io.reactivex.android.schedulers.AndroidSchedulers.mainThread();
    }

    @Override
    public rx.Scheduler getScheduler() {
        return rx.android.schedulers.AndroidSchedulers.mainThread();
    }
}
