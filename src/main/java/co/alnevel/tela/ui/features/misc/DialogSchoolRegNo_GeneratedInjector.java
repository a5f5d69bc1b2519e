/*
 * Lets a Dagger component inject dependencies into a given DialogSchoolRegNo.
 */
package co.alnevel.tela.ui.features.misc;

public interface DialogSchoolRegNo_GeneratedInjector {
  void injectDialogSchoolRegNo(DialogSchoolRegNo dialog);
}
