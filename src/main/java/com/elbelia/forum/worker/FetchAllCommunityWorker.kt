/*
 * Background job that loads every community on the IO dispatcher and caches their ids through
 * CommunityFilter when the load succeeds. Dependencies are injected in the constructor, so the
 * application context must implement HasAndroidInjector or construction throws.
 */
package com.elbelia.forum.worker

import android.content.Context
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.android.HasAndroidInjector
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.AppLogger
import unnamed.CommunityService
import unnamed.CommunityFilter
import unnamed.Resource2

class FetchAllCommunityWorker(context: Context,
                              workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {
    @Inject
    lateinit var communityService: CommunityService

    init {
        (context.applicationContext as HasAndroidInjector)
            .androidInjector().inject(this)
    }

    override suspend fun doWork(): Result = withContext(Dispatchers.IO) {
        when (val result = communityService.getAllCommunities()) {
            is Resource2.Success -> {
                AppLogger.log("FetchAllCommunityWorker: Success")
                // This branch is the only place the worker writes to the cache.
                CommunityFilter.cacheCommunityIds(result.data)
                Result.success()
            }
            is Resource2.Error -> {
                AppLogger.log("FetchAllCommunityWorker: Error ${result.exception}")
                // Error and every other Resource2 outcome return failure rather than retry, so
                // WorkManager does not rerun this request by itself.
                Result.failure()
            }
            else -> {
                AppLogger.log("FetchAllCommunityWorker: Failure")
                Result.failure()
            }
        }
    }
}
