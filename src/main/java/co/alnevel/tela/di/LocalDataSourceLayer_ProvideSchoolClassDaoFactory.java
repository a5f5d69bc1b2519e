/*
 * Supplies SchoolClassDao. get() pulls the TelaDatabase from its provider and asks
 * LocalDataSourceLayer for the DAO, so the DAO belongs to whichever database that provider hands
 * out. A null DAO fails with NullPointerException instead of being injected.
 */
package co.alnevel.tela.di;

import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.database.dao.SchoolClassDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceLayer_ProvideSchoolClassDaoFactory implements Factory<SchoolClassDao> {
  private final Provider<TelaDatabase> databaseProvider;

  public LocalDataSourceLayer_ProvideSchoolClassDaoFactory(Provider<TelaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SchoolClassDao get() {
    return provideSchoolClassDao(databaseProvider.get());
  }

  public static LocalDataSourceLayer_ProvideSchoolClassDaoFactory create(Provider<TelaDatabase> databaseProvider) {
    return new LocalDataSourceLayer_ProvideSchoolClassDaoFactory(databaseProvider);
  }

  /**
   * Used directly by components that already hold a database, skipping the provider.
   */
  public static SchoolClassDao provideSchoolClassDao(TelaDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceLayer.INSTANCE.provideSchoolClassDao(database));
  }
}
