/*
 * Local store of school classes. Each of its four methods emits a list of SchoolClassEntity,
 * including saving or deleting a single class.
 */
package co.alnevel.domain.repositories

import co.alnevel.domain.entities.SchoolClassEntity

import io.reactivex.Observable

interface SchoolClassRepository {

    fun saveLocalSchoolClass(classEntity: SchoolClassEntity): Observable<List<SchoolClassEntity>>

    /**
     * The compress flag is passed through to the implementation unchanged.
     */
    fun getLocalSchoolClasses(compress: Boolean): Observable<List<SchoolClassEntity>>

    fun saveLocalSchoolClasses(classes: List<SchoolClassEntity>): Observable<List<SchoolClassEntity>>

    fun deleteLocalSchoolClass(schoolClass: SchoolClassEntity): Observable<List<SchoolClassEntity>>
}
