/*
 * Converts SMC visit reports between SMCReportEntity and SMCReportData. All twenty-two fields,
 * including the seven class fields p1 to p7, are copied in the same order both ways.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.SMCReportData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.SMCReportEntity
import javax.inject.Inject

class SMCReportDataMapper @Inject constructor() : Mapper<SMCReportData, SMCReportEntity> {

    override fun mapFrom(item: SMCReportEntity): SMCReportData {
      // The staff counts, the p1 to p7 values and status are copied without derivation. The
      // sync-related fields created, updated, deleted, localId and message pass through unchanged.
      return  SMCReportData(item.smcCode,item.staffPresent,item.staffTeaching,item.staffNotTeaching,item.headTeacherPresent,item.visitDate,item.comment,item.schoolId,item.p1,item.p2,item.p3,item.p4,item.p5,item.p6,item.p7,item.created,item.updated,item.deleted,item.localId,item.message,item.status,item.teachersInClass)
    }

    override fun mapTo(item: SMCReportData): SMCReportEntity {
       // This argument list must stay aligned with the one in mapFrom. Many neighbouring fields
       // likely share a type, so a swap would still compile.
       return SMCReportEntity(item.smcCode,item.staffPresent,item.staffTeaching,item.staffNotTeaching,item.headTeacherPresent,item.visitDate,item.comment,item.schoolId,item.p1,item.p2,item.p3,item.p4,item.p5,item.p6,item.p7,item.created,item.updated,item.deleted,item.localId,item.message,item.status,item.teachersInClass)

    }
}
