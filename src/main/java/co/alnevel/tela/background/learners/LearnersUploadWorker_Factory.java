/*
 * Builds LearnersUploadWorker from a context and WorkerParameters with no other dependencies, so
 * it keeps no state. get() forwards to newInstance, which calls the constructor once per call.
 */
package co.alnevel.tela.background.learners;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class LearnersUploadWorker_Factory {
  public LearnersUploadWorker_Factory() {
  }

  public LearnersUploadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams);
  }

  public static LearnersUploadWorker_Factory create() {
    return new LearnersUploadWorker_Factory();
  }

  public static LearnersUploadWorker newInstance(Context appContext, WorkerParameters workerParams) {
    return new LearnersUploadWorker(appContext, workerParams);
  }
}
