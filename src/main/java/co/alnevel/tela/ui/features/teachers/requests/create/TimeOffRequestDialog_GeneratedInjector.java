/*
 * Lets a Hilt component inject dependencies into a TimeOffRequestDialog.
 */
package co.alnevel.tela.ui.features.teachers.requests.create;

public interface TimeOffRequestDialog_GeneratedInjector {
  void injectTimeOffRequestDialog(TimeOffRequestDialog timeOffRequestDialog);
}
