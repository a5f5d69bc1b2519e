/*
 * Declares an empty final class with no fields, methods or constructor of its own.
 */
package co.alnevel.tela;

public final class TelaApplication_ComponentTreeDeps {
}
