/*
 * Exposes the local school class store to the UI as LiveData that emits Resource states. Each
 * public method starts a domain task Observable and maps every list it emits back into UI
 * SchoolClass models. It wraps that list as a success, puts a loading state in front, and turns
 * any error into one error Resource so the stream finishes normally. The Observable becomes a
 * Flowable that keeps only the latest item and then becomes LiveData, which subscribes only while
 * it is observed.
 */
package co.alnevel.tela.ui.features.classes.management

import androidx.lifecycle.LiveData
import androidx.lifecycle.toLiveData
import androidx.lifecycle.ViewModel
import co.alnevel.datasource.mappers.SchoolClassDataMapper
import co.alnevel.domain.usecasases.classes.DeleteLocalSchoolClassTask
import co.alnevel.domain.usecasases.classes.GetLocalSchoolClassesTask
import co.alnevel.domain.usecasases.classes.SaveLocalSchoolClassTask
import co.alnevel.domain.usecasases.classes.SaveLocalSchoolClassesTask
import co.alnevel.remote_datasource.mapper.SchoolClassRemoteMapper
import co.alnevel.remote_datasource.model.SchoolClassRemote
import co.alnevel.tela.mappers.SchoolClassMapper
import co.alnevel.tela.model.Resource
import co.alnevel.tela.model.SchoolClass
import io.reactivex.BackpressureStrategy
import io.reactivex.Observable
import javax.inject.Inject

class SchoolClassViewModel @Inject constructor(
    private val saveLocalSchoolClassesTask: SaveLocalSchoolClassesTask,
    private val schoolClassDataMapper: SchoolClassDataMapper,
    private val saveLocalSchoolClassTask: SaveLocalSchoolClassTask,
    private val deleteLocalSchoolClassTask: DeleteLocalSchoolClassTask,
    private val getLocalSchoolClassesTask: GetLocalSchoolClassesTask,
    private val schoolClassMapper: SchoolClassMapper,
    private val schoolClassRemoteMapper: SchoolClassRemoteMapper
) : ViewModel() {

    /**
     * Each remote entry goes through schoolClassRemoteMapper.mapTo and then
     * schoolClassDataMapper.mapFrom before it reaches the task. An empty input list is passed on
     * as an empty list.
     */
    fun saveSchoolClasses(schoolClasses: List<SchoolClassRemote>): LiveData<Resource<List<SchoolClass>>> {

        // Because startWith comes before onErrorResumeNext, an observer sees loading first and
        // then either success lists or a single error. An error whose message is null gives an
        // empty message string. The LATEST strategy drops lists that pile up before LiveData takes
        // them.
        return (
            saveLocalSchoolClassesTask.buildUseCase(
                SaveLocalSchoolClassesTask.Params(
                    schoolClasses.map {
                        schoolClassDataMapper.mapFrom(
                            schoolClassRemoteMapper.mapTo(
                                it
                            )
                        )
                    }
                )
            ).map { it.map { schoolClassMapper.mapFrom(it) } }
                .map { Resource.success(it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(Resource.error(it.localizedMessage ?: ""))
                }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * Only the single class is mapped on the way in. What comes out is the whole list the task
     * emits, not just the saved class.
     */
    fun saveSchoolClass(schoolClass: SchoolClass): LiveData<Resource<List<SchoolClass>>> {
        return (
            saveLocalSchoolClassTask.buildUseCase(
                SaveLocalSchoolClassTask.Params(
                    schoolClassMapper.mapTo(schoolClass)
                )
            ).map { it.map { schoolClassMapper.mapFrom(it) } }
                .map { Resource.success(it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(Resource.error(it.localizedMessage ?: ""))
                }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    /**
     * Like saving, this emits the list the task produces after the delete, not the removed class
     * itself.
     */
    fun deleteLocalSchoolClass(schoolClass: SchoolClass): LiveData<Resource<List<SchoolClass>>> {
        return (
            deleteLocalSchoolClassTask.buildUseCase(
                DeleteLocalSchoolClassTask.Params(schoolClassMapper.mapTo(schoolClass))
            ).map { it.map { schoolClassMapper.mapFrom(it) } }
                .map { Resource.success(it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(Resource.error(it.localizedMessage ?: ""))
                }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }

    fun getSchoolClasses(compress: Boolean = false): LiveData<Resource<List<SchoolClass>>> {
        // The first Params value is always 10. Only compress changes between calls, and it is
        // false unless the caller sets it.
        return (
            getLocalSchoolClassesTask.buildUseCase(
                GetLocalSchoolClassesTask.Params(
                    10,
                    compress
                )
            ).map { it.map { schoolClassMapper.mapFrom(it) } }
                .map { Resource.success(it) }
                .startWith(Resource.loading())
                .onErrorResumeNext { it: Throwable ->
                    Observable.just(Resource.error(it.localizedMessage ?: ""))
                }.toFlowable(BackpressureStrategy.LATEST)
        ).toLiveData()
    }
}
