/*
 * Converts supervision records of lesson tasks between the domain entity and the app model. The
 * two types name some fields differently, so the mapping is not symmetric by name.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LessonTaskSupervisionEntity
import co.alnevel.tela.model.LessonTaskSupervision
import javax.inject.Inject

class LessonTaskSupervisionMapper @Inject constructor(): Mapper<LessonTaskSupervision, LessonTaskSupervisionEntity>{
    override fun mapFrom(item: LessonTaskSupervisionEntity): LessonTaskSupervision {
        return LessonTaskSupervision(
            item.id,
            item.timeAttendanceId,
            item.lessonTaskId,
            item.supervisorId,
            item.supervisionDate,
            item.supervisionTime,
            item.timeStatus,
            item.comment
        )
    }

    /**
     * The model's userId, date and time fill the entity's fourth to sixth positions. mapFrom reads
     * those positions back as supervisorId, supervisionDate and supervisionTime.
     */
    override fun mapTo(item: LessonTaskSupervision): LessonTaskSupervisionEntity {
        return LessonTaskSupervisionEntity(
            item.id,
            item.timeAttendanceId,
            item.lessonTaskId,
            item.userId,
            item.date,
            item.time,
            item.timeStatus,
            item.comment
        )
    }
}
