/*
 * Declares the assisted factory that Hilt's WorkManager integration uses to create
 * LearnersDownloadWorker instances.
 */
package co.alnevel.tela.background.learners;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LearnersDownloadWorker_AssistedFactory extends WorkerAssistedFactory<LearnersDownloadWorker> {
}
