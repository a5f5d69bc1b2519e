/*
 * Lets a Hilt component inject dependencies into a MaterialRequestDialog.
 */
package co.alnevel.tela.ui.features.teachers.requests.create;

public interface MaterialRequestDialog_GeneratedInjector {
  void injectMaterialRequestDialog(MaterialRequestDialog materialRequestDialog);
}
