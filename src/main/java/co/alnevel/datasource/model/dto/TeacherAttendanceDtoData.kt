/*
 * Bundles one teacher's attendance picture: the teacher, optional clock-in and clock-out records,
 * and the lessons, lesson tasks and task supervisions that go with them.
 */
package co.alnevel.datasource.model.dto

import co.alnevel.datasource.model.ClockInData
import co.alnevel.datasource.model.ClockOutData
import co.alnevel.datasource.model.LessonData
import co.alnevel.datasource.model.LessonSupervisionData
import co.alnevel.datasource.model.LessonTaskData
import co.alnevel.datasource.model.TeacherData

data class TeacherAttendanceDtoData(
    val teacher: TeacherData,
    val clockIn: ClockInData?,
    val clockOut: ClockOutData?,
    val lessons: List<LessonData>,
    val lessonTasks: List<LessonTaskData>,
    val taskSupervisions: List<LessonSupervisionData>
)
