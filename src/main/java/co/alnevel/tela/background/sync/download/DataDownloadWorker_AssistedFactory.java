/*
 * Assisted factory type through which a DataDownloadWorker is built from Context and
 * WorkerParameters.
 */
package co.alnevel.tela.background.sync.download;

import androidx.hilt.work.WorkerAssistedFactory;

import dagger.assisted.AssistedFactory;

@AssistedFactory
public interface DataDownloadWorker_AssistedFactory extends WorkerAssistedFactory<DataDownloadWorker> {
}
