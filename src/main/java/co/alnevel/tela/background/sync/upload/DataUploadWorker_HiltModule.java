/*
 * Adds DataUploadWorker's assisted factory to Hilt's worker-factory map, keyed by the worker's
 * fully qualified class name, which is the key the factory is found by.
 */
package co.alnevel.tela.background.sync.upload;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface DataUploadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.alnevel.tela.background.sync.upload.DataUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(DataUploadWorker_AssistedFactory factory);
}
