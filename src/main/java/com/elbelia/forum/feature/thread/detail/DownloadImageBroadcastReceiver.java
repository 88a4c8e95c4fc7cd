/*
 * Listens for DownloadManager completion broadcasts and posts a notification that opens the
 * finished file in an image viewer. onReceive ignores other actions and resolves the download id
 * to a content URI. Only when a URI exists does it ensure the notification channel exists and
 * build the notification. Tapping the notification fires the view intent from
 * createViewPendingIntent.
 */
package com.elbelia.forum.feature.thread.detail;

import android.app.DownloadManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;

import com.elbelia.android.R;

import androidx.core.content.ContextCompat;
import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

public class DownloadImageBroadcastReceiver extends BroadcastReceiver {

    /**
     * Used both to create the channel and to build the notification; on Android 8 and later the
     * two must match or the notification is not shown.
     */
    private static final String CHANNEL_ID = "download_image";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (!DownloadManager.ACTION_DOWNLOAD_COMPLETE.equals(intent.getAction())) {
            return;
        }

        // A missing extra gives 0, which does not match a finished download, so
        // getUriForDownloadedFile returns null and nothing is shown.
        long reference = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, 0);
        DownloadManager downloadManager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        Uri image = downloadManager.getUriForDownloadedFile(reference);
        // Null also covers downloads that failed or whose file is gone, so those completions post
        // nothing.
        if (image != null) {
            // Called on every completion; creating a channel that already exists does not reset
            // the user's settings for it.
            createNotificationChannel(context);
            // The content text fills the format string with the full URI, and auto-cancel removes
            // the notification once it is tapped.
            NotificationCompat.Builder mBuilder = new NotificationCompat.Builder(context, CHANNEL_ID)
                    .setSmallIcon(R.drawable.logo_elbelia)
                    .setColor(ContextCompat.getColor(context, R.color.blue_forum))
                    .setContentTitle(context.getString(R.string.general_downloadimage_finished_title))
                    .setAutoCancel(true)
                    .setContentText(context.getString(R.string.general_downloadimage_finished_message_format,
                            image.toString()))
                    .setStyle(new NotificationCompat.DecoratedCustomViewStyle())
                    .setContentIntent(createViewPendingIntent(context, image));
            NotificationManagerCompat notificationManager = NotificationManagerCompat.from(context);
            // The fixed id 123 means a later completion replaces the earlier notification rather
            // than adding a second one.
            notificationManager.notify(123, mBuilder.build());
        }
    }

    private void createNotificationChannel(Context context) {
        // Channels exist only from API 26; older versions show the notification without one.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationChannel channel = new NotificationChannel(CHANNEL_ID,
                    context.getString(R.string.general_downloadimage_finished_title),
                    NotificationManager.IMPORTANCE_DEFAULT);
            NotificationManager manager = context.getSystemService(NotificationManager.class);
            if (manager != null) {
                manager.createNotificationChannel(channel);
            }
        }
    }

    private PendingIntent createViewPendingIntent(Context context, Uri image) {
        Intent intent = new Intent();
        intent.setAction(Intent.ACTION_VIEW);
        intent.setDataAndType(image, "image/*");
        // The read grant lets the viewing app open the DownloadManager content URI; setFlags
        // replaces any flags set earlier.
        intent.setFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        // With request code 0, FLAG_UPDATE_CURRENT reuses a matching existing PendingIntent and
        // updates it with this intent's contents.
        int flag = PendingIntent.FLAG_UPDATE_CURRENT;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Need to add flag immutable for Android 12 or newer
            flag |= PendingIntent.FLAG_IMMUTABLE;
        }
        return PendingIntent.getActivity(context, 0, intent, flag);
    }
}
