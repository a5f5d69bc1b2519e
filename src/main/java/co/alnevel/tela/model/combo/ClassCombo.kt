/*
 * Pairs a class id with a name, and toString returns only the name.
 */
package co.alnevel.tela.model.combo

data class ClassCombo(
    val classId: String,
    val className: String
) {
    override fun toString(): String {
        return className
    }
}
