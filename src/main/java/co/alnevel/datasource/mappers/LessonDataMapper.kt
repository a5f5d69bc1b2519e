/*
 * Converts timetable lessons between LessonEntity and LessonData. Id, class, subject, staff,
 * lessonDay and start and end times are copied unchanged in both directions.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.LessonData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LessonEntity
import javax.inject.Inject

class LessonDataMapper @Inject constructor() : Mapper<LessonData, LessonEntity> {
    override fun mapFrom(item: LessonEntity): LessonData {
        // No check that startTime precedes endTime happens in either direction.
        return LessonData(item.id,item.classId,item.subjectId,item.staffId,item.lessonDay,item.startTime,item.endTime)
    }

    override fun mapTo(item: LessonData): LessonEntity {
        return LessonEntity(item.id,item.classId,item.subjectId,item.staffId,item .lessonDay,item .startTime,item .endTime)

    }
}
