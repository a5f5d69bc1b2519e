/*
 * One-method contract taking a ClassTasksFragment instance; implementers define the actual
 * behaviour.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision.classTasks;

/**
 * Exposes injectClassTasksFragment, which takes the fragment instance as its only argument.
 */
public interface ClassTasksFragment_GeneratedInjector {
  void injectClassTasksFragment(ClassTasksFragment classTasksFragment);
}
