/*
 * Carries a school registration submission as three required, non-null strings.
 */
package co.alnevel.remote_datasource.model

data class SchoolRegNo(
    val schoolRegNo: String,
    val schoolTelaNo: String,
    val submittedBy: String
)
