package com.elbelia.forum.worker;

import android.app.Activity;
import android.widget.EditText;

import com.elbelia.android.R;
import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.feature.login.LoginActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

/**
 * The content generator's sign-up: a login on the login screen queues GptSignUpWorker,
 * which signs the member up with the generator on the stand-in server.
 */
public class GptSignUpWorkerTest extends ForumAppTest {

    @Test
    public void aLoginSignsTheMemberUpWithTheGenerator() {
        Activity activity = Robolectric.buildActivity(LoginActivity.class, LoginActivity.createIntent(app())).setup().get();
        ((EditText) activity.findViewById(R.id.et_username_or_email)).setText("member");
        ((EditText) activity.findViewById(R.id.et_password)).setText("member123");
        activity.findViewById(R.id.btn_login).performClick();
        waitFor(() -> server.isGeneratorSignedUp("member"));
    }
}
