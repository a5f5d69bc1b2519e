/*
 * Supplies a Retrofit for the MQTT producer service. get() takes an OkHttpClient from the injected
 * provider and passes it to RemoteDataSourceLayer.providesMqttProducerRetrofit. The static
 * providesMqttProducerRetrofit lets callers build one without a factory instance.
 */
package co.alnevel.tela.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteDataSourceLayer_ProvidesMqttProducerRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteDataSourceLayer_ProvidesMqttProducerRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The factory holds only the provider, so every call fetches a client and builds through the
    // module again.
    return providesMqttProducerRetrofit(okHttpClientProvider.get());
  }

  public static RemoteDataSourceLayer_ProvidesMqttProducerRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteDataSourceLayer_ProvidesMqttProducerRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesMqttProducerRetrofit(OkHttpClient okHttpClient) {
    // checkNotNullFromProvides converts a null return from the module into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesMqttProducerRetrofit(okHttpClient));
  }
}
