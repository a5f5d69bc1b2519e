/*
 * Assisted factory type through which a FacesDownloadWorker is built from Context and
 * WorkerParameters.
 */
package co.alnevel.tela.background.sync.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface FacesDownloadWorker_AssistedFactory  extends WorkerAssistedFactory<FacesDownloadWorker> {
}
