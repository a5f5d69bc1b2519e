/*
 * One-method contract that receives a SubmitTasksFragment; what happens to it lies with
 * implementers.
 */
package co.alnevel.tela.ui.features.timeTables.task.submission;

/**
 * Exposes injectSubmitTasksFragment, which takes the fragment instance as its only argument.
 */
public interface SubmitTasksFragment_GeneratedInjector {
  void injectSubmitTasksFragment(SubmitTasksFragment submitTasksFragment);
}
