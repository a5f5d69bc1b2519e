/*
 * Holds a guardian's identity and contact fields; the date of birth is kept as a string.
 */
package co.alnevel.remote_datasource.model

data class GuardianRemote(
    val id:String,
    val firstName:String,
    val lastName:String,
    val nationalId : String,
    val gender: String,
    val phoneNumber : String,
    val email : String,
    val dateOfBirth:String
)
