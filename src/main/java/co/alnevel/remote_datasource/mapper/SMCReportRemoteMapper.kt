/*
 * Converts SMC report records between the local data model and the remote model in both
 * directions. The visit fields, p1 to p7 and the bookkeeping fields are copied one to one. mapFrom
 * always sends an empty message and a false status. mapTo keeps the message and status the server
 * returns. Neither method holds state, so one injected instance can serve every call.
 */
package co.alnevel.remote_datasource.mapper

import co.alnevel.datasource.model.SMCReportData
import co.alnevel.domain.Mapper
import co.alnevel.remote_datasource.model.SMCReportRemote
import javax.inject.Inject

class SMCReportRemoteMapper @Inject constructor(

) : Mapper<SMCReportRemote, SMCReportData> {

    /**
     * The local message and status are replaced rather than copied, so a report sent out never
     * carries an earlier server response.
     */
    override fun mapFrom(item: SMCReportData): SMCReportRemote {
        return item.run {
            SMCReportRemote(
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
                message = "",
                status = false,
                teachersInClass = teachersInClass,
            )
        }
    }

    /**
     * teachersInClass is the only field given a default: a null from the server becomes 0, and
     * every other field is passed through as received.
     */
    override fun mapTo(item: SMCReportRemote): SMCReportData {
        return item.run {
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
                message = message,
                status = status,
                teachersInClass =  teachersInClass ?: 0,
            )
        }
    }
}
