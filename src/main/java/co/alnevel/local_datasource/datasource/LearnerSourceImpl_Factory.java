/*
 * Builds LearnerSourceImpl objects for Dagger. The factory keeps one javax.inject Provider for
 * each of the eight constructor dependencies. Each get() pulls a value from every provider and
 * hands them to newInstance, which calls the constructor. Whether repeated calls share
 * dependencies depends on the providers supplied, not on this class.
 */
package co.alnevel.local_datasource.datasource;

import co.alnevel.domain.BackgroundHandler;
import co.alnevel.local_datasource.database.TelaDatabase;
import co.alnevel.local_datasource.database.dao.LearnerHeadCountDao;
import co.alnevel.local_datasource.database.dao.LearnersAttendanceDao;
import co.alnevel.local_datasource.mappers.GuardianLocalMapper;
import co.alnevel.local_datasource.mappers.LearnerHeadCountLocalMapper;
import co.alnevel.local_datasource.mappers.LearnerLocalMapper;
import co.alnevel.local_datasource.mappers.LearnersAttendanceLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Implements Dagger's Factory so the graph can ask it for a LearnerSourceImpl whenever one is
 * injected.
 */
public final class LearnerSourceImpl_Factory implements Factory<LearnerSourceImpl> {
  /**
   * Providers are stored, not resolved, so dependencies are fetched lazily at each get() rather
   * than when the factory is built.
   */
  private final Provider<TelaDatabase> databaseProvider;

  private final Provider<BackgroundHandler> serviceProvider;

  private final Provider<LearnerLocalMapper> learnerLocalMapperProvider;

  private final Provider<GuardianLocalMapper> guardianLocalMapperProvider;

  private final Provider<LearnerHeadCountDao> learnerHeadCountDaoProvider;

  private final Provider<LearnersAttendanceDao> learnersAttendanceDaoProvider;

  private final Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider;

  private final Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider;

  /**
   * Takes the providers in the same order as LearnerSourceImpl's constructor parameters and only
   * stores them.
   */
  public LearnerSourceImpl_Factory(Provider<TelaDatabase> databaseProvider,
      Provider<BackgroundHandler> serviceProvider,
      Provider<LearnerLocalMapper> learnerLocalMapperProvider,
      Provider<GuardianLocalMapper> guardianLocalMapperProvider,
      Provider<LearnerHeadCountDao> learnerHeadCountDaoProvider,
      Provider<LearnersAttendanceDao> learnersAttendanceDaoProvider,
      Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider,
      Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider) {
    this.databaseProvider = databaseProvider;
    this.serviceProvider = serviceProvider;
    this.learnerLocalMapperProvider = learnerLocalMapperProvider;
    this.guardianLocalMapperProvider = guardianLocalMapperProvider;
    this.learnerHeadCountDaoProvider = learnerHeadCountDaoProvider;
    this.learnersAttendanceDaoProvider = learnersAttendanceDaoProvider;
    this.learnerHeadCountLocalMapperProvider = learnerHeadCountLocalMapperProvider;
    this.learnersAttendanceLocalMapperProvider = learnersAttendanceLocalMapperProvider;
  }

  @Override
  public LearnerSourceImpl get() {
    // Calls every provider once per get(), in field order. Each call therefore builds a new
    // LearnerSourceImpl, while the dependencies are fresh or shared according to their providers'
    // scopes.
    return newInstance(databaseProvider.get(), serviceProvider.get(), learnerLocalMapperProvider.get(), guardianLocalMapperProvider.get(), learnerHeadCountDaoProvider.get(), learnersAttendanceDaoProvider.get(), learnerHeadCountLocalMapperProvider.get(), learnersAttendanceLocalMapperProvider.get());
  }

  /**
   * Static entry point that wraps eight providers in a new factory. It is equivalent to calling
   * the constructor.
   */
  public static LearnerSourceImpl_Factory create(Provider<TelaDatabase> databaseProvider,
      Provider<BackgroundHandler> serviceProvider,
      Provider<LearnerLocalMapper> learnerLocalMapperProvider,
      Provider<GuardianLocalMapper> guardianLocalMapperProvider,
      Provider<LearnerHeadCountDao> learnerHeadCountDaoProvider,
      Provider<LearnersAttendanceDao> learnersAttendanceDaoProvider,
      Provider<LearnerHeadCountLocalMapper> learnerHeadCountLocalMapperProvider,
      Provider<LearnersAttendanceLocalMapper> learnersAttendanceLocalMapperProvider) {
    return new LearnerSourceImpl_Factory(databaseProvider, serviceProvider, learnerLocalMapperProvider, guardianLocalMapperProvider, learnerHeadCountDaoProvider, learnersAttendanceDaoProvider, learnerHeadCountLocalMapperProvider, learnersAttendanceLocalMapperProvider);
  }

  /**
   * Plain constructor call that get() delegates to and that can also be used without providers.
   * The eight parameters all have different types, so a change in LearnerSourceImpl's constructor
   * signature shows up as a compile error here rather than a silent swap of arguments.
   */
  public static LearnerSourceImpl newInstance(TelaDatabase database, BackgroundHandler service,
      LearnerLocalMapper learnerLocalMapper, GuardianLocalMapper guardianLocalMapper,
      LearnerHeadCountDao learnerHeadCountDao, LearnersAttendanceDao learnersAttendanceDao,
      LearnerHeadCountLocalMapper learnerHeadCountLocalMapper,
      LearnersAttendanceLocalMapper learnersAttendanceLocalMapper) {
    return new LearnerSourceImpl(database, service, learnerLocalMapper, guardianLocalMapper, learnerHeadCountDao, learnersAttendanceDao, learnerHeadCountLocalMapper, learnersAttendanceLocalMapper);
  }
}
