/*
 * Builds SchoolClassViewModel instances for Dagger from seven providers, one for each constructor
 * argument. The constructor and create only store the providers. Each get call then pulls a value
 * from every provider and hands them to newInstance. newInstance is the one place here that calls
 * the view model's constructor. The argument order in get, create and newInstance must follow the
 * constructor's order.
 */
package co.alnevel.tela.ui.features.classes.management;

import co.alnevel.datasource.mappers.SchoolClassDataMapper;
import co.alnevel.domain.usecasases.classes.DeleteLocalSchoolClassTask;
import co.alnevel.domain.usecasases.classes.GetLocalSchoolClassesTask;
import co.alnevel.domain.usecasases.classes.SaveLocalSchoolClassTask;
import co.alnevel.domain.usecasases.classes.SaveLocalSchoolClassesTask;
import co.alnevel.remote_datasource.mapper.SchoolClassRemoteMapper;
import co.alnevel.tela.mappers.SchoolClassMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SchoolClassViewModel_Factory implements Factory<SchoolClassViewModel> {
  /**
   * Providers are held instead of their values, so each get resolves dependencies anew; whether
   * that yields a fresh object or a shared one depends on how each provider is scoped.
   */
  private final Provider<SaveLocalSchoolClassesTask> saveLocalSchoolClassesTaskProvider;

  private final Provider<SchoolClassDataMapper> schoolClassDataMapperProvider;

  private final Provider<SaveLocalSchoolClassTask> saveLocalSchoolClassTaskProvider;

  private final Provider<DeleteLocalSchoolClassTask> deleteLocalSchoolClassTaskProvider;

  private final Provider<GetLocalSchoolClassesTask> getLocalSchoolClassesTaskProvider;

  private final Provider<SchoolClassMapper> schoolClassMapperProvider;

  private final Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider;

  /**
   * Stores the providers only; nothing is resolved here, so building the factory does not create
   * any dependency.
   */
  public SchoolClassViewModel_Factory(
      Provider<SaveLocalSchoolClassesTask> saveLocalSchoolClassesTaskProvider,
      Provider<SchoolClassDataMapper> schoolClassDataMapperProvider,
      Provider<SaveLocalSchoolClassTask> saveLocalSchoolClassTaskProvider,
      Provider<DeleteLocalSchoolClassTask> deleteLocalSchoolClassTaskProvider,
      Provider<GetLocalSchoolClassesTask> getLocalSchoolClassesTaskProvider,
      Provider<SchoolClassMapper> schoolClassMapperProvider,
      Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider) {
    this.saveLocalSchoolClassesTaskProvider = saveLocalSchoolClassesTaskProvider;
    this.schoolClassDataMapperProvider = schoolClassDataMapperProvider;
    this.saveLocalSchoolClassTaskProvider = saveLocalSchoolClassTaskProvider;
    this.deleteLocalSchoolClassTaskProvider = deleteLocalSchoolClassTaskProvider;
    this.getLocalSchoolClassesTaskProvider = getLocalSchoolClassesTaskProvider;
    this.schoolClassMapperProvider = schoolClassMapperProvider;
    this.schoolClassRemoteMapperProvider = schoolClassRemoteMapperProvider;
  }

  @Override
  public SchoolClassViewModel get() {
    // Resolves all seven providers on every call, so two calls yield two separate view models; if
    // any provider throws, no view model is built.
    return newInstance(saveLocalSchoolClassesTaskProvider.get(), schoolClassDataMapperProvider.get(), saveLocalSchoolClassTaskProvider.get(), deleteLocalSchoolClassTaskProvider.get(), getLocalSchoolClassesTaskProvider.get(), schoolClassMapperProvider.get(), schoolClassRemoteMapperProvider.get());
  }

  /**
   * Static entry point for obtaining a factory; it adds no caching and returns a new factory on
   * each call.
   */
  public static SchoolClassViewModel_Factory create(
      Provider<SaveLocalSchoolClassesTask> saveLocalSchoolClassesTaskProvider,
      Provider<SchoolClassDataMapper> schoolClassDataMapperProvider,
      Provider<SaveLocalSchoolClassTask> saveLocalSchoolClassTaskProvider,
      Provider<DeleteLocalSchoolClassTask> deleteLocalSchoolClassTaskProvider,
      Provider<GetLocalSchoolClassesTask> getLocalSchoolClassesTaskProvider,
      Provider<SchoolClassMapper> schoolClassMapperProvider,
      Provider<SchoolClassRemoteMapper> schoolClassRemoteMapperProvider) {
    return new SchoolClassViewModel_Factory(saveLocalSchoolClassesTaskProvider, schoolClassDataMapperProvider, saveLocalSchoolClassTaskProvider, deleteLocalSchoolClassTaskProvider, getLocalSchoolClassesTaskProvider, schoolClassMapperProvider, schoolClassRemoteMapperProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved; get delegates here so that
   * construction stays in a single place.
   */
  public static SchoolClassViewModel newInstance(SaveLocalSchoolClassesTask saveLocalSchoolClassesTask,
      SchoolClassDataMapper schoolClassDataMapper,
      SaveLocalSchoolClassTask saveLocalSchoolClassTask,
      DeleteLocalSchoolClassTask deleteLocalSchoolClassTask,
      GetLocalSchoolClassesTask getLocalSchoolClassesTask, SchoolClassMapper schoolClassMapper,
      SchoolClassRemoteMapper schoolClassRemoteMapper) {
    return new SchoolClassViewModel(saveLocalSchoolClassesTask, schoolClassDataMapper, saveLocalSchoolClassTask, deleteLocalSchoolClassTask, getLocalSchoolClassesTask, schoolClassMapper, schoolClassRemoteMapper);
  }
}
