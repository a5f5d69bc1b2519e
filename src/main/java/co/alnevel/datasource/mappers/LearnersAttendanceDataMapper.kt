/*
 * Converts class attendance tallies between LearnersAttendanceEntity and LearnersAttendanceData.
 * The same nine fields are copied both ways, but the two constructors order them differently.
 */
package co.alnevel.datasource.mappers

import co.alnevel.datasource.model.LearnersAttendanceData
import co.alnevel.domain.Mapper
import co.alnevel.domain.entities.LearnersAttendanceEntity
import javax.inject.Inject

class LearnersAttendanceDataMapper @Inject constructor() : Mapper<LearnersAttendanceData, LearnersAttendanceEntity> {

    override fun mapFrom(item: LearnersAttendanceEntity): LearnersAttendanceData {
       return  LearnersAttendanceData(item.classId,item.submissionDate,item.learnerType,item.staffId,item .comment,item .femalePresent,item.malePresent,item .femaleAbsent,item .maleAbsent)
    }

    override fun mapTo(item: LearnersAttendanceData): LearnersAttendanceEntity {
     // LearnersAttendanceEntity takes staffId and comment right after classId and puts
     // submissionDate and learnerType last, unlike the order used in mapFrom.
     return LearnersAttendanceEntity(item.classId,item.staffId,item.comment,item.femalePresent,item.malePresent,item.femaleAbsent,item.maleAbsent,item.submissionDate,item.learnerType)

    }
}
