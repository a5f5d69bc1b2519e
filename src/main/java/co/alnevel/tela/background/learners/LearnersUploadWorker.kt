package co.alnevel.tela.background.learners

import android.content.Context
import androidx.hilt.work.HiltWorker
import androidx.work.CoroutineWorker
import androidx.work.WorkerParameters
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

/**
 * Registered with the worker factory under its class name. Nothing enqueues it, and no backend
 * endpoint takes or gives learner records, so it has no work to do and succeeds at once.
 */
@HiltWorker
class LearnersUploadWorker @AssistedInject constructor(
    @Assisted appContext: Context,
    @Assisted workerParams: WorkerParameters,
) : CoroutineWorker(appContext, workerParams) {

    override suspend fun doWork(): Result {
        return Result.success()
    }
}
