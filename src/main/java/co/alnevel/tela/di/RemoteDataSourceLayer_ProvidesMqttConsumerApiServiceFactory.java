/*
 * Supplies an MqttConsumerApiService to the graph. get() pulls a Retrofit from the injected
 * provider and passes it to RemoteDataSourceLayer.providesMqttConsumerApiService. create() builds
 * the factory around a provider, and the static method lets callers invoke the module directly.
 */
package co.alnevel.tela.di;

import co.alnevel.remote_datasource.apiService.MqttConsumerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceLayer_ProvidesMqttConsumerApiServiceFactory implements Factory<MqttConsumerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceLayer_ProvidesMqttConsumerApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MqttConsumerApiService get() {
    // Nothing is stored between calls: every get() fetches a Retrofit from the provider and runs
    // the module method again.
    return providesMqttConsumerApiService(retrofitProvider.get());
  }

  public static RemoteDataSourceLayer_ProvidesMqttConsumerApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceLayer_ProvidesMqttConsumerApiServiceFactory(retrofitProvider);
  }

  public static MqttConsumerApiService providesMqttConsumerApiService(Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException if the module returns null.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesMqttConsumerApiService(retrofit));
  }
}
