/*
 * Converts a class's attendance summary between the domain entity and the app model. The summary
 * holds present and absent counts split by female and male, plus a comment.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LearnersAttendanceEntity
import co.alnevel.tela.model.LearnersAttendance
import javax.inject.Inject

class LearnersAttendanceMapper  @Inject constructor(): Mapper<LearnersAttendance,LearnersAttendanceEntity>{
    override fun mapFrom(item: LearnersAttendanceEntity): LearnersAttendance {
        return LearnersAttendance(
            item.classId,
            item.staffId,
            item.comment,
            item.femalePresent,
            item.malePresent,
            item.femaleAbsent,
            item.maleAbsent,
            item.submissionDate,
            item.learnerType
        )
    }

    /**
     * Both directions pass the nine fields in the same order: femalePresent, malePresent,
     * femaleAbsent, then maleAbsent. A change to either constructor's order must be mirrored both
     * here and in mapFrom.
     */
    override fun mapTo(item: LearnersAttendance): LearnersAttendanceEntity {
        return LearnersAttendanceEntity(
            item.classId,
            item.staffId,
            item.comment,
            item.femalePresent,
            item.malePresent,
            item.femaleAbsent,
            item.maleAbsent,
            item.submissionDate,
            item.learnerType
        )
    }

}
