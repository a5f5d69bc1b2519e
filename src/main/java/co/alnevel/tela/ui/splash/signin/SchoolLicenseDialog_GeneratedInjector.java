package co.alnevel.tela.ui.splash.signin;

/**
 * A component implements this to inject the licence dialog; it has no injected fields.
 */
public interface SchoolLicenseDialog_GeneratedInjector {
  void injectSchoolLicenseDialog(SchoolLicenseDialog schoolLicenseDialog);
}
