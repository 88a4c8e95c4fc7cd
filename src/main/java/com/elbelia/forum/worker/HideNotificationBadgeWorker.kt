/*
 * Clears the stored notified state on the I/O dispatcher, using a session service injected from
 * the application's injector at construction. It reports success unless setNotified throws.
 */
package com.elbelia.forum.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.SessionService

class HideNotificationBadgeWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var sessionService: SessionService

    init {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        sessionService.setNotified(false)
        Result.success()
    }
}
