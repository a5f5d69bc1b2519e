/*
 * Supplies a FilesApiService to the dependency graph. get() pulls a Retrofit from the injected
 * provider and passes it to RemoteDataSourceLayer.providesFilesApiService. create() builds the
 * factory, and the static providesFilesApiService lets callers run the module method directly.
 */
package co.alnevel.tela.di;

import co.alnevel.remote_datasource.apiService.FilesApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceLayer_ProvidesFilesApiServiceFactory implements Factory<FilesApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceLayer_ProvidesFilesApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public FilesApiService get() {
    // Nothing is cached here: each call fetches a Retrofit from the provider and asks the module
    // again.
    return providesFilesApiService(retrofitProvider.get());
  }

  public static RemoteDataSourceLayer_ProvidesFilesApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceLayer_ProvidesFilesApiServiceFactory(retrofitProvider);
  }

  public static FilesApiService providesFilesApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null, so no
    // caller receives a null service.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesFilesApiService(retrofit));
  }
}
