package com.elbelia.forum.worker;

import static org.junit.Assert.assertEquals;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.work.WorkInfo;
import androidx.work.WorkManager;

import com.elbelia.forum.ForumAppTest;
import com.elbelia.forum.MainActivity;

import java.util.List;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import unnamed.AppConstants;
import unnamed.SseChannelClient;

/** When a signed-in member's app comes to the front it listens to their notification stream: each event is broadcast as a new notification. */
public class ListenSSENotificationWorkerTest extends ForumAppTest {

    @After
    public void forgetPushUrl() {
        System.clearProperty(SseChannelClient.PUSH_URL_PROPERTY);
    }

    @Test
    public void eachUnreadNotificationOfTheStreamReachesTheAppAsABroadcast() throws Exception {
        System.setProperty(SseChannelClient.PUSH_URL_PROPERTY, server.pushUrl());
        AtomicInteger announced = new AtomicInteger();
        LocalBroadcastManager.getInstance(app()).registerReceiver(new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                announced.incrementAndGet();
            }
        }, new IntentFilter(AppConstants.ACTION_NEW_NOTIFICATION));

        // the first screen, signed out: nothing listens yet
        Robolectric.buildActivity(MainActivity.class).setup().pause().stop();
        signIn("member", "member123");
        // the app comes to the front again, now signed in
        Robolectric.buildActivity(MainActivity.class).setup();

        WorkManager work = WorkManager.getInstance(app());
        waitFor(() -> {
            try {
                List<WorkInfo> runs = work.getWorkInfosForUniqueWork("ListenSSENotification").get();
                return !runs.isEmpty() && runs.get(0).getState().isFinished();
            } catch (Exception e) {
                throw new AssertionError(e);
            }
        });
        assertEquals(WorkInfo.State.SUCCEEDED, work.getWorkInfosForUniqueWork("ListenSSENotification").get().get(0).getState());
        // the member's stream carried their three unread notifications (forum_team's replies to their threads)
        waitFor(() -> announced.get() == 3);
    }
}
