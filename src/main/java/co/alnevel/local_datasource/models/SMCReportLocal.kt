/*
 * Room entity for a school visit report, holding staff counts plus created, updated and deleted
 * change flags.
 */
package co.alnevel.local_datasource.models

import androidx.room.Entity
import androidx.room.PrimaryKey

@Entity(tableName = "smc_report")
data class SMCReportLocal(
    val smcCode: String,
    val staffPresent: Int,
    val staffTeaching: Int,
    val staffNotTeaching: Int,
    val headTeacherPresent: String,
    val visitDate: String,
    val comment: String,
    val schoolId: String,
    val p1: String,
    val p2: String,
    val p3: String,
    val p4: String,
    val p5: String,
    val p6: String,
    val p7: String,
    var created: Boolean,
    var updated: Boolean,
    var deleted: Boolean,
    val teachersInClass:Int
) {
    /**
     * Declared outside the constructor so callers build reports without a key; the zero default
     * lets Room generate one on insert.
     */
    @PrimaryKey(autoGenerate = true)
    var localId = 0
}
