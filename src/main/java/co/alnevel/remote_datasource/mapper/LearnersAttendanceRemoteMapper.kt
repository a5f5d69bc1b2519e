/*
 * Converts learner attendance submissions between the data-layer and remote forms. It copies
 * class, staff, learner type, date and comment along with the four male and female present and
 * absent counts. No count is summed or checked against a head count.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.LearnersAttendanceData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.LearnersAttendanceRemote
import javax.inject.Inject

class LearnersAttendanceRemoteMapper @Inject constructor() :
        Mapper<LearnersAttendanceRemote, LearnersAttendanceData> {

    /**
     * Copies all nine fields; present and absent counts are carried independently, so their totals
     * are never reconciled here.
     */
    override fun mapFrom(item: LearnersAttendanceData): LearnersAttendanceRemote {
        return with(item) {
            LearnersAttendanceRemote(
                    classId = classId,
                    staffId = staffId,
                    learnerType = learnerType,
                    submissionDate = submissionDate,
                    comment = comment,
                    malePresent = malePresent,
                    maleAbsent = maleAbsent,
                    femalePresent = femalePresent,
                    femaleAbsent = femaleAbsent)
        }
    }

    /**
     * Exact mirror of mapFrom, with no null defaults.
     */
    override fun mapTo(item: LearnersAttendanceRemote): LearnersAttendanceData {
        return with(item) {
            LearnersAttendanceData(
                    classId = classId,
                    staffId = staffId,
                    learnerType = learnerType,
                    submissionDate = submissionDate,
                    comment = comment,
                    malePresent = malePresent,
                    maleAbsent = maleAbsent,
                    femalePresent = femalePresent,
                    femaleAbsent = femaleAbsent)
        }
    }

}
