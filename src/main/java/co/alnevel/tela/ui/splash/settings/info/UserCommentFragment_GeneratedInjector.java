/*
 * One-method contract taking a UserCommentFragment; implementers define what is done with it.
 */
package co.alnevel.tela.ui.splash.settings.info;

/**
 * Exposes injectUserCommentFragment, which takes the fragment as its only argument.
 */
public interface UserCommentFragment_GeneratedInjector {
  void injectUserCommentFragment(UserCommentFragment userCommentFragment);
}
