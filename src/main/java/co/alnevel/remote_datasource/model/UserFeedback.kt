/*
 * Carries one feedback entry, with every field, including rating, held as a String.
 */
package co.alnevel.remote_datasource.model

data class UserFeedback (
    val school:String,
    val district:String,
    val user:String,
    val phoneNumber:String,
    val comment:String,
    val rating:String
)
