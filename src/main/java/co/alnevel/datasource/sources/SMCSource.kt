/*
 * Declares reading the SMC report for a visit date and saving one, both as Observables.
 */
package co.alnevel.datasource.sources

import co.alnevel.datasource.model.SMCReportData
import io.reactivex.Observable

interface SMCSource {
    fun getSMCReportForDate(visitDate: String): Observable<SMCReportData>
    fun saveSMCReport(smcReportData: SMCReportData): Observable<SMCReportData>

}
