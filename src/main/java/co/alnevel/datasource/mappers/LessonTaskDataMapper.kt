/*
 * Converts lesson tasks between LessonTaskEntity and LessonTaskData. Both constructors take the
 * same nine fields in matching order, so values pass through unchanged.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.LessonTaskData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LessonTaskEntity
import javax.inject.Inject

class LessonTaskDataMapper @Inject constructor() : Mapper<LessonTaskData, LessonTaskEntity> {
    override fun mapFrom(item: LessonTaskEntity): LessonTaskData {
        // actionStatus and submissionDate are copied as given. Any status meaning is left to
        // callers.
        return LessonTaskData(item.id,item.classId,item.subjectId,item.startTime,item.comment,item.staffId,item.endTime,item.actionStatus,item.submissionDate)
    }

    override fun mapTo(item: LessonTaskData): LessonTaskEntity {
        return LessonTaskEntity(item.id,item.classId,item.subjectId,item.startTime,item.comment,item.staffId,item .endTime,item .actionStatus,item .submissionDate)

    }
}
