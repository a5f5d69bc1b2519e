/*
 * Closed set of three singleton provider cases, so a when over them can be exhaustive without an
 * else branch.
 */
package co.alnevel.tela.common.models

sealed class ISP {
    object Airtel : ISP()
    object MTN : ISP()
    object Unknown : ISP()
}
