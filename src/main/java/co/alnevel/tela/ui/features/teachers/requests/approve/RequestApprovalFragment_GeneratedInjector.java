/*
 * Lets a Hilt component inject dependencies into a RequestApprovalFragment.
 */
package co.alnevel.tela.ui.features.teachers.requests.approve;

public interface RequestApprovalFragment_GeneratedInjector {
  void injectRequestApprovalFragment(RequestApprovalFragment requestApprovalFragment);
}
