/*
 * Supplies a LegacyApiService to the dependency graph. get() pulls a Retrofit from the injected
 * provider and passes it to RemoteDataSourceLayer.providesLegacyApiService. create() and the
 * static method give the same result with or without a factory instance.
 */
package co.alnevel.tela.di;

import co.alnevel.remote_datasource.apiService.LegacyApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceLayer_ProvidesLegacyApiServiceFactory implements Factory<LegacyApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceLayer_ProvidesLegacyApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public LegacyApiService get() {
    // No instance is kept, so every get() fetches a fresh Retrofit from the provider and calls the
    // module anew.
    return providesLegacyApiService(retrofitProvider.get());
  }

  public static RemoteDataSourceLayer_ProvidesLegacyApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceLayer_ProvidesLegacyApiServiceFactory(retrofitProvider);
  }

  public static LegacyApiService providesLegacyApiService(Retrofit retrofit) {
    // checkNotNullFromProvides turns a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesLegacyApiService(retrofit));
  }
}
