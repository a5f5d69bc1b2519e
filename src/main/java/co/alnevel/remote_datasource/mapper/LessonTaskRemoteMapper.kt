/*
 * Converts lesson task records between the data-layer and remote forms. It copies class, subject,
 * staff, the start and end times, the action status, the submission date and the comment.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.LessonTaskData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.LessonTaskRemote
import javax.inject.Inject

class LessonTaskRemoteMapper @Inject constructor() : Mapper<LessonTaskRemote, LessonTaskData> {

    /**
     * Every field goes across unchanged; actionStatus is not interpreted here.
     */
    override fun mapFrom(item: LessonTaskData): LessonTaskRemote {
        return with(item) {
            LessonTaskRemote(
                    id = id,
                    classId = classId,
                    subjectId = subjectId,
                    startTime = startTime,
                    staffId = staffId,
                    endTime = endTime,
                    actionStatus = actionStatus,
                    submissionDate = submissionDate,
                    comment = comment)
        }
    }

    /**
     * A null remote id becomes "", so the data layer can tell a record the server has not given an
     * id by checking for an empty string.
     */
    override fun mapTo(item: LessonTaskRemote): LessonTaskData {
        return with(item) {
            LessonTaskData(
                    id = id ?: "",
                    classId = classId,
                    subjectId = subjectId,
                    startTime = startTime,
                    staffId = staffId,
                    endTime = endTime,
                    actionStatus = actionStatus,
                    submissionDate = submissionDate,
                    comment = comment)
        }
    }

}
