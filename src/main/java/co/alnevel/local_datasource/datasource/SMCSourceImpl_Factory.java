/*
 * Supplies SMCSourceImpl objects to Dagger. The factory holds providers for the background
 * handler, SMCReportDao and SMCReportLocalMapper, resolves all three on every get(), and passes
 * them to newInstance, which calls the constructor.
 */
package co.alnevel.local_datasource.datasource;

import co.alnevel.domain.BackgroundHandler;
import co.alnevel.local_datasource.database.dao.SMCReportDao;
import co.alnevel.local_datasource.mappers.SMCReportLocalMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMCSourceImpl_Factory implements Factory<SMCSourceImpl> {
  private final Provider<BackgroundHandler> serviceProvider;

  private final Provider<SMCReportDao> smcReportDaoProvider;

  private final Provider<SMCReportLocalMapper> smcReportLocalMapperProvider;

  public SMCSourceImpl_Factory(Provider<BackgroundHandler> serviceProvider,
      Provider<SMCReportDao> smcReportDaoProvider,
      Provider<SMCReportLocalMapper> smcReportLocalMapperProvider) {
    this.serviceProvider = serviceProvider;
    this.smcReportDaoProvider = smcReportDaoProvider;
    this.smcReportLocalMapperProvider = smcReportLocalMapperProvider;
  }

  @Override
  public SMCSourceImpl get() {
    // Each call builds a new SMCSourceImpl. Whether the DAO and mapper are shared between calls
    // depends on their providers.
    return newInstance(serviceProvider.get(), smcReportDaoProvider.get(), smcReportLocalMapperProvider.get());
  }

  public static SMCSourceImpl_Factory create(Provider<BackgroundHandler> serviceProvider,
      Provider<SMCReportDao> smcReportDaoProvider,
      Provider<SMCReportLocalMapper> smcReportLocalMapperProvider) {
    return new SMCSourceImpl_Factory(serviceProvider, smcReportDaoProvider, smcReportLocalMapperProvider);
  }

  /**
   * Direct constructor call. Its three distinctly typed parameters must follow SMCSourceImpl's
   * constructor order.
   */
  public static SMCSourceImpl newInstance(BackgroundHandler service, SMCReportDao smcReportDao,
      SMCReportLocalMapper smcReportLocalMapper) {
    return new SMCSourceImpl(service, smcReportDao, smcReportLocalMapper);
  }
}
