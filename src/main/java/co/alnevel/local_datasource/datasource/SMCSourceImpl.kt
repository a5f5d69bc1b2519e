/*
 * Saves and reads SMC reports in the local database, converting between the data-layer model and
 * the local entity with the mapper on each call. Each method hands the DAO work to the background
 * handler and waits on get() for its result, so the returned Observable already holds the finished
 * value. Both methods use the same mapper in opposite directions.
 */
package co.alnevel.local_datasource.datasource

import co.alnevel.datasource.model.SMCReportData
import co.alnevel.datasource.sources.SMCSource
import co.alnevel.domain.BackgroundHandler
import co.alnevel.local_datasource.database.dao.SMCReportDao
import co.alnevel.local_datasource.mappers.SMCReportLocalMapper
import co.alnevel.local_datasource.models.SMCReportLocal
import io.reactivex.Observable
import java.util.concurrent.Callable
import javax.inject.Inject

class SMCSourceImpl @Inject constructor(
    private val service: BackgroundHandler,
    private val smcReportDao: SMCReportDao,
    private val smcReportLocalMapper: SMCReportLocalMapper
): SMCSource {
    /**
     * Maps and inserts the report, then writes the returned row id into the caller's own object as
     * localId, so the same instance comes back carrying its database key.
     */
    override fun saveSMCReport(smcReportData: SMCReportData): Observable<SMCReportData> {
        return service.handler.submit(Callable {
            val insertedRowId = smcReportDao.saveSMCReport(
                smcReportLocalMapper.mapFrom(smcReportData)
            )
            // toInt narrows the Long row id returned by the DAO.
            smcReportData.localId = insertedRowId.toInt()
            return@Callable Observable.just(smcReportData)
        }).get()
    }

    /**
     * If no row matches visitDate the DAO yields null, and a blank placeholder with empty strings,
     * zero counts and updated = true is mapped instead, so the Observable always emits one item.
     */
    override fun getSMCReportForDate(visitDate: String): Observable<SMCReportData> {
        val smcReport = service.handler.submit(Callable {
            smcReportDao.getLocalSMCReportForDate(visitDate)
        }).get() ?: SMCReportLocal(
            smcCode = "", staffPresent = 0, staffTeaching = 0, staffNotTeaching = 0,
            headTeacherPresent = "", visitDate = "", comment = "", schoolId = "", p1 = "", p2 = "",
            p3 = "", p4 = "", p5 = "", p6 = "", p7 = "", created = false, updated = true,
            deleted = false, teachersInClass = 0
        )
        return Observable.just(smcReportLocalMapper.mapTo(smcReport))
    }

}
