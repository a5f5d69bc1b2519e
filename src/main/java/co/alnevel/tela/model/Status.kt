/*
 * Three states: loading, error or success.
 */
package co.alnevel.tela.model

enum class Status {
    LOADING,
    ERROR,
    SUCCESS
}
