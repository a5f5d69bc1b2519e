/*
 * Puts the FacesDownloadWorker assisted factory into a map keyed by class name, where the Hilt
 * worker factory looks it up.
 */
package co.alnevel.tela.background.sync.download;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface FacesDownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.alnevel.tela.background.sync.download.FacesDownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(FacesDownloadWorker_AssistedFactory factory);
}
