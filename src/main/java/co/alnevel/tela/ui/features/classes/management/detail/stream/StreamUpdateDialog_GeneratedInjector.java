/*
 * Lets a Dagger component inject dependencies into a given StreamUpdateDialog.
 */
package co.alnevel.tela.ui.features.classes.management.detail.stream;

public interface StreamUpdateDialog_GeneratedInjector {
  void injectStreamUpdateDialog(StreamUpdateDialog dialog);
}
