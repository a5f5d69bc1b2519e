/*
 * Supplies an MqttProducerApiService to the graph. get() pulls a Retrofit from the injected
 * provider and passes it to RemoteDataSourceLayer.providesMqttApiService. create() wraps a
 * provider in a new factory, and the static method runs the module call directly.
 */
package co.alnevel.tela.di;

import co.alnevel.remote_datasource.apiService.MqttProducerApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class RemoteDataSourceLayer_ProvidesMqttApiServiceFactory implements Factory<MqttProducerApiService> {
  private final Provider<Retrofit> retrofitProvider;

  public RemoteDataSourceLayer_ProvidesMqttApiServiceFactory(Provider<Retrofit> retrofitProvider) {
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MqttProducerApiService get() {
    // The factory keeps no service, so each get() fetches a Retrofit and asks the module again.
    return providesMqttApiService(retrofitProvider.get());
  }

  public static RemoteDataSourceLayer_ProvidesMqttApiServiceFactory create(Provider<Retrofit> retrofitProvider) {
    return new RemoteDataSourceLayer_ProvidesMqttApiServiceFactory(retrofitProvider);
  }

  public static MqttProducerApiService providesMqttApiService(Retrofit retrofit) {
    // A null service from the module fails here with a NullPointerException rather than reaching
    // callers.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesMqttApiService(retrofit));
  }
}
