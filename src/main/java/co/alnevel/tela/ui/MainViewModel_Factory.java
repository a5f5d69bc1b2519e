/*
 * Builds MainViewModel instances from seven providers stored at construction. get() asks each
 * provider for one value and passes all seven, in constructor order, to newInstance, which calls
 * the MainViewModel constructor directly. create() is a static shortcut to this class's
 * constructor. Code that already holds all seven dependencies can call newInstance on its own.
 */
package co.alnevel.tela.ui;

import co.alnevel.datasource.mappers.TeacherDataMapper;
import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.mappers.TeacherLocalMapper;
import co.alnevel.remote_datasource.apiService.LegacyApiService;
import co.alnevel.remote_datasource.apiService.MqttConsumerApiService;
import co.alnevel.remote_datasource.mapper.TeacherRemoteMapper;
import co.alnevel.tela.mappers.TeacherMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MainViewModel_Factory implements Factory<MainViewModel> {
  private final Provider<LegacyApiService> legacyApiServiceProvider;

  /**
   * Supplies the MqttConsumerApiService that goes into MainViewModel's second parameter, named
   * httpApiService.
   */
  private final Provider<MqttConsumerApiService> httpApiServiceProvider;

  private final Provider<TeacherRemoteMapper> teacherRemoteMapperProvider;

  private final Provider<TeacherLocalMapper> teacherLocalMapperProvider;

  private final Provider<TeacherDataMapper> teacherDataMapperProvider;

  private final Provider<TeacherMapper> teacherMapperProvider;

  /**
   * Supplies the database, the last of the seven constructor arguments.
   */
  private final Provider<TelaDatabase> databaseProvider;

  public MainViewModel_Factory(Provider<LegacyApiService> legacyApiServiceProvider,
      Provider<MqttConsumerApiService> httpApiServiceProvider,
      Provider<TeacherRemoteMapper> teacherRemoteMapperProvider,
      Provider<TeacherLocalMapper> teacherLocalMapperProvider,
      Provider<TeacherDataMapper> teacherDataMapperProvider,
      Provider<TeacherMapper> teacherMapperProvider, Provider<TelaDatabase> databaseProvider) {
    this.legacyApiServiceProvider = legacyApiServiceProvider;
    this.httpApiServiceProvider = httpApiServiceProvider;
    this.teacherRemoteMapperProvider = teacherRemoteMapperProvider;
    this.teacherLocalMapperProvider = teacherLocalMapperProvider;
    this.teacherDataMapperProvider = teacherDataMapperProvider;
    this.teacherMapperProvider = teacherMapperProvider;
    this.databaseProvider = databaseProvider;
  }

  @Override
  public MainViewModel get() {
    // Each call builds a new view model and asks all seven providers again, left to right. If one
    // provider throws, the earlier ones have already been called and nothing is returned. Whether
    // dependencies are shared with other objects depends on how each provider is bound.
    return newInstance(legacyApiServiceProvider.get(), httpApiServiceProvider.get(), teacherRemoteMapperProvider.get(), teacherLocalMapperProvider.get(), teacherDataMapperProvider.get(), teacherMapperProvider.get(), databaseProvider.get());
  }

  public static MainViewModel_Factory create(
      Provider<LegacyApiService> legacyApiServiceProvider,
      Provider<MqttConsumerApiService> httpApiServiceProvider,
      Provider<TeacherRemoteMapper> teacherRemoteMapperProvider,
      Provider<TeacherLocalMapper> teacherLocalMapperProvider,
      Provider<TeacherDataMapper> teacherDataMapperProvider,
      Provider<TeacherMapper> teacherMapperProvider, Provider<TelaDatabase> databaseProvider) {
    // Only stores the providers, so no dependency is built until get() is called.
    return new MainViewModel_Factory(legacyApiServiceProvider, httpApiServiceProvider, teacherRemoteMapperProvider, teacherLocalMapperProvider, teacherDataMapperProvider, teacherMapperProvider, databaseProvider);
  }

  public static MainViewModel newInstance(LegacyApiService legacyApiService,
      MqttConsumerApiService httpApiService, TeacherRemoteMapper teacherRemoteMapper,
      TeacherLocalMapper teacherLocalMapper, TeacherDataMapper teacherDataMapper,
      TeacherMapper teacherMapper, TelaDatabase database) {
    // Passes the arguments on without checking them, so a null reaches the MainViewModel
    // constructor unchanged.
    return new MainViewModel(legacyApiService, httpApiService, teacherRemoteMapper, teacherLocalMapper, teacherDataMapper, teacherMapper, database);
  }
}
