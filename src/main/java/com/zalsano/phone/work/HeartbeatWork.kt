/*
 * A WorkManager coroutine worker that sends one heartbeat through MainRepository on the IO
 * dispatcher each time it runs.
 */
package com.zalsano.phone.work

import android.content.Context

import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters

import com.zalsano.general.utils.Logger
import com.zalsano.phone.repository.MainRepository

import kotlinx.coroutines.Dispatchers

class HeartbeatWork(context: Context, workerParams: WorkerParameters) : CoroutineWorker(context, workerParams) {

    private val mainRepository: MainRepository by lazy { MainRepository(Dispatchers.IO) }

    override suspend fun doWork(): Result {
        // Do the work here
        Logger.d("任务")
        // Success is reported whatever heartDetect does, unless it throws.
        mainRepository.heartDetect()
        // Return a result
        return Result.success()
    }
}
