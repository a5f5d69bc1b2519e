/*
 * Converts attendance records between LearnersAttendanceData and the stored
 * LearnersAttendanceLocal, copying the same nine fields both ways: submission date, class, learner
 * type, staff, comment and the four male and female present and absent counts. mapFrom builds the
 * local row with modified = false and timeSynced = 0L, and mapTo leaves those two fields out.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.LearnersAttendanceData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.LearnersAttendanceLocal
import javax.inject.Inject

class LearnersAttendanceLocalMapper @Inject constructor() : Mapper<LearnersAttendanceLocal, LearnersAttendanceData > {
    /**
     * The result always starts unmodified with timeSynced 0L, because neither value is read from
     * item.
     */
    override fun mapFrom(item: LearnersAttendanceData): LearnersAttendanceLocal   = item.run {
        LearnersAttendanceLocal(
            submissionDate = submissionDate,
            classId = classId,
            learnerType = learnerType,
            staffId = staffId,
            comment = comment,
            malePresent = malePresent,
            femalePresent = femalePresent,
            maleAbsent = maleAbsent,
            femaleAbsent = femaleAbsent,
            modified = false, timeSynced = 0L
        )
    }

    /**
     * Neither direction copies an id field, so only the nine listed values cross between the two
     * types.
     */
    override fun mapTo(item: LearnersAttendanceLocal): LearnersAttendanceData  =  item.run {
        LearnersAttendanceData(
            submissionDate = submissionDate,
            classId = classId,
            learnerType = learnerType,
            staffId = staffId,
            comment = comment,
            malePresent = malePresent,
            femalePresent = femalePresent,
            maleAbsent = maleAbsent,
            femaleAbsent = femaleAbsent
        )

    }
}
