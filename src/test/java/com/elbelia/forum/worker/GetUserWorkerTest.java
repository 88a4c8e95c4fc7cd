/*
 * Registers a local receiver for the cookie-session broadcast, then logs in as member on the login
 * screen. It waits for a finished run tagged with GetUserWorker's class name, checks that this run
 * succeeded, and then waits for the broadcast. The receiver is registered before the click, so a
 * broadcast sent while the work runs is still caught.
 */
package com.elbelia.forum.worker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.widget.EditText;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.login.LoginActivity;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A login on the login screen queues GetUserWorker, which loads the signed-in user from the stand-in server. */
public class GetUserWorkerTest extends ForumAppTest {

    /**
     * A member whose profile does not yet allow the token exchange: the worker allows it
     * (users/current/allow-token-exchange) and then sends the session's cookie broadcast.
     */
    @Test
    public void theWorkerThatALoginQueuesSucceeds() {
        // Starts false and is set by the receiver; the last waitFor polls it.
        AtomicBoolean cookies = new AtomicBoolean();
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                cookies.set(true);
            }
        }, new IntentFilter("com.elbelia.android.eventbroadcast.action.ACTION_BROADCAST_SET_COOKIES_SESSION"));
        Activity activity = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        ((EditText) activity.findViewById(R.id.et_username_or_email)).setText("member");
        ((EditText) activity.findViewById(R.id.et_password)).setText("member123");
        activity.findViewById(R.id.btn_login).performClick();
        // The wait ends on any finished state, including failed or cancelled ones, so the next
        // line tells success apart.
        waitFor(() -> state() != null);
        assertEquals(WorkInfo.State.SUCCEEDED, state());
        waitFor(cookies::get);
    }

    /**
     * Returns the state of the first finished run among those tagged with the worker's class name,
     * or null while none has finished. A failing query is wrapped in an AssertionError, so it
     * fails the test instead of reading as not finished yet.
     */
    private static WorkInfo.State state() {
        try {
            for (WorkInfo work : WorkManager.getInstance(app()).getWorkInfosByTag(GetUserWorker.class.getName()).get()) {
                if (work.getState().isFinished()) {
                    return work.getState();
                }
            }
            return null;
        } catch (Exception e) {
            throw new AssertionError(e);
        }
    }
}
