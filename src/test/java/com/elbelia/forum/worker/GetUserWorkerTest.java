package com.elbelia.forum.worker;

import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.widget.EditText;

import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/** A login on the login screen queues GetUserWorker, which loads the signed-in user from the stand-in server. */
public class GetUserWorkerTest extends ForumAppTest {

    @Test
    public void theWorkerThatALoginQueuesSucceeds() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        ((EditText) activity.findViewById(R.id.et_username_or_email)).setText("member");
        ((EditText) activity.findViewById(R.id.et_password)).setText("member123");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(() -> state() != null);
        assertEquals(WorkInfo.State.SUCCEEDED, state());
    }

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
