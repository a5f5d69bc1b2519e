/*
 * Converts lesson supervision records between LessonTaskSupervisionEntity and
 * LessonSupervisionData. Each record links a time attendance, a lesson task and a supervisor, and
 * the eight fields keep the same order both ways.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.LessonSupervisionData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LessonTaskSupervisionEntity
import javax.inject.Inject

class LessonTaskSupervisionDataMapper @Inject constructor() : Mapper<LessonSupervisionData,LessonTaskSupervisionEntity> {

    override fun mapFrom(item: LessonTaskSupervisionEntity): LessonSupervisionData {
      // The ids timeAttendanceId, lessonTaskId and supervisorId are copied without checking that
      // they refer to existing records.
      return LessonSupervisionData(item.id,item.timeAttendanceId,item.lessonTaskId,item.supervisorId,item.supervisionDate,item.supervisionTime,item.timeStatus,item.comment)
    }

    override fun mapTo(item: LessonSupervisionData): LessonTaskSupervisionEntity {
      return  LessonTaskSupervisionEntity(item.id,item.timeAttendanceId,item.lessonTaskId,item.supervisorId,item.supervisionDate,item.supervisionTime,item.timeStatus,item.comment)
    }

}
