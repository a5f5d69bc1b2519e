/*
 * Lets Hilt build RequestsUploadWorker from the Context and WorkerParameters that WorkManager
 * passes in.
 */
package co.alnevel.tela.background.sync.upload;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface RequestsUploadWorker_AssistedFactory extends WorkerAssistedFactory<RequestsUploadWorker> {
}
