/*
 * Adds LearnersDownloadWorker_AssistedFactory to the map of worker factories, keyed by the
 * worker's fully qualified class name. Renaming or moving the worker without changing this key
 * makes the lookup miss.
 */
package co.alnevel.tela.background.learners;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LearnersDownloadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.alnevel.tela.background.learners.LearnersDownloadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(
      LearnersDownloadWorker_AssistedFactory factory);
}
