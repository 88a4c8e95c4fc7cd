/*
 * Fetches the user's push token and, on a Success, opens the notification stream with that token
 * and a channel path built from the session username. The three services are injected from the
 * application's injector at construction, so the application context must implement
 * HasAndroidInjector. The work runs on the I/O dispatcher.
 */
package com.elbelia.forum.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Resource2
import unnamed.SessionService
import unnamed.SseNotificationRepository
import unnamed.UserRepositoryFacade

class ListenSSENotificationWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {


    @Inject
    lateinit var userService: UserRepositoryFacade
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var sseNotificationRepository: SseNotificationRepository

    init {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }

    /**
     * Fails when the push token call is not a Success, since the stream needs the token.
     */
    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val userSettingResult = userService.getPushToken()
        if (userSettingResult is Resource2.Success) {
            // The channel path embeds the username: for "u1" it is
            // "notification-bell-u1/wc-promotional-notification".
            sseNotificationRepository.listenStreamNotification(
                userSettingResult.data.token,
                "notification-bell-${sessionService.username}/wc-promotional-notification"
            )
            // Success is reported only after listenStreamNotification returns.
            return@withContext Result.success()
        }
        Result.failure()
    }

    companion object
}
