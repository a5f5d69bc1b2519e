/*
 * Supplies SMCReportDao. get() resolves the TelaDatabase from its provider and hands it to
 * LocalDataSourceLayer.providesSMCReportDao. No caching happens here, so every call asks the
 * module again. A null DAO fails with NullPointerException.
 */
package co.alnevel.tela.di;

import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.database.dao.SMCReportDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceLayer_ProvidesSMCReportDaoFactory implements Factory<SMCReportDao> {
  private final Provider<TelaDatabase> databaseProvider;

  public LocalDataSourceLayer_ProvidesSMCReportDaoFactory(Provider<TelaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public SMCReportDao get() {
    return providesSMCReportDao(databaseProvider.get());
  }

  public static LocalDataSourceLayer_ProvidesSMCReportDaoFactory create(Provider<TelaDatabase> databaseProvider) {
    return new LocalDataSourceLayer_ProvidesSMCReportDaoFactory(databaseProvider);
  }

  /**
   * Static path for components that already hold the database.
   */
  public static SMCReportDao providesSMCReportDao(TelaDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceLayer.INSTANCE.providesSMCReportDao(database));
  }
}
