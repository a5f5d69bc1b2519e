/*
 * Declares local school class storage. Save, bulk save and delete each emit a list of
 * SchoolClassData, and the read takes a compress flag whose meaning is left to implementations.
 */
package co.alnevel.datasource.sources

import co.alnevel.datasource.model.SchoolClassData
import io.reactivex.Observable

interface SchoolClassSource {

    fun saveLocalSchoolClass(schoolClassData: SchoolClassData): Observable<List<SchoolClassData>>

    fun saveLocalSchoolClasses(classes: List<SchoolClassData>): Observable<List<SchoolClassData>>

    fun getLocalSchoolClasses(compress: Boolean): Observable<List<SchoolClassData>>

    fun deleteLocalSchoolClass(schoolClass: SchoolClassData): Observable<List<SchoolClassData>>
}
