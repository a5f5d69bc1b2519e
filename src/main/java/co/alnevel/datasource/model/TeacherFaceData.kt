/*
 * Links a staff id to a face path that can be reassigned.
 */
package co.alnevel.datasource.model

data class TeacherFaceData(val staffId: String, var facePath:String)
