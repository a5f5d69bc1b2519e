/*
 * One-method contract taking a ClassesTasksFragment; implementers decide what it does with that
 * instance.
 */
package co.alnevel.tela.ui.features.timeTables.task.supervision;

/**
 * Exposes injectClassesTasksFragment, which takes the fragment instance as its only argument.
 */
public interface ClassesTasksFragment_GeneratedInjector {
  void injectClassesTasksFragment(ClassesTasksFragment classesTasksFragment);
}
