package co.alnevel.tela.model

data class Subject(val id: String, val code: String, val name: String) {
    /**
     * Returns only the name, so the subject picker shows it.
     */
    override fun toString(): String = name
}
