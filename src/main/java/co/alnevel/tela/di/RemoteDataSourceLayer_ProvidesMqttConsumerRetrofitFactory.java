/*
 * Supplies a Retrofit for the MQTT consumer service. get() takes an OkHttpClient from the injected
 * provider and passes it to RemoteDataSourceLayer.providesMqttConsumerRetrofit. create() and the
 * static method offer the same result with or without an instance.
 */
package co.alnevel.tela.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteDataSourceLayer_ProvidesMqttConsumerRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteDataSourceLayer_ProvidesMqttConsumerRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call asks the provider for a client and the module for a Retrofit again, because no
    // result is kept here.
    return providesMqttConsumerRetrofit(okHttpClientProvider.get());
  }

  public static RemoteDataSourceLayer_ProvidesMqttConsumerRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteDataSourceLayer_ProvidesMqttConsumerRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesMqttConsumerRetrofit(OkHttpClient okHttpClient) {
    // A null from the module throws a NullPointerException here, so no null Retrofit enters the
    // graph.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesMqttConsumerRetrofit(okHttpClient));
  }
}
