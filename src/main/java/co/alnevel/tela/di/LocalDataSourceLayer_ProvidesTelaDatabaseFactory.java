/*
 * Supplies TelaDatabase. get() takes the Context from its provider and hands it to
 * LocalDataSourceLayer.providesTelaDatabase, and a null result fails with NullPointerException.
 * Nothing here caches, so each get() calls that method again unless the component scopes the
 * binding.
 */
package co.alnevel.tela.di;

import android.content.Context;

import co.alnevel.local_datasource.database.TelaDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceLayer_ProvidesTelaDatabaseFactory implements Factory<TelaDatabase> {
  private final Provider<Context> appProvider;

  public LocalDataSourceLayer_ProvidesTelaDatabaseFactory(Provider<Context> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public TelaDatabase get() {
    return providesTelaDatabase(appProvider.get());
  }

  public static LocalDataSourceLayer_ProvidesTelaDatabaseFactory create(Provider<Context> appProvider) {
    return new LocalDataSourceLayer_ProvidesTelaDatabaseFactory(appProvider);
  }

  public static TelaDatabase providesTelaDatabase(Context app) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceLayer.INSTANCE.providesTelaDatabase(app));
  }
}
