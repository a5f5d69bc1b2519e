/*
 * Contract a Hilt component implements to inject an SMCReportActivity.
 */
package co.alnevel.tela.ui.dashboards.smc;

public interface SMCReportActivity_GeneratedInjector {
  void injectSMCReportActivity(SMCReportActivity smcReportActivity);
}
