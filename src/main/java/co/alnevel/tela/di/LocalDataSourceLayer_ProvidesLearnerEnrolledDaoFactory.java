/*
 * Supplies LearnerHeadCountDao through the module method providesLearnerEnrolledDao. Each get()
 * takes a TelaDatabase from its provider and passes it along, so the DAO always belongs to the
 * database that provider returns. A null result fails with NullPointerException.
 */
package co.alnevel.tela.di;

import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.database.dao.LearnerHeadCountDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceLayer_ProvidesLearnerEnrolledDaoFactory implements Factory<LearnerHeadCountDao> {
  private final Provider<TelaDatabase> databaseProvider;

  public LocalDataSourceLayer_ProvidesLearnerEnrolledDaoFactory(Provider<TelaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LearnerHeadCountDao get() {
    return providesLearnerEnrolledDao(databaseProvider.get());
  }

  public static LocalDataSourceLayer_ProvidesLearnerEnrolledDaoFactory create(Provider<TelaDatabase> databaseProvider) {
    return new LocalDataSourceLayer_ProvidesLearnerEnrolledDaoFactory(databaseProvider);
  }

  /**
   * Static entry for callers holding a database, bypassing the provider.
   */
  public static LearnerHeadCountDao providesLearnerEnrolledDao(TelaDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceLayer.INSTANCE.providesLearnerEnrolledDao(database));
  }
}
