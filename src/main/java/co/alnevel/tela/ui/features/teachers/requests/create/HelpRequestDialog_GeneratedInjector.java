/*
 * Lets a Hilt component inject dependencies into a HelpRequestDialog.
 */
package co.alnevel.tela.ui.features.teachers.requests.create;

public interface HelpRequestDialog_GeneratedInjector {
  void injectHelpRequestDialog(HelpRequestDialog helpRequestDialog);
}
