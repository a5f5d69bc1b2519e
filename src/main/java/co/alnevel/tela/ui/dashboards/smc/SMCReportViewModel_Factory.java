/*
 * Builds SMCReportViewModel instances for Dagger from three providers: a create-report task, a
 * report mapper and a get-report task. get() takes one value from each provider on every call and
 * passes them in constructor order to newInstance. newInstance calls the view model constructor
 * directly.
 */
package co.alnevel.tela.ui.dashboards.smc;

import co.alnevel.domain.usecasases.smcReport.CreateLocalSMCReportTask;
import co.alnevel.domain.usecasases.smcReport.GetLocalSMCReportTask;
import co.alnevel.tela.mappers.SMCReportMapper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SMCReportViewModel_Factory implements Factory<SMCReportViewModel> {
  /**
   * The factory keeps providers rather than values so each get() asks them again. Whether that
   * gives new or shared objects depends on how each provider is scoped.
   */
  private final Provider<CreateLocalSMCReportTask> createLocalSMCReportTaskProvider;

  private final Provider<SMCReportMapper> smcReportMapperProvider;

  private final Provider<GetLocalSMCReportTask> getLocalSMCReportTaskProvider;

  public SMCReportViewModel_Factory(
      Provider<CreateLocalSMCReportTask> createLocalSMCReportTaskProvider,
      Provider<SMCReportMapper> smcReportMapperProvider,
      Provider<GetLocalSMCReportTask> getLocalSMCReportTaskProvider) {
    this.createLocalSMCReportTaskProvider = createLocalSMCReportTaskProvider;
    this.smcReportMapperProvider = smcReportMapperProvider;
    this.getLocalSMCReportTaskProvider = getLocalSMCReportTaskProvider;
  }

  @Override
  public SMCReportViewModel get() {
    // Each call builds a separate view model. Two calls make six provider calls in total.
    return newInstance(createLocalSMCReportTaskProvider.get(), smcReportMapperProvider.get(), getLocalSMCReportTaskProvider.get());
  }

  public static SMCReportViewModel_Factory create(
      Provider<CreateLocalSMCReportTask> createLocalSMCReportTaskProvider,
      Provider<SMCReportMapper> smcReportMapperProvider,
      Provider<GetLocalSMCReportTask> getLocalSMCReportTaskProvider) {
    // Returns a new factory on every call and caches nothing.
    return new SMCReportViewModel_Factory(createLocalSMCReportTaskProvider, smcReportMapperProvider, getLocalSMCReportTaskProvider);
  }

  public static SMCReportViewModel newInstance(
      CreateLocalSMCReportTask createLocalSMCReportTask, SMCReportMapper smcReportMapper,
      GetLocalSMCReportTask getLocalSMCReportTask) {
    // Lets callers that already hold the three dependencies build the view model without
    // providers.
    return new SMCReportViewModel(createLocalSMCReportTask, smcReportMapper, getLocalSMCReportTask);
  }
}
