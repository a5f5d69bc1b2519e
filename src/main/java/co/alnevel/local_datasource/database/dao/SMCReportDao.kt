/*
 * Declares Room access to school_monitoring_committee reports: save one with REPLACE, find the
 * unsynced report for a visit date, clear the table, or list every unsynced report.
 */
package co.alnevel.local_datasource.database.dao

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import co.alnevel.local_datasource.models.SMCReportLocal

@Dao
interface SMCReportDao {

    /**
     * Returns the SQLite rowid of the saved report.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    fun saveSMCReport(smcReportLocal: SMCReportLocal): Long

    /**
     * Only unsynced reports count, so a date whose report is already synced gives null.
     */
    @Query("SELECT * FROM school_monitoring_committee where visit_date = :visitDate AND synced = 0")
    fun getLocalSMCReportForDate(visitDate: String): SMCReportLocal?

    @Query("DELETE FROM school_monitoring_committee")
    fun clearTable()

    /**
     * Unlike the other upload queries, this one applies no updated_at cutoff.
     */
    @Query("select * from school_monitoring_committee where synced = 0")
    fun getChangedSMCReports(): List<SMCReportLocal>
}
