/*
 * Carries one term with its year, name and string-typed dates.
 */
package co.alnevel.remote_datasource.model

data class TermRemote(
    var id: String,
    val year: String,
    val name: String,
    var startDate: String,
    val endDate: String
)
