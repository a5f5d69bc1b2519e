/*
 * Declares the one method SingletonC implements so it can inject the members of a TelaApplication
 * instance.
 */
package co.alnevel.tela;

public interface TelaApplication_GeneratedInjector {
  void injectTelaApplication(TelaApplication telaApplication);
}
