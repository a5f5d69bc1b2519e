/*
 * Three school level labels as compile-time strings; the certificate value is a full multi-word
 * phrase.
 */
package co.alnevel.tela.common.models

object SchoolLevel {
    const val PRIMARY = "Primary"
    const val SECONDARY = "Secondary"
    const val CERTIFICATE = "Certificate Awarding Institutions"
}
