/*
 * Four staff role labels held as compile-time string constants, usable in annotations and when
 * branches.
 */
package co.alnevel.tela.common.models

object Role {
    const val TEACHER = "Teacher"
    const val HEAD_TEACHER = "Head teacher"
    const val DEPUTY_HEAD_TEACHER = "Deputy Head Teacher"
    const val PRINCIPAL = "Principal"
}
