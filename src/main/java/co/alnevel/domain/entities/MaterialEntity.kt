/*
 * Holds an id, code and name as immutable fields compared by value.
 */
package co.alnevel.domain.entities

data class MaterialEntity(
    val id:String,
    val code:String,
    val name:String
)
