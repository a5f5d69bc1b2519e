/*
 * Holds a school class record; every property is reassignable after construction.
 */
package co.alnevel.datasource.model

data class SchoolClassData(var id: String,
                           var name: String,
                           var localId: Int,
                           var parentSchoolClassId: String)
