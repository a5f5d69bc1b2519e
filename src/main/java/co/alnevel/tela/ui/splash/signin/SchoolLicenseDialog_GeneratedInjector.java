package co.alnevel.tela.ui.splash.signin;

/**
 * A component implements this to fill the injected fields of the licence dialog.
 */
public interface SchoolLicenseDialog_GeneratedInjector {
  void injectSchoolLicenseDialog(SchoolLicenseDialog schoolLicenseDialog);
}
