/*
 * Converts school visit reports between the domain entity and the app model. A report holds staff
 * counts, head teacher presence, visit details, values p1 to p7, the created, updated, deleted and
 * localId fields, and a message and status. Each call builds a new object, and the class keeps no
 * state.
 */
package co.alnevel.tela.mappers

import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.SMCReportEntity
import co.alnevel.tela.model.SMCReport
import javax.inject.Inject

class SMCReportMapper @Inject constructor(): Mapper<SMCReport, SMCReportEntity>{
    /**
     * teachersInClass is passed by name after twenty-one positional arguments, so it binds to that
     * parameter wherever the model constructor declares it.
     */
    override fun mapFrom(item: SMCReportEntity): SMCReport {
        return SMCReport(
            item.smcCode,
            item.staffPresent,
            item.staffTeaching,
            item.staffNotTeaching,
            item.headTeacherPresent,
            item.visitDate,
            item.comment,
            item.schoolId,
            item.p1,
            item.p2,
            item.p3,
            item.p4,
            item.p5,
            item.p6,
            item.p7,
            item.created,
            item.updated,
            item.deleted,
            item.localId,
            item.message,
            item.status,
            teachersInClass = item.teachersInClass
        )
    }

    /**
     * Here teachersInClass goes in by position, as the twenty-second argument.
     */
    override fun mapTo(item: SMCReport): SMCReportEntity {
        return SMCReportEntity(
            item.smcCode,
            item.staffPresent,
            item.staffTeaching,
            item.staffNotTeaching,
            item.headTeacherPresent,
            item.visitDate,
            item.comment,
            item.schoolId,
            item.p1,
            item.p2,
            item.p3,
            item.p4,
            item.p5,
            item.p6,
            item.p7,
            item.created,
            item.updated,
            item.deleted,
            item.localId,
            item.message,
            item.status,
            item.teachersInClass
        )
    }

}
