/*
 * Declares the method through which fields are injected into a SyncDialog.
 */
package co.alnevel.tela.background.sync;

public interface SyncDialog_GeneratedInjector {
  void injectSyncDialog(SyncDialog syncDialog);
}
