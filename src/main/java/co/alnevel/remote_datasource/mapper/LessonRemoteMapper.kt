/*
 * Converts lesson timetable entries between the data-layer and remote forms by copying id, class,
 * subject, day, staff and the start and end times.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.LessonData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.LessonRemote
import javax.inject.Inject

class LessonRemoteMapper @Inject constructor() : Mapper<LessonRemote, LessonData> {

    /**
     * Times and day values pass through unchanged, and the start is not checked against the end.
     */
    override fun mapFrom(item: LessonData): LessonRemote {
        return with(item) {
            LessonRemote(
                    id = id,
                    classId = classId,
                    subjectId = subjectId,
                    lessonDay = lessonDay,
                    staffId = staffId,
                    startTime = startTime,
                    endTime = endTime)
        }
    }

    /**
     * A null classId from the remote side becomes "", and every other field is copied as-is.
     */
    override fun mapTo(item: LessonRemote): LessonData {
        return with(item) {
            LessonData(
                    id = id,
                    classId = classId ?: "",
                    subjectId = subjectId,
                    lessonDay = lessonDay,
                    staffId = staffId,
                    startTime = startTime,
                    endTime = endTime)
        }
    }

}
