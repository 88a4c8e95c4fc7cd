/*
 * Counts the activities that are currently started across the application. When that count rises
 * from zero while the session is logged in, it enqueues a one-time work request for
 * ListenSSENotificationWorker. The work is unique by name with the KEEP policy, so unfinished work
 * already queued under that name is left in place instead of being duplicated. Retries back off
 * linearly from 30 seconds. Only the start and stop callbacks change the counter; the other
 * callbacks just check their arguments.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import androidx.work.BackoffPolicy;
import androidx.work.ExistingWorkPolicy;
import androidx.work.OneTimeWorkRequest;
import androidx.work.WorkManager;
import com.elbelia.forum.worker.ListenSSENotificationWorker;

import java.util.concurrent.TimeUnit;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;
import kotlin.jvm.internal.Intrinsics;

public final class ListenSSENotificationScheduler implements Application.ActivityLifecycleCallbacks {
    @NotNull
    private final Context context;
    @NotNull
    private final SessionService sessionService;
    /**
     * Number of activities between onActivityStarted and onActivityStopped; zero means none is
     * started.
     */
    private int startedActivities;

    private final void scheduleListenSSENotification() {
        OneTimeWorkRequest workRequest = new OneTimeWorkRequest.Builder(ListenSSENotificationWorker.class).setBackoffCriteria(BackoffPolicy.LINEAR, 30L, TimeUnit.SECONDS).build();
        // With KEEP, the new request is dropped if unfinished work named ListenSSENotification
        // already exists.
        WorkManager.getInstance(this.context).enqueueUniqueWork("ListenSSENotification", ExistingWorkPolicy.KEEP, workRequest);
    }

    public void onActivityCreated(@NotNull Activity activity, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityDestroyed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityPaused(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivityResumed(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
    }

    public void onActivitySaveInstanceState(@NotNull Activity activity, @NotNull Bundle outState) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        Intrinsics.checkNotNullParameter(outState, "outState");
    }

    public void onActivityStarted(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The check runs before the increment, so only the first start schedules work. For
        // example, starting A (0 to 1) schedules, but starting B while A is still started (1 to 2)
        // does not.
        if (this.startedActivities == 0 && this.sessionService.isLoggedIn()) {
            this.scheduleListenSSENotification();
        }

        ++this.startedActivities;
    }

    public void onActivityStopped(@NotNull Activity activity) {
        Intrinsics.checkNotNullParameter(activity, "activity");
        // The counter is not clamped, so it stays correct only while every stop is paired with an
        // earlier start.
        --this.startedActivities;
    }

    public ListenSSENotificationScheduler(@NotNull Context context, @NotNull SessionService sessionService) {
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(sessionService, "sessionService");

        this.context = context;
        this.sessionService = sessionService;
    }
}
