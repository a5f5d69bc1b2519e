/*
 * Pairs a staff id with a name, and toString returns only the name.
 */
package co.alnevel.tela.model.combo

data class StaffCombo(
    val staffId: String,
    val staffName: String
) {
    override fun toString(): String {
        return staffName
    }
}
