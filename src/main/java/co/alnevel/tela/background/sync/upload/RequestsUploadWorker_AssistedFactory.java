package co.alnevel.tela.background.sync.upload;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

/**
 * Hilt's worker factory uses this to build RequestsUploadWorker with its injected dependencies.
 */
@AssistedFactory
public interface RequestsUploadWorker_AssistedFactory extends WorkerAssistedFactory<RequestsUploadWorker> {
}
