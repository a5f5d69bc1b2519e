/*
 * Bundles DashInfo rows into separate learner and staff lists.
 */
package co.alnevel.domain.entities.dto

data class DashSummary(
    val learners: List<DashInfo>,
    val staff: List<DashInfo>
)
