/*
 * Two ownership labels, government or private, each held as a compile-time string constant.
 */
package co.alnevel.tela.common.models

object SchoolOwnership {
    const val GOVERNMENT = "Government"
    const val PRIVATE = "Private"
}
