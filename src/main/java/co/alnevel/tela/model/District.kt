/*
 * Identifies a district and the region it belongs to.
 */
package co.alnevel.tela.model

data class District(val id: String, val region: String, val name: String) {
    /**
     * The string form is only the name, without id or region.
     */
    override fun toString(): String = name
}
