/*
 * Runs a one-shot job. If the stored sign-up flag is false and a user is logged in, it loads the
 * feedback result through the injected repository and then sets the flag to true. Dependencies
 * come from the application's injector at construction, and the work runs on the injected
 * dispatcher.
 */
package com.elbelia.forum.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.withContext
import unnamed.SessionAwareRepository
import unnamed.SessionService

class GptSignUpWorker(context: Context, workerParams: WorkerParameters) :
    CoroutineWorker(context, workerParams) {

    @Inject
    lateinit var gptService: SessionAwareRepository
    @Inject
    lateinit var sessionService: SessionService
    @Inject
    lateinit var dispatcher: CoroutineDispatcher

    init {
        (context.applicationContext as HasAndroidInjector).androidInjector().inject(this)
    }

    override suspend fun doWork(): Result = withContext(dispatcher) {
            // Only the first emitted flag is handled.
            sessionService.signUpFlagFlow.first {
                if (!it) {
                    if (sessionService.isLoggedIn()) {

                        gptService.loadFeedbackResult()
                        // The flag is set only after the load returns, so a load that throws
                        // leaves it false for a later run.
                        sessionService.updateSignUpFlag(true)
                    }
                }
                // Because the predicate returns true for every value, first stops collecting after
                // one emission.
                true
            }
        Result.success()
    }

    companion object
}
