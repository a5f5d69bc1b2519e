/*
 * Keeps the local school class table and returns its rows as data models. Each method runs its DAO
 * work on the background handler and waits on get() before wrapping the list in an Observable.
 * getCompressedClasses builds the compressed view, in which a main class that has streams is
 * replaced by those streams. Bulk saves clear the table and write the whole list. Single saves and
 * deletes write one row through saveSchoolClasses with its deleted, modified and timeSynced flags
 * set first, and return the full table.
 */
package co.alnevel.local_datasource.datasource

import co.alnevel.datasource.model.SchoolClassData
import co.alnevel.datasource.sources.SchoolClassSource
import co.alnevel.domain.BackgroundHandler
import co.alnevel.local_datasource.database.dao.SchoolClassDao
import co.alnevel.local_datasource.mappers.SchoolClassLocalMapper
import co.alnevel.local_datasource.models.SchoolClassLocal
import io.reactivex.Observable
import java.util.concurrent.Callable
import javax.inject.Inject

class SchoolClassSourceImp @Inject constructor(
    private val service: BackgroundHandler,
    private val schoolClassDao: SchoolClassDao,
    private val schoolClassLocalMapper: SchoolClassLocalMapper
) : SchoolClassSource {

    /**
     * With compress true the rows come from the stream-expanded view, otherwise from every row. In
     * both cases, rows flagged deleted are dropped here before mapping.
     */
    override fun getLocalSchoolClasses(compress: Boolean): Observable<List<SchoolClassData>> {
        val compressedClasses = service.handler.submit(Callable {
            if (compress){
                getCompressedClasses(schoolClassDao)
            }else{
                schoolClassDao.getAllSchoolClasses()
            }
        }).get()
        return Observable.just(
            compressedClasses.filter { !it.deleted }.map {
                schoolClassLocalMapper.mapTo(it)
            }
        )
    }

    override fun saveLocalSchoolClasses(classes: List<SchoolClassData>): Observable<List<SchoolClassData>> {
        return service.handler.submit(Callable {
            // The table is cleared before the insert, so afterward it holds only the given
            // classes. The returned list is the compressed view of those rows and is not filtered
            // for deleted ones.
            schoolClassDao.clearTable()
            val localSchoolClasses = classes.map {
                schoolClassLocalMapper.mapFrom(it)
            }
            schoolClassDao.saveSchoolClasses(localSchoolClasses)
            return@Callable Observable.just(
                getCompressedClasses(schoolClassDao).map {
                    schoolClassLocalMapper.mapTo(it)
                }
            )
        }).get()
    }

    override fun saveLocalSchoolClass(schoolClassData: SchoolClassData): Observable<List<SchoolClassData>> {
        return service.handler.submit(Callable {
            val localSchoolClass = schoolClassLocalMapper.mapFrom(schoolClassData)
            // Marks the row as not deleted and modified, and resets timeSynced to 0, before it is
            // written.
            localSchoolClass.deleted = false
            localSchoolClass.modified = true
            localSchoolClass.timeSynced = 0
            schoolClassDao.saveSchoolClasses(listOf(localSchoolClass))
            // Returns every stored row unfiltered, so rows flagged deleted are still in the list.
            return@Callable Observable.just(schoolClassDao
                .getAllSchoolClasses()
                .map {
                    schoolClassLocalMapper.mapTo(it)
                }
            )
        }).get()
    }

    override fun deleteLocalSchoolClass(schoolClass: SchoolClassData): Observable<List<SchoolClassData>> {
        return service.handler.submit(Callable {
            val localSchoolClass = schoolClassLocalMapper.mapFrom(schoolClass)
            // The class is not removed from the table. It is written back with deleted = true,
            // modified = false and timeSynced = 0.
            localSchoolClass.deleted = true
            localSchoolClass.modified = false
            localSchoolClass.timeSynced = 0
            schoolClassDao.saveSchoolClasses(listOf(localSchoolClass))
            return@Callable Observable.just(schoolClassDao
                .getAllSchoolClasses()
                .map {
                    schoolClassLocalMapper.mapTo(it)
                }
            )
        }).get()
    }

    companion object{
        /**
         * For each main class, in DAO order, adds its streams if it has any, otherwise the class
         * itself. For example, main classes A and B, where A has streams A1 and A2 and B has none,
         * give [A1, A2, B]. The map here is used only for its side effects. This runs on the
         * caller's thread and does no deleted filtering.
         */
        fun getCompressedClasses(
            schoolClassDao: SchoolClassDao,
        ) : ArrayList<SchoolClassLocal> {
            val streamSchoolClasses = arrayListOf<SchoolClassLocal>()
            schoolClassDao.getMainSchoolClasses().map {
                val classStreams = schoolClassDao.getClassStreams(classId = it.id)
                if(classStreams.isEmpty()){
                    streamSchoolClasses.add(it)
                }else{
                    streamSchoolClasses.addAll(classStreams)
                }
            }
            return streamSchoolClasses
        }
    }
}
