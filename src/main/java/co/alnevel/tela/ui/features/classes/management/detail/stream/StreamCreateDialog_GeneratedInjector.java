/*
 * Lets a Dagger component inject dependencies into a given StreamCreateDialog.
 */
package co.alnevel.tela.ui.features.classes.management.detail.stream;

public interface StreamCreateDialog_GeneratedInjector {
  void injectStreamCreateDialog(StreamCreateDialog dialog);
}
