/*
 * Adapts a SchoolClassSource to the domain SchoolClassRepository, so callers only ever handle
 * SchoolClassEntity. Each operation converts incoming entities to data models with the mapper,
 * delegates to the source, and maps every element of the emitted list back to entities. Save, bulk
 * save and delete all emit a list rather than only the affected class.
 */
package co.alnevel.datasource.repositories

import co.alnevel.datasource.mappers.SchoolClassDataMapper
import co.alnevel.datasource.sources.SchoolClassSource
import co.alnevel.domain.entities.SchoolClassEntity
import co.alnevel.domain.repositories.SchoolClassRepository
import io.reactivex.Observable
import javax.inject.Inject

class SchoolClassRepositoryImpl @Inject constructor(
    private val schoolClassDataMapper: SchoolClassDataMapper,
    private val schoolClassSource: SchoolClassSource
):SchoolClassRepository{
    override fun saveLocalSchoolClass(classEntity: SchoolClassEntity): Observable<List<SchoolClassEntity>> {
        // In this class mapTo goes from entity to data and mapFrom from data to entity, the
        // reverse of the SMC repository.
        return schoolClassSource.saveLocalSchoolClass(schoolClassDataMapper.mapTo(classEntity))
            .map { list ->
                list.map {
                    schoolClassDataMapper.mapFrom(it)
                }
            }
    }

    override fun saveLocalSchoolClasses(classes: List<SchoolClassEntity>): Observable<List<SchoolClassEntity>> {
        return schoolClassSource.saveLocalSchoolClasses(classes.map {
            schoolClassDataMapper.mapTo(it)
        }).map { classData ->
            classData.map {
                schoolClassDataMapper.mapFrom(it)
            }
        }
    }

    override fun getLocalSchoolClasses(compress: Boolean): Observable<List<SchoolClassEntity>> {
        // The compress flag is passed through unchanged; what it does is decided by the source.
        return schoolClassSource.getLocalSchoolClasses(compress).map { list->
            list.map {
                schoolClassDataMapper.mapFrom(it)
            }
        }
    }

    override fun deleteLocalSchoolClass(schoolClass: SchoolClassEntity): Observable<List<SchoolClassEntity>> {
        return schoolClassSource.deleteLocalSchoolClass(schoolClassDataMapper.mapTo(schoolClass)).map { list ->
            list.map {
                schoolClassDataMapper.mapFrom(it)
            }
        }
    }
}
