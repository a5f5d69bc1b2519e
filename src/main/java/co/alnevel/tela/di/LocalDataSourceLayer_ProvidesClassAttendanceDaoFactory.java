/*
 * Supplies LearnersAttendanceDao through LocalDataSourceLayer.providesClassAttendanceDao. Each
 * get() fetches the database from its provider and asks the module again, so a new DAO may come
 * back each time unless the binding is scoped. A null DAO fails with NullPointerException.
 */
package co.alnevel.tela.di;

import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.database.dao.LearnersAttendanceDao;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LocalDataSourceLayer_ProvidesClassAttendanceDaoFactory implements Factory<LearnersAttendanceDao> {
  private final Provider<TelaDatabase> databaseProvider;

  public LocalDataSourceLayer_ProvidesClassAttendanceDaoFactory(Provider<TelaDatabase> databaseProvider) {
    this.databaseProvider = databaseProvider;
  }

  @Override
  public LearnersAttendanceDao get() {
    return providesClassAttendanceDao(databaseProvider.get());
  }

  public static LocalDataSourceLayer_ProvidesClassAttendanceDaoFactory create(Provider<TelaDatabase> databaseProvider) {
    return new LocalDataSourceLayer_ProvidesClassAttendanceDaoFactory(databaseProvider);
  }

  /**
   * Static path for callers that already have the database in hand.
   */
  public static LearnersAttendanceDao providesClassAttendanceDao(TelaDatabase database) {
    return Preconditions.checkNotNullFromProvides(LocalDataSourceLayer.INSTANCE.providesClassAttendanceDao(database));
  }
}
