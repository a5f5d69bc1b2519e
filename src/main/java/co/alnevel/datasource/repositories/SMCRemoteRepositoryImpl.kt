/*
 * Adapts an SMCSource to the domain SMC report repository. Entities go through the mapper into
 * data models, the source does the work, and each emitted data item is mapped back to an entity.
 */
package co.alnevel.datasource.repositories

import co.alnevel.datasource.mappers.SMCReportDataMapper
import co.alnevel.datasource.sources.SMCSource
import co.alnevel.domain.entities.SMCReportEntity
import co.alnevel.domain.repositories.SMCReportRepository
import io.reactivex.Observable
import javax.inject.Inject

class SMCRemoteRepositoryImpl @Inject constructor(
    private val smcSource: SMCSource,
    private val smcReportDataMapper: SMCReportDataMapper
):SMCReportRepository{
    override fun saveSMCReport(entity: SMCReportEntity): Observable<SMCReportEntity> {
        // Here mapFrom turns the entity into data, and mapTo turns the emitted data back into an
        // entity.
        return smcSource.saveSMCReport(smcReportDataMapper.mapFrom(entity)).map { smcReportDataMapper.mapTo(it) }
    }

    override fun getSMCReportForDate(visitDate: String): Observable<SMCReportEntity> {
        return smcSource.getSMCReportForDate(visitDate).map { smcReportDataMapper.mapTo(it) }
    }
}
