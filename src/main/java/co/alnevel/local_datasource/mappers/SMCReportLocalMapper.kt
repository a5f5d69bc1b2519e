/*
 * Converts SMC visit reports between SMCReportData and the stored SMCReportLocal, carrying staff
 * counts, head-teacher presence, visit date, comment, school, the p1 to p7 values, created,
 * updated, deleted and teachersInClass. Unlike most mappers in this package it sets no modified or
 * timeSynced values; instead it carries localId, which mapFrom assigns after construction and
 * mapTo passes by name.
 */
package co.alnevel.local_datasource.mappers

import co.alnevel.datasource.model.SMCReportData
import co.alnevel.domain.Mapper
import co.alnevel.local_datasource.models.SMCReportLocal
import javax.inject.Inject

class SMCReportLocalMapper @Inject constructor() : Mapper<SMCReportLocal, SMCReportData> {
    override fun mapFrom(item: SMCReportData): SMCReportLocal = item.run {
        SMCReportLocal(
            smcCode = smcCode,
            staffPresent = staffPresent,
            staffTeaching = staffTeaching,
            staffNotTeaching = staffNotTeaching,
            headTeacherPresent = headTeacherPresent,
            visitDate = visitDate,
            comment = comment,
            schoolId = schoolId,
            p1 = p1,
            p2 = p2,
            p3 = p3,
            p4 = p4,
            p5 = p5,
            p6 = p6,
            p7 = p7,
            created = created,
            updated = updated,
            deleted = deleted,
            teachersInClass = teachersInClass
        ).also {
            // localId is set on the built object rather than passed to the constructor, so the
            // data item's value replaces whatever the constructor gave it.
            it.localId = localId
        }
    }

    override fun mapTo(item: SMCReportLocal): SMCReportData = item.run {
        // Two positional literals follow localId and fill the SMCReportData parameters declared
        // right after it, so reordering that constructor would silently change which fields
        // receive them.
        SMCReportData(
            smcCode = smcCode,
            staffPresent = staffPresent,
            staffTeaching = staffTeaching,
            staffNotTeaching = staffNotTeaching,
            headTeacherPresent = headTeacherPresent,
            visitDate = visitDate,
            comment = comment,
            schoolId = schoolId,
            p1 = p1,
            p2 = p2,
            p3 = p3,
            p4 = p4,
            p5 = p5,
            p6 = p6,
            p7 = p7,
            created = created,
            updated = updated,
            deleted = deleted,
            localId = localId,
            "",
            true,
            teachersInClass = teachersInClass
        )
    }
}
