/*
 * Binds LearnersUploadWorker_AssistedFactory into the worker-factory map, keyed by the worker's
 * fully qualified class name. That key must track any rename or move of the worker class.
 */
package co.alnevel.tela.background.learners;

import androidx.hilt.work.WorkerAssistedFactory;
import androidx.work.ListenableWorker;

import dagger.Binds;
import dagger.multibindings.IntoMap;
import dagger.multibindings.StringKey;

@dagger.Module
public interface LearnersUploadWorker_HiltModule {
  @Binds
  @IntoMap
  @StringKey("co.alnevel.tela.background.learners.LearnersUploadWorker")
  WorkerAssistedFactory<? extends ListenableWorker> bind(LearnersUploadWorker_AssistedFactory factory);
}
