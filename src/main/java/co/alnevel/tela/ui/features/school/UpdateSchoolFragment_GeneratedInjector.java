/*
 * Lets a Dagger component inject dependencies into a given UpdateSchoolFragment.
 */
package co.alnevel.tela.ui.features.school;

public interface UpdateSchoolFragment_GeneratedInjector {
  void injectUpdateSchoolFragment(UpdateSchoolFragment fragment);
}
