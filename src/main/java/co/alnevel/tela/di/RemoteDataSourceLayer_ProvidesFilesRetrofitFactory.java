/*
 * Supplies a Retrofit built from an OkHttpClient. get() takes the client from the injected
 * provider and passes it to RemoteDataSourceLayer.providesFilesRetrofit. The static
 * providesFilesRetrofit lets callers skip the factory instance.
 */
package co.alnevel.tela.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class RemoteDataSourceLayer_ProvidesFilesRetrofitFactory implements Factory<Retrofit> {
  private final Provider<OkHttpClient> okHttpClientProvider;

  public RemoteDataSourceLayer_ProvidesFilesRetrofitFactory(Provider<OkHttpClient> okHttpClientProvider) {
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // Each call fetches a client from the provider and runs the module method again, because this
    // class keeps no instance.
    return providesFilesRetrofit(okHttpClientProvider.get());
  }

  public static RemoteDataSourceLayer_ProvidesFilesRetrofitFactory create(Provider<OkHttpClient> okHttpClientProvider) {
    return new RemoteDataSourceLayer_ProvidesFilesRetrofitFactory(okHttpClientProvider);
  }

  public static Retrofit providesFilesRetrofit(OkHttpClient okHttpClient) {
    // A null from the module throws a NullPointerException here instead of reaching the graph.
    return Preconditions.checkNotNullFromProvides(RemoteDataSourceLayer.INSTANCE.providesFilesRetrofit(okHttpClient));
  }
}
