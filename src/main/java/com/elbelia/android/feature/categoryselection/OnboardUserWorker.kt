/*
 * Runs onboarding completion as a background WorkManager job: init injects the user facade from
 * the application's injector, then doWork calls completeOnboarding on the IO dispatcher and
 * reports success only for a Success resource.
 */
package com.elbelia.android.feature.categoryselection

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.Resource2
import unnamed.UserRepositoryFacade

class OnboardUserWorker(context: Context, workerParams: WorkerParameters) :
        CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var userService: UserRepositoryFacade

    /**
     * Injection must happen before doWork reads userService; the cast throws if the application is
     * not a HasAndroidInjector.
     */
    init {
        val application = context.applicationContext
        (application as HasAndroidInjector).androidInjector().inject(this)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        val resource = userService.completeOnboarding()
        if (resource is Resource2.Success<*>) {
            Result.success()
        } else if (resource is Resource2.Error) {
            Result.failure()
        } else {
            Result.failure()
        }
    }
}
