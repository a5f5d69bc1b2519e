/*
 * Declares the assisted factory used to create LearnersUploadWorker instances with a context and
 * WorkerParameters.
 */
package co.alnevel.tela.background.learners;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface LearnersUploadWorker_AssistedFactory extends WorkerAssistedFactory<LearnersUploadWorker> {
}
