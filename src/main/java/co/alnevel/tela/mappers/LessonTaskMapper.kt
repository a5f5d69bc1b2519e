/*
 * Copies lesson tasks between the domain entity and the app model. Each task carries class,
 * subject and staff links, start and end times, a comment, an action status and a submission date.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LessonTaskEntity
import co.alnevel.tela.model.LessonTask
import javax.inject.Inject

class LessonTaskMapper @Inject constructor(): Mapper<LessonTask, LessonTaskEntity>{
    override fun mapFrom(item: LessonTaskEntity): LessonTask {
        return LessonTask(
            item.id,
            item.classId,
            item.subjectId,
            item.startTime,
            item.comment,
            item.staffId,
            item.endTime,
            item.actionStatus,
            item.submissionDate
        )
    }

    /**
     * The argument order, with comment between startTime and staffId, matches mapFrom, so both
     * constructors take these nine values in the same positions.
     */
    override fun mapTo(item: LessonTask): LessonTaskEntity {
        return LessonTaskEntity(
            item.id,
            item.classId,
            item.subjectId,
            item.startTime,
            item.comment,
            item.staffId,
            item.endTime,
            item.actionStatus,
            item.submissionDate
        )
    }
}
