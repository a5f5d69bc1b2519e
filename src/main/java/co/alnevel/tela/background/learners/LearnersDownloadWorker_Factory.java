/*
 * Constructs LearnersDownloadWorker from a context and WorkerParameters alone, with no injected
 * dependencies and no state. get() forwards to newInstance, which calls the constructor once per
 * call.
 */
package co.alnevel.tela.background.learners;

import android.content.Context;

import androidx.work.WorkerParameters;

public final class LearnersDownloadWorker_Factory {
  public LearnersDownloadWorker_Factory() {
  }

  public LearnersDownloadWorker get(Context appContext, WorkerParameters workerParams) {
    return newInstance(appContext, workerParams);
  }

  public static LearnersDownloadWorker_Factory create() {
    return new LearnersDownloadWorker_Factory();
  }

  public static LearnersDownloadWorker newInstance(Context appContext,
      WorkerParameters workerParams) {
    return new LearnersDownloadWorker(appContext, workerParams);
  }
}
