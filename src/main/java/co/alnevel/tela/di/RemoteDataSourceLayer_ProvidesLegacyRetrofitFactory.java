/*
 * Supplies a Retrofit for the legacy service line. get() takes an OkHttpClient from the injected
 * provider and passes it to RemoteDataSourceLayer.providesLegacyRetrofit. The static
 * providesLegacyRetrofit does the same work without a factory instance.
 */
package co.alnevel.tela.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteDataSourceLayer_ProvidesLegacyRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteDataSourceLayer_ProvidesLegacyRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches a client and runs the module method again, because the factory holds only
    // the provider.
    return providesLegacyRetrofit(okHttpClientProvider.get());
  }

  public static RemoteDataSourceLayer_ProvidesLegacyRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteDataSourceLayer_ProvidesLegacyRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesLegacyRetrofit(OkHttpClient okHttpClient) {
    // If the module returns null, a NullPointerException is thrown here and no Retrofit is handed
    // out.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesLegacyRetrofit(okHttpClient));
  }
}
