/*
 * Reads the SMC report for a visit date and saves a report, each as an Observable of
 * SMCReportEntity.
 */
package co.alnevel.domain.repositories

import co.alnevel.domain.entities.SMCReportEntity

import io.reactivex.Observable

interface SMCReportRepository {

    fun getSMCReportForDate(visitDate: String): Observable<SMCReportEntity>

    fun saveSMCReport(entity: SMCReportEntity): Observable<SMCReportEntity>
}
