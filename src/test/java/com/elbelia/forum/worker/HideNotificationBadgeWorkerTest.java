/*
 * Opens MainActivity on the notifications tab for a newly signed-up, signed-in member and sets the
 * stored new-notification flag to true. It then pauses, stops and destroys the activity. The test
 * waits for the first run tagged with HideNotificationBadgeWorker's class name to finish, checks
 * that it succeeded, and waits until the flag's flow first emits false.
 */
package com.elbelia.forum.worker;

import static org.junit.Assert.assertEquals;

import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.MainActivity;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.flow.FlowKt;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import unnamed.AppTestSupport;
import unnamed.SettingsStore;

/** Leaving the notifications tab hides the badge: the list queues the worker that clears the new-notification flag. */
public class HideNotificationBadgeWorkerTest extends ForumAppTest {

    @Test
    public void leavingTheNotificationsClearsTheBadgeFlag() throws Exception {
        AppTestSupport.signUp(server, "bob_2", "other-pass", "bob@example.com");
        AppTestSupport.signIn(server, "bob_2", "other-pass");
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class,
                MainActivity.createNotificationsIntent(app())).setup();
        SettingsStore store = core().settingsStore();
        // runBlocking lets Java call the suspending setter, passing its continuation c. Setting
        // the flag to true gives the final check a change from true to false to observe.
        BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE, (scope, c) -> store.setHasNewNotification(true, c));

        // Leaving the screen is the step that queues the worker.
        main.pause().stop().destroy();
        androidx.work.WorkManager work = androidx.work.WorkManager.getInstance(app());
        waitFor(() -> {
            try {
                java.util.List<androidx.work.WorkInfo> runs =
                        work.getWorkInfosByTag(HideNotificationBadgeWorker.class.getName()).get();
                // Only the first tagged run is looked at, and an empty list counts as not finished
                // yet.
                return !runs.isEmpty() && runs.get(0).getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(androidx.work.WorkInfo.State.SUCCEEDED,
                work.getWorkInfosByTag(HideNotificationBadgeWorker.class.getName()).get().get(0).getState());
        waitFor(() -> {
            try {
                // Each poll reads only the flow's first value. The cast unboxes the Object that
                // runBlocking returns.
                return !(Boolean) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                        (scope, c) -> FlowKt.first(store.observeHasNewNotification(), c));
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        });
    }
}
