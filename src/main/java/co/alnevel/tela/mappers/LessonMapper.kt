/*
 * Converts timetable lessons between entity and model by copying each field into a new object. A
 * lesson links a class, a subject and a staff member to a day, with start and end times.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LessonEntity
import co.alnevel.tela.model.Lesson
import javax.inject.Inject

class LessonMapper @Inject constructor(): Mapper<Lesson,  LessonEntity>{
    override fun mapFrom(item: LessonEntity): Lesson {
        return Lesson(
            item.id,
            item.classId,
            item.subjectId,
            item.staffId,
            item.lessonDay,
            item.startTime,
            item.endTime
        )
    }

    /**
     * Passes the fields in the same order as mapFrom.
     */
    override fun mapTo(item: Lesson): LessonEntity {
        return LessonEntity(
            item.id,
            item.classId,
            item.subjectId,
            item.staffId,
            item.lessonDay,
            item.startTime,
            item.endTime
        )
    }

}
