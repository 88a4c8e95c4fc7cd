/*
 * Background job that loads the user's profile, records the session for analytics and broadcasts
 * the cookie-session event. Work runs on the injected dispatcher, which the init block's injection
 * provides before doWork is called. When the profile does not allow token exchange, the path goes
 * through syncSession first. Otherwise tracking and the broadcast happen at once.
 */
package com.elbelia.forum.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import com.elbelia.forum.model.User
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.withContext
import unnamed.AnalyticsHelper
import unnamed.AppInfo
import unnamed.AppLogger
import unnamed.BroadcastEventSender
import unnamed.ObservableTransformerProvider
import unnamed.Resource2
import unnamed.SessionService
import unnamed.UserRepositoryFacade

class GetUserWorker(context: Context,
                    workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var userService: UserRepositoryFacade

    @Inject
    lateinit var sessionService: SessionService

    @Inject
    lateinit var tracker: AppInfo

    @Inject
    lateinit var analyticsService: ObservableTransformerProvider

    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    /**
     * This is created before the init block runs because it is declared earlier, and it needs only
     * the context, not injection.
     */
    private val notificationHelper: BroadcastEventSender = BroadcastEventSender(context)

    init {
        (context.applicationContext as HasAndroidInjector)
            .androidInjector().inject(this)
    }

    /**
     * Tracks the session and sends the cookie broadcast only when the token exchange call succeeds.
     */
    private fun syncSession() {
        val result = userService.allowTokenExchange()
        // A failed or unsuccessful exchange skips tracking and the broadcast, yet doWork still
        // reports success.
        if (result is Resource2.Success && result.data.isSuccess) {
            AnalyticsHelper.trackSession(sessionService)
            notificationHelper.sendSetCookiesSession()
        }
    }

    override suspend fun doWork() = withContext(dispatcher) {
        try {
            // toBlocking().first() waits for the first profile emission; any error it throws ends in
            // failure.
            val user: User = userService.getProfile().toBlocking().first()
            if (!user.isTokenExchangeAllowed) {
                syncSession()
            } else {
                AnalyticsHelper.trackSession(sessionService)
                notificationHelper.sendSetCookiesSession()
            }
            AppLogger.log("GetUserWorker: Success")
            Result.success()
        } catch (e: Exception) {
            AppLogger.log("GetUserWorker: Error ${e.message}")
            Result.failure()
        }
    }
}
